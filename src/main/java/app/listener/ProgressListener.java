/*
 * Callbacks for a transfer's byte progress, speed changes, errors, the finished file, and pause,
 * resume and cancel events.
 */
package app.listener;

import java.io.File;

public interface ProgressListener extends BaseListener {

    void onProgress(long downloadedBytes, long totalBytes, float speed);

    void onSpeedChange(long downloadedBytes, long totalBytes, float speed);

    void onError(String message);

    void onFileReady(File file);

    void onResume();

    void onCancel();

    void onPause();
}
