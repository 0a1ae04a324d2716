/*
 * Coordinates download jobs keyed by URL. Each started job gets a DownloadTask and a
 * DownloadWorker, wired together through the task's callback, and the worker is submitted to the
 * shared DownloadExecutor pool. Four maps hold the task, worker, data and listener for each URL.
 * The data and listener outlive cancellation, so restart, retry and start-by-id can rebuild a job
 * from them. Callers either pass data directly, register it first with registerTask, or stage it
 * with prepare and then call startPending.
 */
package per.wsj.commonlib.downloader.download;

import android.content.Context;

import java.io.InputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.listener.ProgressListener;
import per.wsj.commonlib.downloader.data.DownloadData;
import per.wsj.commonlib.downloader.data.DownloadStatus;
import per.wsj.commonlib.downloader.net.NetManager;
import per.wsj.commonlib.downloader.download.db.DownloadDao;

public class DownloadTaskManager {
    // 保存所有下载任务的集合
    private Map<String, DownloadTask> tasks = new HashMap<>();
    private Map<String, DownloadData> dataMap = new HashMap<>();
    private Map<String, ProgressListener> listeners = new HashMap<>();
    private Map<String, DownloadWorker> workers = new HashMap<>();
    private DownloadData pendingData;
    private static volatile DownloadTaskManager instance;
    private Context context;

    private DownloadTaskManager(Context context) {
        this.context = context;
    }

    /**
     * The context of the first caller is kept; contexts passed on later calls are ignored.
     */
    public static DownloadTaskManager getInstance(Context context) {
        if (instance == null) {
            synchronized (DownloadTaskManager.class) {
                if (instance == null) {
                    instance = new DownloadTaskManager(context);
                }
            }
        }
        return instance;
    }

    private synchronized void startDownload(DownloadData downloadData, ProgressListener listener) {
        // A URL that already has a task is not started again; resume and retry remove the task
        // entry first so that this check lets them through. Null data (an id never registered or
        // started) starts nothing.
        if (downloadData == null || tasks.get(downloadData.getUrl()) != null) return;
        // A priority of 0 is replaced with 1; any other value is kept.
        if (downloadData.getPriority() == 0) downloadData.setPriority(1);
        DownloadTask downloadTask = new DownloadTask(context, downloadData, listener);
        DownloadWorker downloadWorker = new DownloadWorker(context, downloadData, downloadTask.getCallback());
        downloadTask.setWorker(downloadWorker);
        dataMap.put(downloadData.getUrl(), downloadData);
        listeners.put(downloadData.getUrl(), listener);
        workers.put(downloadData.getUrl(), downloadWorker);
        tasks.put(downloadData.getUrl(), downloadTask);
        DownloadExecutor.getInstance().getExecutor().execute(downloadWorker);
        // Compares the pool's active thread count with its core size right after submission. For
        // example, with a core size of 3 and three threads busy, the listener's onResume is
        // called.
        if (DownloadExecutor.getInstance().getExecutor().getActiveCount() == DownloadExecutor.getInstance().getCorePoolSize()) {
            listener.onResume();
        }
    }

    public void removeTask(String id) {
        if (tasks.containsKey(id)) {
            tasks.get(id).stop();
            tasks.remove(id);
            listeners.remove(id);
            dataMap.remove(id);
            workers.remove(id);
        }
    }

    public DownloadData findData(String id) {
        return DownloadDao.getInstance(context).findById(id);
    }

    public void removeTasks(String... ids) {
        if (ids != null) {
            for (String id : ids) {
                removeTask(id);
            }
        }
    }

    public synchronized void registerTask(DownloadData downloadData, ProgressListener listener) {
        // Stores the data and listener without starting anything, so startTaskById or restartTask
        // can start the job later.
        dataMap.put(downloadData.getUrl(), downloadData);
        listeners.put(downloadData.getUrl(), listener);
    }

    public void resumeTask(String id) {
        // Only paused or failed tasks are restarted. The old task entry is dropped so
        // startDownload does not reject the URL, and the stored data and listener are reused.
        if (tasks.containsKey(id) && (tasks.get(id).getState() == DownloadStatus.PAUSED || tasks.get(id).getState() == DownloadStatus.FAILED)) {
            tasks.remove(id);
            startDownload(dataMap.get(id), listeners.get(id));
        }
    }

    public DownloadData getData(String id) {
        if (tasks.containsKey(id)) {
            return tasks.get(id).getData();
        }
        return null;
    }

    public void setPoolSize(int corePoolSize, int maxPoolSize) {
        // Both sizes must be nonzero and max must be above core: (3, 5) is applied, while (5, 3)
        // and (0, 5) are ignored.
        if (maxPoolSize > corePoolSize && maxPoolSize * corePoolSize != 0) {
            DownloadExecutor.getInstance().setCorePoolSize(corePoolSize);
            DownloadExecutor.getInstance().setMaxPoolSize(maxPoolSize);
        }
    }

    public void restartTask(String id) {
        // Needs data and a listener already stored for the id, from registerTask or an earlier
        // start; without them nothing starts.
        startDownload(dataMap.get(id), listeners.get(id));
    }

    public int getTaskCount() {
        return workers.size();
    }

    public List<DownloadData> getAllData() {
        return DownloadDao.getInstance(context).findAll();
    }

    public void sendStreams(InputStream... inputStreams) {
        NetManager.getInstance().send(inputStreams);
    }

    public DownloadTaskManager startPending(ProgressListener listener) {
        // Uses the data staged by prepare, which must be called first. The staged data stays set,
        // so a second call for the same URL is turned away while its task is still held.
        startDownload(pendingData, listener);
        return instance;
    }

    public synchronized void prepare(String url, String savePath, String fileName, int priority) {
        pendingData = new DownloadData();
        pendingData.setUrl(url);
        pendingData.setSavePath(savePath);
        pendingData.setFileName(fileName);
        pendingData.setPriority(priority);
    }

    public void cancel(String id) {
        cancelInternal(id, false);
    }

    public DownloadTaskManager startTask(DownloadData data, ProgressListener listener) {
        startDownload(data, listener);
        return instance;
    }

    public DownloadTaskManager startTaskById(String id) {
        startDownload(dataMap.get(id), listeners.get(id));
        return instance;
    }

    public void handleRetry(String id) {
        // In state RETRYING the task and worker are dropped and the job starts again. An unknown id is
        // started from stored data. Any other state is cancelled with the retry flag set.
        if (tasks.containsKey(id) && tasks.get(id).getState() == DownloadStatus.RETRYING) {
            // 移除已有的下载任务
            tasks.remove(id);
            workers.remove(id);
            // 重新启动下载任务
            restartTask(id);
        } else if (!tasks.containsKey(id)) {
            // 如果任务列表中不存在，直接重新启动下载任务
            restartTask(id);
        } else {
            // 取消任务
            cancelInternal(id, true);
        }
    }

    public void pauseTask(String id) {
        if (tasks.containsKey(id)) {
            tasks.get(id).pause();
        }
    }

    public void cancelInternal(String id, boolean isRetry) {
        if (tasks.get(id) != null) {
            // In state IDLE the worker is taken out of the pool's queue and the listener is told
            // directly; other states are handed to the task's own cancel.
            if (tasks.get(id).getState() == DownloadStatus.IDLE) {
                DownloadExecutor.getInstance().getExecutor().remove(workers.get(id));
                listeners.get(id).onCancel();
            } else {
                tasks.get(id).cancel(isRetry);
            }
            // Only the task and worker are removed; the data and listener stay so the id can be
            // restarted later.
            tasks.remove(id);
            workers.remove(id);
        }
    }
}
