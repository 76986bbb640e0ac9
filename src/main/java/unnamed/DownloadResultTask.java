package unnamed;

import com.mg.translation.inpaint.OpenCVDownloadManager;

/**
 * Reports the outcome of loading OpenCV to its callback on the main thread: mode 0 success,
 * 1 failure.
 */
public final class DownloadResultTask implements Runnable {
    public final Object target;
    public final int mode;

    public DownloadResultTask(Object target, int mode) {
        this.target = target;
        this.mode = mode;
    }

    @Override
    public void run() {
        OpenCVDownloadManager.DownloadCallback callback = (OpenCVDownloadManager.DownloadCallback) target;
        switch (mode) {
            case 0:
                callback.onSuccess();
                break;
            case 1:
                callback.onFailure();
                break;
            default:
                break;
        }
    }
}
