package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.mg.translation.erasure.InpaintModelManager;
import com.mg.yurao.R;

/**
 * Offers the high-quality erasure (inpainting) model for download and shows the download in
 * place. The action button (ViewClickDispatcher case 11) starts, cancels or retries the download,
 * and once the model is there it tells the listener and closes. InpaintModelDownloadListener feeds the
 * download events into the status line. Closing the dialog while downloading cancels the
 * download, and a listener that never got the model hears onCancelled once.
 */
public final class DismissableDialog extends Dialog {

    /** Ordinals matter: the action button branches on them (0 start, 1 cancel, 2 done, 3 retry). */
    public enum DownloadState {
        IDLE, DOWNLOADING, DONE, ERROR
    }

    /** The screen that asked for the model. */
    public interface DownloadListener {
        /** The model is downloaded; by default this counts as the user's confirmation. */
        default void onModelReady() {
            onConfirmed();
        }

        default void onConfirmed() {
        }

        /** The dialog closed without the model. */
        default void onCancelled() {
        }
    }

    /** The dialog's views, built in code. */
    public static final class Views {
        public final LinearLayout container;
        public final TextView statusText;
        public final ProgressBar progressBar;
        public final Button actionButton;
        public final Button closeButton;

        public Views(Context context) {
            int padding = (int) (20 * context.getResources().getDisplayMetrics().density);
            container = new LinearLayout(context);
            container.setOrientation(LinearLayout.VERTICAL);
            container.setPadding(padding, padding, padding, padding);
            statusText = new TextView(context);
            statusText.setText(R.string.inpaint_model_download_prompt);
            container.addView(statusText);
            progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
            progressBar.setMax(100);
            container.addView(progressBar);
            LinearLayout buttons = new LinearLayout(context);
            buttons.setOrientation(LinearLayout.HORIZONTAL);
            closeButton = new Button(context);
            closeButton.setText(R.string.bubble_model_cancel_btn);
            buttons.addView(closeButton);
            actionButton = new Button(context);
            buttons.addView(actionButton);
            container.addView(buttons);
        }
    }

    public final InpaintModelManager modelManager;
    public DownloadListener downloadListener;
    public DownloadState state = DownloadState.IDLE;
    public final Views binding;
    // Each listener call happens at most once.
    public boolean completionNotified = false;
    public boolean cancelNotified = false;
    // Set when the user stopped the download, so a late success leaves the dialog as it is.
    public boolean cancelled = false;

    public DismissableDialog(Context context, DownloadListener listener) {
        super(context);
        this.downloadListener = listener;
        this.modelManager = InpaintModelManager.getInstance(context);
        this.binding = new Views(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(binding.container);
        binding.actionButton.setOnClickListener(new ViewClickDispatcher(this, 11));
        binding.closeButton.setOnClickListener(new ViewClickDispatcher2(this, 7));
        setOnDismissListener(new DismissHandler2(this));
        updateState(modelManager.isDownloading() ? DownloadState.DOWNLOADING : DownloadState.IDLE);
    }

    /** Shows the state on the button and the progress bar. */
    public final void updateState(DownloadState newState) {
        state = newState;
        if (newState == DownloadState.IDLE) {
            cancelled = true;
        } else if (newState == DownloadState.DOWNLOADING) {
            cancelled = false;
        }
        binding.actionButton.setEnabled(true);
        switch (newState) {
            case DOWNLOADING:
                binding.progressBar.setVisibility(View.VISIBLE);
                binding.actionButton.setText(R.string.bubble_model_cancel_download_btn);
                break;
            case DONE:
                binding.progressBar.setVisibility(View.VISIBLE);
                binding.progressBar.setProgress(100);
                binding.actionButton.setText(R.string.bubble_model_done_btn);
                break;
            case ERROR:
                binding.progressBar.setVisibility(View.GONE);
                binding.actionButton.setText(R.string.bubble_model_retry_btn);
                break;
            default:
                binding.progressBar.setVisibility(View.GONE);
                binding.actionButton.setText(R.string.bubble_model_download_btn);
        }
    }
}
