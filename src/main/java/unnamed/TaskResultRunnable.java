package unnamed;

import android.widget.Toast;

import com.mg.yurao.R;

/**
 * UI side of a finished cloud document translation (ProgressFragmentHolder.onComplete): the
 * upload panel closes, the translate button comes back and the user is told the result is ready
 * (the task list holds it for download).
 */
public final class TaskResultRunnable implements Runnable {
    public final int mode;
    public final ProgressFragmentHolder owner;
    public final CloudTranslateFragment.TranslateTaskHolder holder;
    public final TranslationResult result;

    public TaskResultRunnable(ProgressFragmentHolder owner, int mode, CloudTranslateFragment.TranslateTaskHolder holder, TranslationResult result) {
        this.mode = mode;
        this.owner = owner;
        this.holder = holder;
        this.result = result;
    }

    @Override
    public final void run() {
        CloudTranslateFragment fragment = owner.fragment;
        holder.uploading = false;
        if (!fragment.isAdded()) {
            return;
        }
        CloudTranslateFragment.hideUploadPanel(fragment);
        fragment.updateTranslateButton();
        Toast.makeText(fragment.requireContext(), R.string.cloud_translate_success, Toast.LENGTH_SHORT).show();
    }
}
