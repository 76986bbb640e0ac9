/*
 * Carries a result back to UI code as a Runnable, with type selecting the receiver. Type 0 shows a
 * saved or save-failed toast on a ComicTranslateFragment. Any other value updates a
 * FloatVoskDirectionView, where the success flag picks the side.
 */
package unnamed;

import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.mg.translation.floatview.FloatVoskDirectionView;
import com.mg.yurao.R;
import com.mg.yurao.module.comic.ComicTranslateFragment;

public final class TranslationTaskRunnable implements Runnable {
    public final int type;
    public final Object target;
    public final boolean success;

    /**
     * The object must match the type code: a mismatch is accepted here and throws
     * ClassCastException only when run.
     */
    public TranslationTaskRunnable(Object obj, int i, boolean z) {
        this.type = i;
        this.target = obj;
        this.success = z;
    }

    @Override
    public final void run() {
        int i = this.type;
        boolean z = this.success;
        Object obj = this.target;
        switch (i) {
            case 0:
                // requireContext() throws once the fragment is detached, so the toast is shown
                // only while it is added.
                Fragment comicTranslateFragment = (ComicTranslateFragment) obj;
                if (comicTranslateFragment.isAdded()) {
                    Toast.makeText(comicTranslateFragment.requireContext(), z ? R.string.comic_translate_saved_toast : R.string.comic_translate_error_save_failed, Toast.LENGTH_SHORT).show();
                    return;
                }
                return;
            default:
                // A model download of one side finished.
                FloatVoskDirectionView floatVoskDirectionView = (FloatVoskDirectionView) obj;
                // True clears the left side's downloading flag and false clears the right's. The
                // same flag is then passed to updateStatus and stored as leftSelected before the
                // selection is redrawn.
                if (z) {
                    floatVoskDirectionView.leftDownloading = false;
                } else {
                    floatVoskDirectionView.rightDownloading = false;
                }
                int i2 = FloatVoskDirectionView.DEFAULT_STATE;
                floatVoskDirectionView.updateStatus(z);
                FloatVoskDirectionView floatVoskDirectionView2 = floatVoskDirectionView;
                floatVoskDirectionView2.leftSelected = z;
                floatVoskDirectionView2.updateSelection();
                return;
        }
    }
}
