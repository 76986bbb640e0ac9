/*
 * Kotlin Function1 adapter that casts its argument to a List and returns PruningProcessingQueue.c
 * applied to it.
 */
package unnamed;

import androidx.camera.camera2.pipe.core.PruningProcessingQueue;

import java.util.List;

public final class PruningInvoker implements kotlin.jvm.functions.Function1 {
    @Override
    public final Object invoke(Object o) {
        return PruningProcessingQueue.c((List) o);
    }
}
