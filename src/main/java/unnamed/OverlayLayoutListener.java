package unnamed;

import android.view.View;

import com.mg.yurao.module.ar.ArOverlayView;

/**
 * Layout listener of ArOverlayView: a changed frame makes the image-to-view mapping stale, so it
 * is marked dirty and the labels are drawn again with a new one.
 */
public final class OverlayLayoutListener implements View.OnLayoutChangeListener {
    public final ArOverlayView target;

    public OverlayLayoutListener(ArOverlayView target) {
        this.target = target;
    }

    @Override
    public final void onLayoutChange(View v, int left, int top, int right, int bottom,
            int oldLeft, int oldTop, int oldRight, int oldBottom) {
        if (left != oldLeft || top != oldTop || right != oldRight || bottom != oldBottom) {
            target.dirty = true;
            target.postInvalidate();
        }
    }
}
