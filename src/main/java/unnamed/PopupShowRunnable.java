/*
 * Calls showAtLocation on the delegate's w with its v, then either fades v in or makes it fully
 * visible at once, working only on state held by an AppCompatDelegateImpl. Any animator already
 * stored in y is cancelled first. A new fade is stored in y and cleared from y when it ends, so y
 * stays set only while that fade runs.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatDelegateImpl;
import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;
import androidx.core.view.ViewPropertyAnimatorListenerAdapter;

public final class PopupShowRunnable implements Runnable {
    public final AppCompatDelegateImpl appCompatDelegate;

    public PopupShowRunnable(AppCompatDelegateImpl instance) {
        this.appCompatDelegate = instance;
    }

    @Override
    public final void run() {
        AppCompatDelegateImpl instance = this.appCompatDelegate;
        // 55 = Gravity.TOP | Gravity.FILL_HORIZONTAL
        instance.w.showAtLocation(instance.v, 55, 0, 0);
        // Cancelling an earlier animator first stops two animations from driving v's alpha at the
        // same time.
        final ViewPropertyAnimatorCompat animator = instance.y;
        if (animator != null) {
            animator.cancel();
        }
        // The fade runs only when flag A is set and C is non-null and already laid out. In any
        // other case control drops to the instant path at the end.
        if (instance.A) {
            ViewGroup group = instance.C;
            if (group != null && ViewCompat.isLaidOut(group)) {
                // Alpha starts at 0 so that the animation to 1 begins from fully transparent.
                instance.v.setAlpha(0.0f);
                instance.y = ViewCompat.animate(instance.v).alpha(1.0f);
                instance.y.setListener(new ViewPropertyAnimatorListenerAdapter() {
                    @Override
                    public final void onAnimationEnd(View view) {
                        AppCompatDelegateImpl delegate = PopupShowRunnable.this.appCompatDelegate;
                        delegate.v.setAlpha(1.0f);
                        delegate.y.setListener(null);
                        delegate.y = null;
                    }

                    @Override
                    public final void onAnimationStart(View view) {
                        // 0 is View.VISIBLE. v becomes visible only once the fade starts, while
                        // its alpha is still 0.
                        PopupShowRunnable.this.appCompatDelegate.v.setVisibility(0);
                    }
                });
                return;
            }
        }
        // Instant path: full alpha and visibility are set in one step, with no animation.
        instance.v.setAlpha(1.0f);
        instance.v.setVisibility(0);
    }
}
