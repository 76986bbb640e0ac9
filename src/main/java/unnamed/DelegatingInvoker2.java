/*
 * Kotlin Function0 that dispatches on a fixed index. Index 0 passes the delegate, cast to
 * LifecycleHost, to androidx.lifecycle.t.c. Any other index passes it, cast to
 * SessionConfigAdapter, to SessionConfigAdapter.e. The call's value is returned.
 */
package unnamed;

import androidx.camera.camera2.adapter.SessionConfigAdapter;

public final class DelegatingInvoker2 implements kotlin.jvm.functions.Function0 {
    public final Object delegate;
    public final int index;

    public DelegatingInvoker2(Object delegate, int index) {
        this.delegate = delegate;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        Object delegate = this.delegate;
        int index = this.index;

        Object result;

        switch (index) {
            case 0:
                // Throws ClassCastException if the delegate does not match the cast its index
                // selects.
                result = androidx.lifecycle.t.c((LifecycleHost) delegate);
                break;
            default:
                result = SessionConfigAdapter.e((SessionConfigAdapter) delegate);
        }

        return result;
    }
}
