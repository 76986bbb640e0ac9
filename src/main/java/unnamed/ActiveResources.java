/*
 * Keeps a map from key to a weak reference for each ParseOptions currently in use, with every
 * reference registered on one shared queue. register adds or replaces a key's entry, and cleanUp
 * removes a key's entry; for a cacheable reference that still holds a resource, cleanUp rebuilds a
 * ParseOptions and hands it to the listener. The map is guarded by this object's lock, and the
 * listener is called outside that lock. The constructor starts an ActiveResourcesTask on a
 * single-thread executor.
 */
package unnamed;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ActiveResources {

    /**
     * Weak reference to a ParseOptions that keeps its key and cacheable flag in strong fields, so
     * both stay readable after the referent has been collected.
     */
    public static final class ResourceWeakReference extends WeakReference<ParseOptions<?>> {

        public final CacheKey2 key;

        public final boolean isCacheable;

        /**
         * cleanUp reports a release only while this is non-null; register sets it back to null on
         * a reference it replaces.
         */
        public ValueHolder6<?> resource;

        public ResourceWeakReference(
                CacheKey2 key, ParseOptions<?> referent, ReferenceQueue<? super ParseOptions<?>> queue) {
            super(referent, queue);
            CaptureLauncher.checkNotNull(key, "Argument must not be null");
            this.key = key;

            // Read once here because the referent can be cleared later, after which it could no
            // longer be asked.
            this.isCacheable = referent.cacheable;
            this.resource = null;
        }
    }

    public interface ResourceListener {}

    public final HashMap<CacheKey2, ResourceWeakReference> activeResources = new HashMap<>();

    public final ReferenceQueue<ParseOptions<?>> resourceReferenceQueue = new ReferenceQueue<>();
    public final ExecutorService cleanupExecutor;

    public CacheCallbacks listener;

    public ActiveResources() {
        ExecutorService ex = Executors.newSingleThreadExecutor(new ActiveResourcesThreadFactory());
        cleanupExecutor = ex;

        // Submitted once per instance; the executor has a single thread, so anything it runs runs
        // one task at a time.
        cleanupExecutor.execute(new ActiveResourcesTask(this, 0));
    }

    public final synchronized void register(CacheKey2 key, ParseOptions<?> resource) {
        ResourceWeakReference toPut =
                new ResourceWeakReference(key, resource, resourceReferenceQueue);

        // put returns the reference previously stored for the key, if any; that one is detached
        // from its resource and its referent so the earlier entry holds nothing.
        ResourceWeakReference removed = activeResources.put(key, toPut);
        if (removed != null) {
            removed.resource = null;
            removed.clear();
        }
    }

    public final void cleanUp(ResourceWeakReference ref) {
        ValueHolder6 resource;
        synchronized (this) {
            activeResources.remove(ref.key);

            if (!ref.isCacheable || (resource = ref.resource) == null) {
                return;
            }
        }
        // Built after leaving the synchronized block, so the listener runs without this object's
        // lock held.
        ParseOptions toPut = new ParseOptions(resource, true, false, ref.key, listener);

        listener.onResourceReleased(ref.key, toPut );
    }

}
