/*
 * Routes model download events from InpaintModelManager into the owning ModelDownloadBubble's
 * status text, progress bar, action button and state. Every callback first checks that the bubble
 * is showing, so events that arrive after it closes are dropped. Progress updates apply only while
 * the state is DOWNLOADING, but start, retry and failure messages are written whenever the bubble
 * shows. Failure switches the state to ERROR. Success fills the bar, disables the action button
 * and schedules a follow-up.
 */
package unnamed;

import android.widget.ProgressBar;

import com.mg.translation.erasure.InpaintModelManager;
import com.mg.yurao.R;

public final class ModelDownloadProgressCallback implements InpaintModelManager.ModelDownloadCallback {
    public final ModelDownloadBubble owner;

    public ModelDownloadProgressCallback(ModelDownloadBubble modelDownloadBubble) {
        this.owner = modelDownloadBubble;
    }

    @Override
    public final void onFailure(Exception e) {
        ModelDownloadBubble modelDownloadBubble = this.owner;
        if (!ModelDownloadBubble.isShowing(modelDownloadBubble)) {
            return;
        }
        if (e != null) {
            e.getMessage();
        }
        // Falls back to an empty string when the exception or its message is null, so the format
        // argument is never null; an exception with message "timeout" puts "timeout" into the
        // failure text.
        String string = e != null && e.getMessage() != null ? e.getMessage() : "";
        int resId = R.string.bubble_model_download_failed;
        Object[] formatArgs = new Object[1];
        formatArgs[0] = string;
        modelDownloadBubble.statusText.setText(modelDownloadBubble.context.getString(resId, formatArgs));
        // The state is set after the text, and once it is ERROR the later onProgress and
        // onProgressDetail calls stop touching the bar and text, since both require DOWNLOADING.
        modelDownloadBubble.setState(ModelDownloadBubble.State.ERROR);
    }

    @Override
    public final void onProgress(int progress) {
        ModelDownloadBubble modelDownloadBubble = this.owner;
        // The state check keeps late progress events from overwriting the ERROR message that
        // onFailure wrote.
        if (ModelDownloadBubble.isShowing(modelDownloadBubble) && modelDownloadBubble.state == ModelDownloadBubble.State.DOWNLOADING) {
            modelDownloadBubble.progressBar.setProgress(progress);
            int resId = R.string.bubble_model_downloading;
            Object[] formatArgs = new Object[1];
            formatArgs[0] = progress;
            modelDownloadBubble.statusText.setText(modelDownloadBubble.context.getString(resId, formatArgs));
        }
    }

    @Override
    public final void onProgressDetail(int progress, long downloaded, long total, long speed) {
        ModelDownloadBubble modelDownloadBubble = this.owner;
        if (ModelDownloadBubble.isShowing(modelDownloadBubble) && modelDownloadBubble.state == ModelDownloadBubble.State.DOWNLOADING) {
            modelDownloadBubble.progressBar.setProgress(progress);
            int resId = R.string.bubble_model_downloading_detail;
            // The four format arguments are in this order: progress, downloaded, total, speed; the
            // detail string resource must expect that order.
            Object[] formatArgs = new Object[4];
            formatArgs[0] = progress;
            formatArgs[1] = downloaded;
            formatArgs[2] = total;
            formatArgs[3] = speed;
            modelDownloadBubble.statusText.setText(modelDownloadBubble.context.getString(resId, formatArgs));
        }
    }

    @Override
    public final void onRetry(int attempt, int maxAttempts) {
        ModelDownloadBubble modelDownloadBubble = this.owner;
        if (!ModelDownloadBubble.isShowing(modelDownloadBubble)) {
            return;
        }
        int resId = R.string.bubble_model_retrying;
        Object[] formatArgs = new Object[2];
        formatArgs[0] = attempt;
        formatArgs[1] = maxAttempts;
        modelDownloadBubble.statusText.setText(modelDownloadBubble.context.getString(resId, formatArgs));
    }

    @Override
    public final void onStart(long total) {
        ModelDownloadBubble modelDownloadBubble = this.owner;
        if (!ModelDownloadBubble.isShowing(modelDownloadBubble)) {
            return;
        }
        int resId = R.string.bubble_model_downloading;
        // The text starts at 0 even though total is known, and the progress bar itself is not
        // reset here.
        int initialProgress = 0;
        Object[] formatArgs = new Object[1];
        formatArgs[0] = initialProgress;
        modelDownloadBubble.statusText.setText(modelDownloadBubble.context.getString(resId, formatArgs));
    }

    @Override
    public final void onSuccess() {
        ModelDownloadBubble modelDownloadBubble = this.owner;
        ProgressBar progressBar = modelDownloadBubble.progressBar;
        if (!ModelDownloadBubble.isShowing(modelDownloadBubble)) {
            return;
        }
        // Forces the bar to 100 regardless of the last progress value reported.
        progressBar.setProgress(100);
        int resId = R.string.bubble_model_download_success;
        modelDownloadBubble.statusText.setText(resId);
        modelDownloadBubble.actionButton.setEnabled(false);
        // Posts SwitchRunnable with kind 9 through the progress bar's view, so it runs on the UI
        // thread 600 ms after the success text appears.
        progressBar.postDelayed(new SwitchRunnable(this, 9), 600L);
    }
}
