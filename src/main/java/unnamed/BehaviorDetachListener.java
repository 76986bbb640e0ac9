/*
 * When the watched view leaves its window, removes the touch-exploration listener that the
 * behavior holds from the behavior's accessibility manager and clears that reference; attach
 * events do nothing.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityManager;

import com.google.android.material.behavior.HideViewOnScrollBehavior;

public final class BehaviorDetachListener implements View.OnAttachStateChangeListener {
    public final HideViewOnScrollBehavior behavior;

    public BehaviorDetachListener(HideViewOnScrollBehavior behavior) {
        this.behavior = behavior;
    }

    @Override
    public void onViewAttachedToWindow(View view) {
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
        HideViewOnScrollBehavior behavior = this.behavior;
        TouchExplorationListener2 listener = behavior.c;
        if (listener != null) {
            AccessibilityManager accessibilityManager = behavior.b;
            if (accessibilityManager != null) {
                accessibilityManager.removeTouchExplorationStateChangeListener(listener);
                // The reference is cleared only after a removal, so when the manager is null the
                // listener stays stored on the behavior.
                behavior.c = null;
            }
        }
    }
}
