/*
 * One download job as DownloadTaskManager holds it: the job's data, the listener that hears about
 * it, the worker that moves its bytes, and the job's state in DownloadStatus's terms (IDLE until
 * the worker starts). The worker reports through getCallback(), which keeps the state and passes
 * each event on to the listener. pause, cancel and stop ask the worker to end the transfer.
 */
package per.wsj.commonlib.downloader.download;

import android.content.Context;

import java.io.File;

import app.listener.ProgressListener;
import per.wsj.commonlib.downloader.data.DownloadData;
import per.wsj.commonlib.downloader.data.DownloadStatus;

public class DownloadTask {
    private final DownloadData data;
    private final ProgressListener listener;
    private DownloadWorker worker;
    private volatile int state = DownloadStatus.IDLE;

    private final DownloadWorker.Callback callback = new DownloadWorker.Callback() {
        @Override
        public void onStateChanged(int newState) {
            state = newState;
        }

        @Override
        public void onProgress(long downloadedBytes, long totalBytes, float speed) {
            listener.onProgress(downloadedBytes, totalBytes, speed);
        }

        @Override
        public void onSpeedChange(long downloadedBytes, long totalBytes, float speed) {
            listener.onSpeedChange(downloadedBytes, totalBytes, speed);
        }

        @Override
        public void onError(String message) {
            listener.onError(message);
        }

        @Override
        public void onFileReady(File file) {
            listener.onFileReady(file);
        }

        @Override
        public void onPause() {
            listener.onPause();
        }

        @Override
        public void onCancel() {
            listener.onCancel();
        }
    };

    public DownloadTask(Context context, DownloadData data, ProgressListener listener) {
        this.data = data;
        this.listener = listener;
    }

    public DownloadWorker.Callback getCallback() {
        return callback;
    }

    public void setWorker(DownloadWorker worker) {
        this.worker = worker;
    }

    public int getState() {
        return state;
    }

    public DownloadData getData() {
        return data;
    }

    public void pause() {
        worker.requestStop(DownloadStatus.PAUSED);
    }

    /**
     * A cancel for a retry keeps the fetched bytes and the saved job, so the next start goes on
     * from there; a plain cancel drops both.
     */
    public void cancel(boolean isRetry) {
        worker.requestStop(isRetry ? DownloadStatus.RETRYING : DownloadStatus.CANCELED);
    }

    /**
     * Ends the transfer without telling the listener; the fetched bytes and the saved job stay.
     */
    public void stop() {
        worker.requestStop(DownloadWorker.STOPPED);
    }
}
