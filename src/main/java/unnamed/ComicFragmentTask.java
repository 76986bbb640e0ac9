package unnamed;

import android.widget.Toast;

import com.mg.yurao.R;
import com.mg.yurao.module.comic.ComicTranslateFragment;

/**
 * UI steps of the comic translate screen posted from its worker threads (ComicTranslateFragment
 * .postToUi). mode picks the step; count is the number the step reports.
 */
public final class ComicFragmentTask implements Runnable {
    public final int mode;
    public final Object target;
    public final int count;

    public ComicFragmentTask(Object target, int count, int mode) {
        this.mode = mode;
        this.target = target;
        this.count = count;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                // Batch export (DeferredTask2 kind 1) finished: count pages reached the gallery.
                ComicTranslateFragment fragment = (ComicTranslateFragment) this.target;
                // requireContext() throws once the fragment is detached
                if (!fragment.isAdded()) {
                    return;
                }
                if (this.count > 0) {
                    Toast.makeText(fragment.requireContext(), fragment.getString(R.string.comic_translate_batch_saved_toast, this.count), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(fragment.requireContext(), R.string.comic_translate_error_save_failed, Toast.LENGTH_SHORT).show();
                }
                return;
            }
            default:
                return;
        }
    }
}
