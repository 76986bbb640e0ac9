package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.mg.yurao.R;

/**
 * UI side of a failed cloud document translation (ProgressFragmentHolder.onError): the upload
 * panel closes, the translate button comes back and the user sees the message.
 */
public final class TaskCallbackRunnable implements Runnable {
    public final int mode;
    public final ProgressFragmentHolder owner;
    public final CloudTranslateFragment.TranslateTaskHolder holder;
    public final Context context;
    public final String message;

    public TaskCallbackRunnable(ProgressFragmentHolder owner, CloudTranslateFragment.TranslateTaskHolder holder, Context context, String message, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.holder = holder;
        this.context = context;
        this.message = message;
    }

    @Override
    public final void run() {
        CloudTranslateFragment fragment = owner.fragment;
        holder.uploading = false;
        // A detached fragment has no panel to close; the message still reaches the user
        if (fragment.isAdded()) {
            CloudTranslateFragment.hideUploadPanel(fragment);
            fragment.updateTranslateButton();
        }
        String text = TextUtils.isEmpty(message) ? context.getString(R.string.operation_failed) : message;
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
