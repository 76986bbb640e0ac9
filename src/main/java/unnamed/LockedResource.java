/*
 * Pooled wrapper with a lock and recycle handshake. reset marks the wrapper recycled. Only when it
 * is unlocked does reset also reset the wrapped resource, drop it and release the wrapper to POOL.
 * unlock clears the lock and completes a reset that came while locked. getType, get and getSize
 * forward to the wrapped resource, so it must be set.
 */
package unnamed;

/**
 * A pooled wrapper around a resource; the wrapped resource is only recycled once this wrapper has
 * been both recycled and unlocked.
 *
 * @param <Z> The type of data returned by the wrapped resource.
 */
public final class LockedResource<Z> implements ValueHolder6<Z>, ObjectPools.Poolable {
    /**
     * The factory creates wrappers with no resource and both flags false; 20 is passed to
     * ObjectPools.create.
     */
    public static final ObjectPools.Pool POOL =
            ObjectPools.create(
                    20,
                    new ObjectPools.Factory() {
                        @Override
                        public final Object create() {
                            return new LockedResource<>();
                        }
                    });
    public boolean isLocked;
    public boolean isRecycled;
    public ValueHolder6<Z> resource;
    public final StateChecker.Default stateVerifier = new StateChecker.Default();

    @Override
    public final synchronized void reset() {
        // The state check runs before any field changes.
        this.stateVerifier.verify();

        // Recycled is recorded even while locked, so a later unlock can see it and finish the
        // release.
        this.isRecycled = true;
        if (!this.isLocked) {
            this.resource.reset();
            this.resource = null;
            POOL.release(this);
        }
    }

    public final synchronized void unlock() {
        this.stateVerifier.verify();

        // A second unlock without a new lock throws.
        if (!this.isLocked) {
            throw new IllegalStateException("Already unlocked");
        }
        this.isLocked = false;
        if (this.isRecycled) {
            // Both methods are synchronized on this wrapper, so this nested call re-enters the
            // lock it already holds.
            this.reset();
        }
    }

    @Override
    public final StateChecker.Default getVerifier() {
        return this.stateVerifier;
    }

    @Override
    public final Class<Z> getType() {
        return this.resource.getType();
    }

    @Override
    public final Z get() {
        return this.resource.get();
    }

    @Override
    public final int getSize() {
        return this.resource.getSize();
    }
}
