package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.mg.translation.ocr.bubble.BubbleModelManager;
import com.mg.yurao.R;

/**
 * Offers the speech-bubble detection model for download and shows the download in place (the
 * bubble counterpart of DismissableDialog). The action button (FavoriteChipClickListener kind 2)
 * starts, cancels, retries, or hands over the ready model; BubbleModelDownloadListener writes the
 * download events into the status line, and a finished download closes the dialog by itself
 * (TaskRunnable2 kind 0). Closing while downloading cancels the download (DismissHandler kind 0).
 */
public final class BubbleModelDownloadDialog extends Dialog {

    /** Ordinals matter: the action button branches on them (0 start, 1 cancel, 2 done, 3 retry). */
    public enum DownloadState {
        IDLE, DOWNLOADING, DONE, ERROR
    }

    /** What the dialog reports: confirm (the user took the ready model) or dismiss (auto-close after the download). */
    public interface TaskCallback {
        void onConfirm();

        void onDismiss();
    }

    public final BubbleModelManager modelManager;
    /** The same manager, under the name the dismiss handler uses. */
    public final BubbleModelManager downloader;
    public final BubbleDownloadBinding binding;
    public DismissableDialog.DownloadListener listener;
    public final TaskCallback callback;
    public DownloadState state = DownloadState.IDLE;
    public boolean listenerNotified = false;
    public boolean resultSent = false;
    public boolean dismissed = false;
    /** Set once closing starts, so a late download success leaves the dialog alone. */
    public boolean closing = false;

    public BubbleModelDownloadDialog(Context context, DismissableDialog.DownloadListener listener) {
        super(context);
        this.listener = listener;
        this.modelManager = BubbleModelManager.getInstance(context);
        this.downloader = modelManager;
        this.binding = new BubbleDownloadBinding(context);
        // Both ways of finishing mean the model is there; the screen hears it once.
        this.callback = new TaskCallback() {
            @Override
            public void onConfirm() {
                notifyReady();
            }

            @Override
            public void onDismiss() {
                notifyReady();
            }
        };
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(binding.root);
        binding.actionButton.setOnClickListener(new FavoriteChipClickListener(this, 2));
        binding.closeButton.setOnClickListener(new DialogClickDispatcher(this, 0));
        setOnDismissListener(new DismissHandler(this, 0));
        if (modelManager.isModelReady()) {
            setState(DownloadState.DONE);
        } else {
            setState(modelManager.isDownloading() ? DownloadState.DOWNLOADING : DownloadState.IDLE);
        }
    }

    public final void notifyReady() {
        if (!listenerNotified && listener != null) {
            listenerNotified = true;
            listener.onModelReady();
        }
    }

    @Override
    public void dismiss() {
        closing = true;
        super.dismiss();
    }

    /** Shows the state on the action button and the progress bar. */
    public final void setState(DownloadState newState) {
        state = newState;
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
