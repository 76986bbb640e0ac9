/*
 * Executable whose execute casts the held object to RecordDao and returns its count().
 */
package unnamed;

import java.lang.ref.WeakReference;

public final class WeakExecutor implements CacheProvider.Executable {

    public final Object ref;

    public WeakExecutor(LifecycleOwner owner) {
        // The owner is held through a WeakReference, so this executor alone does not keep it
        // reachable.
        ref = new WeakReference<>(owner);
    }

    @Override
    public Object execute() {
        return ((RecordDao) ref).count();
    }

    public WeakExecutor(Object o) {
        ref = o;
    }
}
