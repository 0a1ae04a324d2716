/*
 * Does one download as its DownloadData describes it. It asks the server for the size with a
 * one-byte range request, splits the file into threadCount ranges (one when the server does not
 * serve ranges or gives no size), fetches them on their own threads into "<fileName>.tmp" in
 * savePath with a buffer of bufferSize bytes, and saves the job and the ranges still to fetch in
 * DownloadDao twice a second. A job whose temp file and ranges are saved goes on from where it
 * stopped. When every range is in, the temp file is renamed to fileName (MERGING), checked against
 * the MD5 checksum when there is one (VERIFYING), and reported ready. Pause, cancel and stop
 * requests end the transfer at the next buffer; states are DownloadStatus's.
 */
package per.wsj.commonlib.downloader.download;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.MessageDigest;

import per.wsj.commonlib.downloader.data.DownloadData;
import per.wsj.commonlib.downloader.data.DownloadStatus;
import per.wsj.commonlib.downloader.data.LongArrayPair;
import per.wsj.commonlib.downloader.download.db.DownloadDao;
import per.wsj.commonlib.downloader.net.NetManager;

public class DownloadWorker implements Runnable {
    private static final long REPORT_INTERVAL_MS = 500;
    /**
     * Asked for by stop(): the transfer ends quietly and keeps what it has, like a pause.
     */
    static final int STOPPED = 0;

    private final DownloadData data;
    private final Callback callback;
    private final DownloadDao dao;
    /**
     * -1 while the transfer may run; otherwise the state asked for: PAUSED, CANCELED, RETRYING or
     * STOPPED.
     */
    private volatile int request = -1;
    private volatile String error;
    private volatile boolean ended;
    private LongArrayPair ranges;

    public DownloadWorker(Context context, DownloadData data, Callback callback) {
        this.data = data;
        this.callback = callback;
        this.dao = DownloadDao.getInstance(context);
    }

    /**
     * Ends the transfer with the given state. Once the worker has ended, only a cancel still
     * acts: it drops the fetched bytes and the saved job.
     */
    void requestStop(int state) {
        request = state;
        if (ended && state == DownloadStatus.CANCELED) {
            finishStopped(part());
        }
    }

    private File part() {
        return new File(data.getSavePath(), data.getFileName() + ".tmp");
    }

    @Override
    public void run() {
        try {
            transfer();
        } finally {
            ended = true;
        }
    }

    private void transfer() {
        File part = part();
        if (request != -1) {
            finishStopped(part);
            return;
        }
        callback.onStateChanged(DownloadStatus.DOWNLOADING);
        try {
            ranges = dao.findRanges(data.getUrl());
            DownloadData saved = dao.findById(data.getUrl());
            if (ranges == null || !part.exists() || saved == null || saved.getFileSize() <= 0
                    || ranges.leftArray.length == 0) {
                ranges = plan(part);
            } else {
                data.setFileSize(saved.getFileSize());
            }
            saveJob(DownloadStatus.DOWNLOADING);
            fetchRanges(part);
        } catch (IOException e) {
            error = String.valueOf(e.getMessage());
        }
        if (error != null) {
            saveJob(DownloadStatus.FAILED);
            callback.onStateChanged(DownloadStatus.FAILED);
            callback.onError(error);
        } else if (request != -1) {
            finishStopped(part);
        } else {
            finish(part);
        }
    }

    /**
     * Finds the size and whether ranges are served, and lays out fresh ranges over an empty temp
     * file.
     */
    private LongArrayPair plan(File part) throws IOException {
        HttpURLConnection probe = open(0, 0);
        int code = probe.getResponseCode();
        long size;
        if (code == HttpURLConnection.HTTP_PARTIAL) {
            String contentRange = probe.getHeaderField("Content-Range");
            size = Long.parseLong(contentRange.substring(contentRange.lastIndexOf('/') + 1).trim());
            NetManager.getInstance().send(probe.getInputStream());
        } else {
            // A whole body instead of the byte: no ranges, so one thread fetches it again.
            probe.disconnect();
            if (code / 100 != 2) throw new IOException("HTTP " + code);
            size = -1;
        }
        data.setFileSize(size);
        int count = size > 0 ? (int) Math.max(1, Math.min(data.getThreadCount(), size)) : 1;
        long[] starts = new long[count];
        long[] ends = new long[count];
        long block = size / count;
        for (int i = 0; i < count; i++) {
            starts[i] = i * block;
            ends[i] = i == count - 1 ? size - 1 : (i + 1) * block - 1;
        }
        File dir = part.getParentFile();
        if (dir != null) dir.mkdirs();
        try (RandomAccessFile file = new RandomAccessFile(part, "rw")) {
            file.setLength(Math.max(size, 0));
        }
        return new LongArrayPair(starts, ends);
    }

