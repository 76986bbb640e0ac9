package unnamed;

import com.mg.translation.ondevice.LlmModelManager;

/**
 * Posted on the main handler by SettingOnDeviceFragment.downloadModel to report how a download
 * request ended before the worker runs: 1 another download is running, 2 the model is already
 * there, 3 no URL; any other value is the model size in MB of a download that has just started.
 */
public final class DownloadEventRunnable implements Runnable {
    public final LlmModelManager.ModelDownloadCallback callback;
    public final int modelId;
    public final long arg;

    public DownloadEventRunnable(LlmModelManager.ModelDownloadCallback callback, int modelId, long arg) {
        this.callback = callback;
        this.modelId = modelId;
        this.arg = arg;
    }

    @Override
    public final void run() {
        if (arg == 1) {
            callback.onFailure(modelId, new IllegalStateException("Another download is in progress"));
        } else if (arg == 2) {
            callback.onComplete(modelId);
        } else if (arg == 3) {
            callback.onFailure(modelId, new IllegalArgumentException("No download URL for model " + modelId));
        } else {
            // 下载开始，进度从 0 开始
            callback.onProgress(modelId, 0);
        }
    }
}
