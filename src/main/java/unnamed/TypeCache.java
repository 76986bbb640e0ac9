/*
 * Holds a shared default ResultHolder built from Object types with one TypeEntry, a cache of
 * holders keyed by MultiClassKey, and an atomic slot for a pending key.
 */
package unnamed;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

public final class TypeCache {
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static final ResultHolder<?, ?, ?> DEFAULT_TYPE = new ResultHolder<>(Object.class,
            Object.class, Object.class,
            Collections.singletonList((TypeEntry) new TypeEntry(Object.class, Object.class, Object.class, Collections.emptyList(),
                    new AppHelper2(), null)),
            null);
    public final IndexedMap<MultiClassKey, ResultHolder<?, ?, ?>>
            cache = new IndexedMap<>();
    public final AtomicReference<MultiClassKey> pendingKey
            = new AtomicReference<>();
}
