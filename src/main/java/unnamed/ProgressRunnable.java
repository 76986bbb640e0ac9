package unnamed;

import com.mg.translation.floatview.DownloadDialogView;
import com.mg.translation.floatview.DownloadProgressCallback;

/**
 * Shows the offline model download's progress (a percentage) on the download dialog. kind is kept
 * for the holder pattern.
 */
public final class ProgressRunnable implements Runnable {
    public final DownloadProgressCallback callback;
    public final int progress;
    public final int kind;

    public ProgressRunnable(DownloadProgressCallback callback, int progress, int kind) {
        this.callback = callback;
        this.progress = progress;
        this.kind = kind;
    }

    @Override
    public final void run() {
        DownloadDialogView dialogView = callback.dialogView;
        dialogView.binding.progressBar.setProgress(progress);
        dialogView.binding.messageText.setText(progress + "%");
    }
}
