/*
 * Each get builds a new SafeExecutor over a fresh single-thread executor; SingletonHolder holds
 * one shared supplier.
 */
package unnamed;

import java.util.concurrent.Executors;

public final class ExecutorSupplier implements TypedProvider {
    @Override
    public final Object get() {
        return new SafeExecutor(Executors.newSingleThreadExecutor());
    }

    public static final class SingletonHolder {
        public static final ExecutorSupplier INSTANCE = new ExecutorSupplier();
    }
}
