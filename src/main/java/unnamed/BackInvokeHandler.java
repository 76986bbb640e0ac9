/*
 * Adapts the platform's back-invoked callback to an AppCompatDelegateImpl, forwarding each back
 * event to the delegate supplied at construction.
 */
package unnamed;

import android.window.OnBackInvokedCallback;

import androidx.appcompat.app.AppCompatDelegateImpl;

public final class BackInvokeHandler implements OnBackInvokedCallback {
    public final AppCompatDelegateImpl delegate;

	public BackInvokeHandler(AppCompatDelegateImpl delegate) {
        this.delegate = delegate;
    }
    @Override
	public final void onBackInvoked() {
        this.delegate.R();
    }
}
