/*
 * Runs when the content frame is detached from its window and tears down state held by the
 * AppCompatDelegateImpl. It calls dismissPopups on r, removes callback x from the decor view,
 * dismisses w if it is showing and then clears w, cancels the animator in y, and calls c(true) on
 * the menu from O(0) when there is one. Attaching does nothing.
 */
package unnamed;

import androidx.appcompat.app.AppCompatDelegateImpl;
import androidx.appcompat.widget.ContentFrameLayout;
import androidx.core.view.ViewPropertyAnimatorCompat;

public final class DecorDetachListener implements ContentFrameLayout.OnAttachListener
{
    public final AppCompatDelegateImpl delegate;

    public DecorDetachListener(final AppCompatDelegateImpl delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onAttachedFromWindow() {
    }

    @Override
    public final void onDetachedFromWindow() {
        if (this.delegate.r != null) {
            this.delegate.r.dismissPopups();
        }
        if (this.delegate.w != null) {
            this.delegate.l.getDecorView().removeCallbacks(this.delegate.x);
            if (this.delegate.w.isShowing()) {
                // An IllegalArgumentException from dismiss is swallowed, so the rest of the
                // teardown still runs and w is still set to null.
                try {
                    this.delegate.w.dismiss();
                }
                catch (IllegalArgumentException ex) {}
            }
            this.delegate.w = null;
        }
        final ViewPropertyAnimatorCompat fadeAnimation = this.delegate.y;
        if (fadeAnimation != null) {
            fadeAnimation.cancel();
        }
        final androidx.appcompat.view.menu.e menu = this.delegate.O(0).h;
        if (menu != null) {
            menu.c(true);
        }
    }
}
