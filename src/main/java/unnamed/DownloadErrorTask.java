package unnamed;

import com.mg.translation.ondevice.LlmModelManager;

/**
 * Reports a failed or cancelled model download to its callback on the main thread.
 */
public final class DownloadErrorTask implements Runnable {
    public final Object target;
    public final int modelId;
    public final Exception error;
    /** 0 cancelled, 1 interrupted while waiting to retry. */
    public final int mode;

    public DownloadErrorTask(Object target, int modelId, Exception error, int mode) {
        this.target = target;
        this.modelId = modelId;
        this.error = error;
        this.mode = mode;
    }

    @Override
    public void run() {
        switch (mode) {
            case 0:
            case 1: {
                LlmModelManager.ModelDownloadCallback callback = (LlmModelManager.ModelDownloadCallback) target;
                if (callback != null) {
                    callback.onFailure(modelId, error);
                }
                break;
            }
            default:
                break;
        }
    }
}
