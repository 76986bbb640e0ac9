/*
 * Shows a model download's progress in a dialog's status text: each callback returns at once when
 * the dialog is not showing, then writes a formatted message, and failure and success also set the
 * dialog's download state. The two progress callbacks write only while the state is DOWNLOADING,
 * so a progress event arriving after ERROR or DONE leaves that message in place.
 */
package unnamed;

import com.mg.translation.erasure.InpaintModelManager;

public final class InpaintModelDownloadListener implements InpaintModelManager.ModelDownloadCallback
{
    public final DismissableDialog dialog;

    public InpaintModelDownloadListener(DismissableDialog dialog)
    {
        this.dialog = dialog;
    }

    @Override
    public final void onFailure(Exception error)
    {
        DismissableDialog dialog = this.dialog;
        if (!dialog.isShowing()) {
            return;
        }
        // A null error and an error with a null message both become an empty string, so the
        // failure text never shows the word null.
        String message;
        if (error == null) {
            message = "";
        } else {
            message = error.getMessage();
            if (message == null) {
                message = "";
            }
        }

        dialog.binding.statusText.setText(dialog.getContext().getString(StringResources.bubble_model_download_failed, message));
        dialog.updateState(DismissableDialog.DownloadState.ERROR);
    }

    @Override
    public final void onProgress(int percent)
    {
        DismissableDialog dialog = this.dialog;
        if (!dialog.isShowing()) {
            return;
        }
        if (dialog.state != DismissableDialog.DownloadState.DOWNLOADING) {
            return;
        }
        dialog.binding.statusText.setText(dialog.getContext().getString(StringResources.bubble_model_downloading, percent));
    }

    @Override
    public final void onProgressDetail(int percent, long first, long second, long third)
    {
        DismissableDialog dialog = this.dialog;
        if (dialog.isShowing() && dialog.state == DismissableDialog.DownloadState.DOWNLOADING) {
            // The three longs follow the percent as format arguments, in the same order.
            dialog.binding.statusText.setText(dialog.getContext().getString(StringResources.bubble_model_downloading_detail, percent, first, second, third));
        }
    }

    @Override
    public final void onRetry(int attempt, int maxAttempts)
    {
        DismissableDialog dialog = this.dialog;
        if (!dialog.isShowing()) {
            return;
        }
        dialog.binding.statusText.setText(dialog.getContext().getString(StringResources.bubble_model_retrying, attempt, maxAttempts));
    }

    @Override
    public final void onStart(long totalBytes)
    {
        DismissableDialog dialog = this.dialog;
        if (!dialog.isShowing()) {
            return;
        }
        // Start shows 0 percent with the same message as onProgress; totalBytes is not shown.
        dialog.binding.statusText.setText(dialog.getContext().getString(StringResources.bubble_model_downloading, 0));
    }

    @Override
    public final void onSuccess()
    {
        DismissableDialog dialog = this.dialog;
        if (dialog.isShowing())
        {
            // A cancelled dialog is left as it is: neither the DONE state nor the success text is
            // applied.
            if (dialog.cancelled) {
                return;
            }
            dialog.updateState(DismissableDialog.DownloadState.DONE);
            dialog.binding.statusText.setText(StringResources.bubble_model_download_success);
            CreatePasswordTask task = new CreatePasswordTask(this, 7);
            // A CreatePasswordTask of kind 7 holding this listener runs on the container after 800
            // milliseconds.
            dialog.binding.container.postDelayed(task, 800L);
        }
    }
}
