/*
 * Mirrors bubble model download events onto the message text of a BubbleModelPromptDialog whose
 * state it reads and changes. Every callback returns early once the dialog's finished flag is set.
 * Progress updates are also dropped unless the dialog is in the DOWNLOADING state, and success is
 * ignored after cancellation. Success moves the dialog to DONE and failure moves it to ERROR.
 */
package com.mg.translation.floatview;

import com.mg.translation.ocr.bubble.BubbleModelManager;

import unnamed.DeferredActionRunnable2;
import unnamed.StringResources;

/**
 * Receives download progress callbacks and updates the dialog body text.
 */
public final class BubbleModelDownloadCallback implements BubbleModelManager.ModelDownloadCallback {

    public final BubbleModelPromptDialog dialog;

    public BubbleModelDownloadCallback(BubbleModelPromptDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onStart(long totalBytes) {
        if (dialog.finished) {
            return;
        }
        // Shows zero percent at the start; totalBytes is not used here.
        dialog.binding.messageText.setText(
                dialog.getContext().getString(StringResources.bubble_model_downloading, 0));
    }

    @Override
    public void onProgress(int percent) {
        // Progress events that arrive after the state has left DOWNLOADING, e.g. after DONE or
        // ERROR, do not overwrite the final message.
        if (dialog.finished || dialog.state != BubbleModelPromptDialog.PromptState.DOWNLOADING) {
            return;
        }
        dialog.binding.messageText.setText(
                dialog.getContext().getString(StringResources.bubble_model_downloading, percent));
    }

    @Override
    public void onProgressDetail(int percent, long current, long total, long speed) {
        if (dialog.finished || dialog.state != BubbleModelPromptDialog.PromptState.DOWNLOADING) {
            return;
        }
        dialog.binding.messageText.setText(
                dialog.getContext().getString(StringResources.bubble_model_downloading_detail, percent, current, total, speed));
    }

    @Override
    public void onRetry(int attempt, int max) {
        if (dialog.finished) {
            return;
        }
        dialog.binding.messageText.setText(
                dialog.getContext().getString(StringResources.bubble_model_retrying, attempt, max));
    }

    @Override
    public void onSuccess() {
        if (dialog.finished || dialog.cancelled) {
            return;
        }
        dialog.setState(BubbleModelPromptDialog.PromptState.DONE);
        dialog.binding.messageText.setText(StringResources.bubble_model_download_success);
        // The follow-up task runs 800 ms later, and the success text stays on screen until then.
        dialog.postDelayed(new DeferredActionRunnable2(this, 2), 800);
    }

    @Override
    public void onFailure(Exception e) {
        if (dialog.finished) {
            return;
        }
        // A null exception or a null message falls back to an empty string, so the failure text is
        // still formatted.
        String msg = e != null && e.getMessage() != null ? e.getMessage() : "";
        dialog.binding.messageText.setText(
                dialog.getContext().getString(StringResources.bubble_model_download_failed, msg));
        dialog.setState(BubbleModelPromptDialog.PromptState.ERROR);
    }

}
