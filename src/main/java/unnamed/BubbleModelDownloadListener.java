package unnamed;

import android.content.Context;

import com.mg.translation.ocr.bubble.BubbleModelManager;

/**
 * Shows download events in the dialog's status text. Every callback first checks that the dialog
 * is showing, so events after dismissal are dropped.
 */
public final class BubbleModelDownloadListener implements BubbleModelManager.ModelDownloadCallback {
    public final BubbleModelDownloadDialog dialog;

    public BubbleModelDownloadListener(BubbleModelDownloadDialog dismissibleDialogFragment) {
        this.dialog = dismissibleDialogFragment;
    }

    @Override // com.mg.translation.ocr.bubble.BubbleModelManager.ModelDownloadCallback
    public final void onFailure(Exception exc) {
        BubbleModelDownloadDialog dismissibleDialogFragment = this.dialog;
        if (!dismissibleDialogFragment.isShowing()) {
            return;
        }
        BubbleDownloadBinding binding = dismissibleDialogFragment.binding;
        Context context = dismissibleDialogFragment.getContext();
        int i = StringResources.bubble_model_download_failed;
        String str = "";
        // A null exception or null message shows an empty detail instead of the text "null".
        if (!(exc == null || exc.getMessage() == null)) {
            str = exc.getMessage();
        }
        binding.statusText.setText(context.getString(i, str));
        dismissibleDialogFragment.setState(BubbleModelDownloadDialog.DownloadState.ERROR);
    }

    @Override // com.mg.translation.ocr.bubble.BubbleModelManager.ModelDownloadCallback
    public final void onProgress(int i) {
        BubbleModelDownloadDialog dismissibleDialogFragment = this.dialog;
        // Progress is shown only in the DOWNLOADING state, so late progress events cannot
        // overwrite the ERROR or DONE text.
        if (dismissibleDialogFragment.isShowing() && dismissibleDialogFragment.state == BubbleModelDownloadDialog.DownloadState.DOWNLOADING) {
            dismissibleDialogFragment.binding.statusText.setText(dismissibleDialogFragment.getContext().getString(StringResources.bubble_model_downloading, Integer.valueOf(i)));
        }
    }

    @Override // com.mg.translation.ocr.bubble.BubbleModelManager.ModelDownloadCallback
    public final void onProgressDetail(int i, long j, long j2, long j3) {
        BubbleModelDownloadDialog dismissibleDialogFragment = this.dialog;
        // Same guard as onProgress, applied to the detailed progress text.
        if (dismissibleDialogFragment.isShowing() && dismissibleDialogFragment.state == BubbleModelDownloadDialog.DownloadState.DOWNLOADING) {
            dismissibleDialogFragment.binding.statusText.setText(dismissibleDialogFragment.getContext().getString(StringResources.bubble_model_downloading_detail, Integer.valueOf(i), Long.valueOf(j), Long.valueOf(j2), Long.valueOf(j3)));
        }
    }

    @Override // com.mg.translation.ocr.bubble.BubbleModelManager.ModelDownloadCallback
    public final void onRetry(int i, int i2) {
        BubbleModelDownloadDialog dismissibleDialogFragment = this.dialog;
        if (!dismissibleDialogFragment.isShowing()) {
            return;
        }
        // Unlike progress, retries update the text in any state as long as the dialog is showing.
        dismissibleDialogFragment.binding.statusText.setText(dismissibleDialogFragment.getContext().getString(StringResources.bubble_model_retrying, Integer.valueOf(i), Integer.valueOf(i2)));
    }

    @Override // com.mg.translation.ocr.bubble.BubbleModelManager.ModelDownloadCallback
    public final void onStart(long j) {
        BubbleModelDownloadDialog dismissibleDialogFragment = this.dialog;
        if (!dismissibleDialogFragment.isShowing()) {
            return;
        }
        // Always shows 0 through the downloading string; the long argument is not displayed.
        dismissibleDialogFragment.binding.statusText.setText(dismissibleDialogFragment.getContext().getString(StringResources.bubble_model_downloading, 0));
    }

    @Override // com.mg.translation.ocr.bubble.BubbleModelManager.ModelDownloadCallback
    public final void onSuccess() {
        BubbleModelDownloadDialog dismissibleDialogFragment = this.dialog;
        // Success is ignored while closing is set, so DONE is never applied to a dialog that is
        // being closed.
        if (dismissibleDialogFragment.isShowing() && !dismissibleDialogFragment.closing) {
            dismissibleDialogFragment.setState(BubbleModelDownloadDialog.DownloadState.DONE);
            dismissibleDialogFragment.binding.statusText.setText(StringResources.bubble_model_download_success);
            // The success text stays visible for 800 ms before the follow-up task runs.
            dismissibleDialogFragment.binding.root.postDelayed(new TaskRunnable2(this, 0), 800);
        }
    }
}
