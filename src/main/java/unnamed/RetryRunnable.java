package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.mg.yurao.dialog.VoiceRecognitionDialog;

/**
 * Work tried again later. Built with (view, adapter, attempt, callback): RecyclerViewIdlePoster's
 * next attempt to run the callback once the list is idle. Built with (dialog, 1): the voice dialog
 * had no usable model; after its error has been readable for a moment the dialog closes.
 */
public final class RetryRunnable implements Runnable {
    public final Object target;
    public final int kind;
    public final RecyclerView.Adapter adapter;
    public final int attempt;
    public final CallbackRunner callback;

    public RetryRunnable(RecyclerView view, RecyclerView.Adapter adapter, int attempt, CallbackRunner callback) {
        this.target = view;
        this.kind = 0;
        this.adapter = adapter;
        this.attempt = attempt;
        this.callback = callback;
    }

    public RetryRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
        this.adapter = null;
        this.attempt = 0;
        this.callback = null;
    }

    @Override
    public final void run() {
        if (kind == 0) {
            RecyclerViewIdlePoster.postWhenIdle((RecyclerView) target, adapter, attempt + 1, callback);
            return;
        }
        VoiceRecognitionDialog dialog = (VoiceRecognitionDialog) target;
        if (dialog.isShowing() && !dialog.running) dialog.dismiss();
    }
}
