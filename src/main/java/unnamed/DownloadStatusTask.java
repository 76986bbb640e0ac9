package unnamed;

import com.mg.translation.ondevice.LlmModelManager;

/**
 * Tells a model download's callback, on the main thread, how far the download is or that it is
 * being retried.
 */
public final class DownloadStatusTask implements Runnable {
    public final Object target;
    public final int modelId;
    public final int value;
    public final long downloadedMb;
    public final long totalMb;
    public final long speedKbps;
    /** 0 progress, 1 retry. */
    public final int mode;

    public DownloadStatusTask(Object target, int modelId, int progress, long downloadedMb, long totalMb, long speedKbps) {
        this.target = target;
        this.modelId = modelId;
        this.value = progress;
        this.downloadedMb = downloadedMb;
        this.totalMb = totalMb;
        this.speedKbps = speedKbps;
        this.mode = 0;
    }

    public DownloadStatusTask(Object target, int modelId, int attempt) {
        this.target = target;
        this.modelId = modelId;
        this.value = attempt;
        this.downloadedMb = 0;
        this.totalMb = 0;
        this.speedKbps = 0;
        this.mode = 1;
    }

    @Override
    public void run() {
        LlmModelManager.ModelDownloadCallback callback = (LlmModelManager.ModelDownloadCallback) target;
        if (callback == null) {
            return;
        }
        switch (mode) {
            case 0:
                callback.onProgress(modelId, value);
                break;
            case 1:
                callback.onRetry(modelId, value);
                break;
            default:
                break;
        }
    }
}
