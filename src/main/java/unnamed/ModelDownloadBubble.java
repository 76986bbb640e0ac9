package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.mg.translation.erasure.InpaintModelManager;
import com.mg.yurao.R;

/**
 * Asks to download the high-quality erasure model and shows the download in place: a status
 * line, a progress bar and one action button whose meaning follows the state (download, cancel,
 * retry, done). ModelDownloadProgressCallback feeds it the download events; once the model is
 * there the listener's onModelReady runs (SwitchRunnable case 9).
 */
public final class ModelDownloadBubble {

    /** Ordinals matter: 0 and 2 start a download on click, 1 cancels it. */
    public enum State {
        IDLE, DOWNLOADING, ERROR, DONE
    }

    /** The screen that asked for the model. */
    public interface EraseModeListener {
        /** The user wants to pick the erase mode again. */
        default void onEraseModeClick() {
        }

        /** The model finished downloading; the high-quality mode can be applied now. */
        default void onModelReady() {
        }
    }

    public final Context context;
    public final EraseModeListener listener;
    public final InpaintModelManager inpainter;
    public final Dialog dialog;
    public final TextView statusText;
    // Errors are shown in the status line.
    public final TextView errorView;
    public final ProgressBar progressBar;
    public final Button actionButton;
    public final Button cancelButton;
    public State state = State.IDLE;
    // Set once the finished download has been handed to the listener, so it happens only once.
    public boolean handled = false;

    public ModelDownloadBubble(Context context, EraseModeListener listener) {
        this.context = context;
        this.listener = listener;
        this.inpainter = InpaintModelManager.getInstance(context);
        int padding = (int) (20 * context.getResources().getDisplayMetrics().density);

        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setPadding(padding, padding, padding, padding);

        statusText = new TextView(context);
        statusText.setText(R.string.bubble_model_download_prompt);
        errorView = statusText;
        content.addView(statusText);

        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        progressBar.setMax(100);
        content.addView(progressBar);

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        cancelButton = new Button(context);
        cancelButton.setText(R.string.bubble_model_cancel_btn);
        cancelButton.setOnClickListener(v -> dismiss());
        buttons.addView(cancelButton);
        actionButton = new Button(context);
        actionButton.setOnClickListener(new ClickDispatcher(this, 11));
        buttons.addView(actionButton);
        content.addView(buttons);

        dialog = new Dialog(context);
        dialog.setContentView(content);
        setState(inpainter.isDownloading() ? State.DOWNLOADING : State.IDLE);
    }

    public static boolean isShowing(ModelDownloadBubble bubble) {
        return bubble != null && bubble.dialog.isShowing();
    }

    /** The action button: start (or retry) the download, cancel it, or close when done. */
    public final void handleClick() {
        switch (state) {
            case IDLE:
            case ERROR:
                // Storage is checked first. On a full device the bubble goes straight to ERROR
                // with a message, and no download starts.
                if (!inpainter.hasEnoughStorage()) {
                    errorView.setText(R.string.bubble_model_not_enough_storage);
                    setState(State.ERROR);
                    return;
                }
                setState(State.DOWNLOADING);
                inpainter.downloadModel(new ModelDownloadProgressCallback(this));
                return;
            case DOWNLOADING:
                cancelDownload();
                return;
            default:
                dismiss();
        }
    }

    public final void cancelDownload() {
        inpainter.cancelDownload();
        statusText.setText(R.string.bubble_model_download_prompt);
        setState(State.IDLE);
        Toast.makeText(context, R.string.bubble_model_cancelled_toast, Toast.LENGTH_SHORT).show();
    }

    public final void setState(State newState) {
        state = newState;
        actionButton.setEnabled(true);
        switch (newState) {
            case DOWNLOADING:
                progressBar.setVisibility(View.VISIBLE);
                actionButton.setText(R.string.bubble_model_cancel_download_btn);
                break;
            case ERROR:
                progressBar.setVisibility(View.GONE);
                actionButton.setText(R.string.bubble_model_retry_btn);
                break;
            case DONE:
                progressBar.setVisibility(View.VISIBLE);
                progressBar.setProgress(100);
                actionButton.setText(R.string.bubble_model_done_btn);
                break;
            default:
                progressBar.setVisibility(View.GONE);
                actionButton.setText(R.string.bubble_model_download_btn);
        }
    }

    /** Closing the bubble while downloading stops the download. */
    public final void dismiss() {
        if (state == State.DOWNLOADING) {
            inpainter.cancelDownload();
        }
        try {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        } catch (Throwable ignored) {
            // The window may already be gone with its activity.
        }
    }
}
