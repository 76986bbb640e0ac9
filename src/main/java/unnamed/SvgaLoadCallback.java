package unnamed;

import com.mg.translation.permission.AccessibilityHelpActivity;
import com.opensource.svgaplayer.SVGAImageView;

/**
 * Shows the loaded help animation in AccessibilityHelpActivity's SVGA view, on the UI thread.
 */
public final class SvgaLoadCallback implements SvgaLoader.SvgaCallback {
    public final AccessibilityHelpActivity activity;

    public SvgaLoadCallback(AccessibilityHelpActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSvgaLoaded(SpriteAnimation drawable) {
        SVGAImageView view = activity.svgaView;
        if (view != null) {
            view.post(() -> view.setImageDrawable(drawable));
        }
    }
}
