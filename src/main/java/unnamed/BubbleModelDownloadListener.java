/*
 * Relays the events of a bubble-model download into the status line of a download dialog and moves
 * the dialog between its download states. Each callback first checks that the dialog is still
 * showing, so events that arrive after dismissal change nothing. Progress text is rewritten only
 * while the dialog is in the DOWNLOADING state. Failure switches the dialog to ERROR and success
 * switches it to DONE. After success, a task is posted to run 800 ms later.
 */
package unnamed;

import android.content.Context;

import com.mg.translation.ocr.bubble.BubbleModelManager;

public final class BubbleModelDownloadListener implements BubbleModelManager.ModelDownloadCallback {
    public final BubbleModelDownloadDialog dialog;

    public BubbleModelDownloadListener(BubbleModelDownloadDialog bubbleModelDownloadDialog) {
        this.dialog = bubbleModelDownloadDialog;
    }

    @Override // com.mg.translation.ocr.bubble.BubbleModelManager.ModelDownloadCallback
    public final void onFailure(Exception exc) {
        BubbleModelDownloadDialog bubbleModelDownloadDialog = this.dialog;
        // Returning early when the dialog is hidden keeps the handler from writing into a
        // dismissed dialog's views.
        if (!bubbleModelDownloadDialog.isShowing()) {
            return;
        }
        BubbleDownloadBinding binding = bubbleModelDownloadDialog.binding;
        Context context = bubbleModelDownloadDialog.getContext();
        int i = StringResources.bubble_model_download_failed;
        // Empty text is used when the exception or its message is null; otherwise the formatted
        // failure string would show the word null.
        String str = "";
        if (!(exc == null || exc.getMessage() == null)) {
            str = exc.getMessage();
        }
        binding.statusText.setText(context.getString(i, str));
        bubbleModelDownloadDialog.setState(BubbleModelDownloadDialog.DownloadState.ERROR);
    }

    @Override // com.mg.translation.ocr.bubble.BubbleModelManager.ModelDownloadCallback
    public final void onProgress(int i) {
        BubbleModelDownloadDialog bubbleModelDownloadDialog = this.dialog;
        // The DOWNLOADING check stops a late progress event from overwriting the error or success
        // text once the state has moved on.
        if (bubbleModelDownloadDialog.isShowing() && bubbleModelDownloadDialog.state == BubbleModelDownloadDialog.DownloadState.DOWNLOADING) {
            bubbleModelDownloadDialog.binding.statusText.setText(bubbleModelDownloadDialog.getContext().getString(StringResources.bubble_model_downloading, Integer.valueOf(i)));
        }
    }

    @Override // com.mg.translation.ocr.bubble.BubbleModelManager.ModelDownloadCallback
    public final void onProgressDetail(int i, long j, long j2, long j3) {
        BubbleModelDownloadDialog bubbleModelDownloadDialog = this.dialog;
        if (bubbleModelDownloadDialog.isShowing() && bubbleModelDownloadDialog.state == BubbleModelDownloadDialog.DownloadState.DOWNLOADING) {
            // The detail string is filled with the percent and then the three long values, in
            // callback order.
            bubbleModelDownloadDialog.binding.statusText.setText(bubbleModelDownloadDialog.getContext().getString(StringResources.bubble_model_downloading_detail, Integer.valueOf(i), Long.valueOf(j), Long.valueOf(j2), Long.valueOf(j3)));
        }
    }

    @Override // com.mg.translation.ocr.bubble.BubbleModelManager.ModelDownloadCallback
    public final void onRetry(int i, int i2) {
        BubbleModelDownloadDialog bubbleModelDownloadDialog = this.dialog;
        if (!bubbleModelDownloadDialog.isShowing()) {
            return;
        }
        // Unlike progress, retry text is written in any state as long as the dialog is visible;
        // the two ints fill the string in callback order.
        bubbleModelDownloadDialog.binding.statusText.setText(bubbleModelDownloadDialog.getContext().getString(StringResources.bubble_model_retrying, Integer.valueOf(i), Integer.valueOf(i2)));
    }

    @Override // com.mg.translation.ocr.bubble.BubbleModelManager.ModelDownloadCallback
    public final void onStart(long j) {
        BubbleModelDownloadDialog bubbleModelDownloadDialog = this.dialog;
        if (!bubbleModelDownloadDialog.isShowing()) {
            return;
        }
        // Start shows the same downloading string that progress later fills, here with 0 as the
        // percent.
        bubbleModelDownloadDialog.binding.statusText.setText(bubbleModelDownloadDialog.getContext().getString(StringResources.bubble_model_downloading, 0));
    }

    @Override // com.mg.translation.ocr.bubble.BubbleModelManager.ModelDownloadCallback
    public final void onSuccess() {
        BubbleModelDownloadDialog bubbleModelDownloadDialog = this.dialog;
        // The closing flag stops success handling once the dialog is already being closed.
        if (bubbleModelDownloadDialog.isShowing() && !bubbleModelDownloadDialog.closing) {
            bubbleModelDownloadDialog.setState(BubbleModelDownloadDialog.DownloadState.DONE);
            bubbleModelDownloadDialog.binding.statusText.setText(StringResources.bubble_model_download_success);
            // The root view runs a TaskRunnable2 of kind 0 on this listener after 800 ms, so the
            // success text stays visible for at least that long.
            bubbleModelDownloadDialog.binding.root.postDelayed(new TaskRunnable2(this, 0), 800);
        }
    }
}
