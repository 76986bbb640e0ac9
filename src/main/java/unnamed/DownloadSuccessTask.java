package unnamed;

import com.mg.translation.ondevice.LlmModelManager;

/**
 * Reports a finished model download to its callback on the main thread.
 */
public final class DownloadSuccessTask implements Runnable {
    public final Object target;
    public final int modelId;
    public final int mode;

    public DownloadSuccessTask(Object target, int modelId, int mode) {
        this.target = target;
        this.modelId = modelId;
        this.mode = mode;
    }

    @Override
    public void run() {
        switch (mode) {
            case 0: {
                LlmModelManager.ModelDownloadCallback callback = (LlmModelManager.ModelDownloadCallback) target;
                if (callback != null) {
                    callback.onComplete(modelId);
                }
                break;
            }
            default:
                break;
        }
    }
}
