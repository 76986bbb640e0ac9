/*
 * Runnable that checks whether the float view's content view is taller than targetHeight. If so,
 * it writes targetHeight into the view's existing layout params and reapplies them. Shorter views,
 * and views with no layout params, are left as they are.
 */
package unnamed;

import android.view.ViewGroup;

import com.mg.translation.floatview.BaseFloatView;

/** Caps the content view's height at the target height. */
public final class ResizeViewRunnable implements Runnable {
    public final BaseFloatView view;
    public final int targetHeight;

    public ResizeViewRunnable(BaseFloatView view, int targetHeight) {
        this.view = view;
        this.targetHeight = targetHeight;
    }

    @Override
    public final void run() {
        if (view.contentView.getHeight() > targetHeight) {
            ViewGroup.LayoutParams layoutParams = view.contentView.getLayoutParams();
            if (layoutParams != null) {
                layoutParams.height = targetHeight;
                // Setting the same params object again makes the view request a layout with the
                // new height.
                view.contentView.setLayoutParams(layoutParams);
            }
        }
    }
}
