/*
 * Reacts to touch exploration being switched on by calling the behavior's w on the stored view,
 * but only while the behavior's j field equals 1.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityManager;

import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;

public final class BottomViewTouchListener implements AccessibilityManager.TouchExplorationStateChangeListener {
    public final HideBottomViewOnScrollBehavior behavior;
    public final View view;

    public BottomViewTouchListener(final HideBottomViewOnScrollBehavior behavior, final View view) {
        this.behavior = behavior;
        this.view = view;
    }

    @Override
    public final void onTouchExplorationStateChanged(final boolean b) {
        final int ignored = HideBottomViewOnScrollBehavior.o;
        // Turning touch exploration off does nothing, and any j value other than 1 also leaves the
        // view alone.
        if (b) {
            final HideBottomViewOnScrollBehavior behavior = this.behavior;
            if (behavior.j == 1) {
                behavior.w(this.view);
            }
        }
    }
}
