/*
 * Wraps one target object as a no-argument Kotlin function whose result is chosen by a kind code
 * fixed at construction.
 */
package unnamed;

import androidx.camera.camera2.compat.workaround.UseTorchAsFlashImpl;
import androidx.camera.camera2.pipe.core.Threads;
import androidx.core.backported.fixes.SystemPropertyResolver;

public final class DelegatingInvoker implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Object target;

    public DelegatingInvoker(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Object obj = this.target;
        // Kind 0 returns the target itself, kinds 1 and 2 pass it to the static a of the resolver
        // or thread class, and any other kind casts it for the torch class; the target must fit
        // the kind's cast.
        switch (i) {
            case 0:
                return obj;
            case 1:
                return SystemPropertyResolver.a((SystemPropertyResolver) obj);
            case 2:
                return Threads.a((kotlin.jvm.functions.Function0) obj);
            default:
                return UseTorchAsFlashImpl.a((UseTorchAsFlashImpl) obj);
        }
    }
}
