package unnamed;

import android.view.View;

import com.mg.yurao.module.editor.ComicImageEditorFragment;
import com.mg.yurao.utils.Utils;

/**
 * The comic editor's posted tasks. Mode 0 is the debounced preview redraw of the opacity slider;
 * mode 4 runs 4 s after the screen opens and brings the watermark note up to date with the
 * membership state, which may have been confirmed meanwhile. Both do nothing once the fragment is
 * detached.
 */
public final class PreviewUpdateTask implements Runnable {
    public final int mode;
    public final Object target;

    public PreviewUpdateTask(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void run() {
        ComicImageEditorFragment fragment = (ComicImageEditorFragment) target;
        if (!fragment.isAdded() || fragment.binding == null) {
            return;
        }
        switch (mode) {
            case 4:
                int visibility = Utils.isMember(fragment.requireContext()) ? View.GONE : View.VISIBLE;
                fragment.binding.watermarkTip.setVisibility(visibility);
                fragment.binding.watermarkBadge.setVisibility(visibility);
                break;
            default:
                if (fragment.pendingPreviewTask == this) {
                    fragment.pendingPreviewTask = null;
                }
                fragment.refreshPreview();
                break;
        }
    }
}