    private void fetchRanges(File part) {
        int count = ranges.leftArray.length;
        Thread[] threads = new Thread[count];
        for (int i = 0; i < count; i++) {
            final int index = i;
            threads[i] = new Thread(() -> fetch(part, index), Thread.currentThread().getName() + "-" + i);
            threads[i].start();
        }
        long lastBytes = downloaded();
        long lastTime = System.currentTimeMillis();
        float lastSpeed = -1;
        for (Thread thread : threads) {
            while (thread.isAlive()) {
                try {
                    thread.join(REPORT_INTERVAL_MS);
                } catch (InterruptedException e) {
                    requestStop(STOPPED);
                }
                long now = System.currentTimeMillis();
                if (now - lastTime >= REPORT_INTERVAL_MS) {
                    long bytes = downloaded();
                    float speed = (bytes - lastBytes) * 1000F / (now - lastTime);
                    data.setSpeed(speed);
                    saveJob(DownloadStatus.DOWNLOADING);
                    callback.onProgress(bytes, data.getFileSize(), speed);
                    if (speed != lastSpeed) callback.onSpeedChange(bytes, data.getFileSize(), speed);
                    lastBytes = bytes;
                    lastTime = now;
                    lastSpeed = speed;
                }
            }
        }
    }

    /**
     * Fetches range index from its next position to its end; with no known size, the whole body.
     */
    private void fetch(File part, int index) {
        long[] starts = ranges.leftArray;
        long[] ends = ranges.rightArray;
        if (data.getFileSize() > 0 && starts[index] > ends[index]) return;
        HttpURLConnection connection = null;
        try {
            connection = data.getFileSize() > 0 ? open(starts[index], ends[index]) : open(-1, -1);
            int code = connection.getResponseCode();
            if (code / 100 != 2) throw new IOException("HTTP " + code);
            if (data.getFileSize() > 0 && code != HttpURLConnection.HTTP_PARTIAL) {
                throw new IOException("range not served");
            }
            byte[] buffer = new byte[Math.max(1, data.getBufferSize())];
            try (InputStream in = connection.getInputStream();
                 RandomAccessFile file = new RandomAccessFile(part, "rw")) {
                file.seek(starts[index]);
                int len;
                while (request == -1 && error == null && (len = in.read(buffer)) != -1) {
                    file.write(buffer, 0, len);
                    synchronized (ranges) {
                        starts[index] += len;
                    }
                }
            }
        } catch (IOException e) {
            if (error == null) error = String.valueOf(e.getMessage());
        } finally {
            if (connection != null) connection.disconnect();
        }
    }

    /**
     * from -1 asks for the whole body.
     */
    private HttpURLConnection open(long from, long to) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(data.getUrl()).openConnection();
        connection.setConnectTimeout(15000);
        connection.setReadTimeout(15000);
        if (from >= 0) connection.setRequestProperty("Range", "bytes=" + from + "-" + to);
        return connection;
    }

    /**
     * Bytes in so far: each range starts where the one before it ended.
     */
    private long downloaded() {
        synchronized (ranges) {
            long[] starts = ranges.leftArray;
            if (data.getFileSize() <= 0) return starts[0];
            long sum = 0;
            for (int i = 0; i < starts.length; i++) {
                sum += starts[i] - (i == 0 ? 0 : ranges.rightArray[i - 1] + 1);
            }
            return sum;
        }
    }

    private void saveJob(int status) {
        data.setStatus(status);
        if (ranges == null) {
            dao.save(data, null);
            return;
        }
        synchronized (ranges) {
            dao.save(data, ranges);
        }
    }

    private void finishStopped(File part) {
        switch (request) {
            case DownloadStatus.CANCELED:
                part.delete();
                dao.delete(data.getUrl());
                callback.onStateChanged(DownloadStatus.CANCELED);
                callback.onCancel();
                break;
            case DownloadStatus.PAUSED:
                saveJob(DownloadStatus.PAUSED);
                callback.onStateChanged(DownloadStatus.PAUSED);
                callback.onPause();
                break;
            case DownloadStatus.RETRYING:
                saveJob(DownloadStatus.RETRYING);
                callback.onStateChanged(DownloadStatus.RETRYING);
                break;
            default:
                saveJob(DownloadStatus.PAUSED);
                callback.onStateChanged(DownloadStatus.PAUSED);
                break;
        }
    }

    private void finish(File part) {
        long bytes = downloaded();
        callback.onProgress(bytes, data.getFileSize(), data.getSpeed());
        callback.onStateChanged(DownloadStatus.MERGING);
        File target = new File(data.getSavePath(), data.getFileName());
        target.delete();
        if (!part.renameTo(target)) {
            fail("cannot move " + part + " to " + target);
            return;
        }
        String checksum = data.getChecksum();
        if (checksum != null && !checksum.isEmpty()) {
            callback.onStateChanged(DownloadStatus.VERIFYING);
            if (!checksum.equalsIgnoreCase(md5(target))) {
                target.delete();
                dao.delete(data.getUrl());
                fail("checksum mismatch");
                return;
            }
        }
        ranges = null;
        saveJob(DownloadStatus.COMPLETED);
        callback.onStateChanged(DownloadStatus.COMPLETED);
        callback.onFileReady(target);
    }

    private void fail(String message) {
        data.setStatus(DownloadStatus.FAILED);
        callback.onStateChanged(DownloadStatus.FAILED);
        callback.onError(message);
    }

    private static String md5(File file) {
        try (InputStream in = new FileInputStream(file)) {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                digest.update(buffer, 0, len);
            }
            StringBuilder sb = new StringBuilder();
            for (byte b : digest.digest()) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * What the worker reports to its DownloadTask.
     */
    public interface Callback {
        void onStateChanged(int state);

        void onProgress(long downloadedBytes, long totalBytes, float speed);

        void onSpeedChange(long downloadedBytes, long totalBytes, float speed);

        void onError(String message);

        void onFileReady(File file);

        void onPause();

        void onCancel();
    }
}
