package unnamed;

/**
 * UI-thread step of a model download on the offline model screen: the row stays marked as
 * downloading (its bar is indeterminate, so the percent is not shown).
 */
public final class OfflineDownloadProgressTask implements Runnable {
    public final UploadCallbackImpl callback;
    public final int progress;

    public OfflineDownloadProgressTask(UploadCallbackImpl callback, int progress) {
        this.callback = callback;
        this.progress = progress;
    }

    @Override
    public final void run() {
        OfflineModelManagerFragment fragment = callback.val$manager;
        if (fragment.binding != null && !callback.val$item.downloading) {
            callback.val$item.downloading = true;
            fragment.adapter.notifyItemChanged(callback.val$currentIndex);
        }
    }
}
