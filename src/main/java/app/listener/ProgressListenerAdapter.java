/*
 * Gives every ProgressListener callback an empty body, so subclasses override only the events they
 * need. The class is abstract, so it must be subclassed even though every method has a body.
 */
package app.listener;

import java.io.File;

/**
 * Empty implementation of {@link ProgressListener}.
 */
public abstract class ProgressListenerAdapter implements ProgressListener {
   @Override
    public void onFileReady(File file) {

    }
    @Override
    public void onProgress(long downloadedBytes, long totalBytes, float speed) {

    }
    @Override
    public void onResume() {

    }
    @Override
    public void onCancel() {

    }

    @Override
    public void onError(String message) {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onSpeedChange(long downloadedBytes, long totalBytes, float speed) {

    }
}
