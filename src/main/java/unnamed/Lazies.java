/*
 * Provides a lazily computed value using double-checked locking over a volatile field and a
 * ReentrantLock. A null field means the value isn't computed yet, so a null result can't be
 * cached. A result identical to the shared marker is cached and turned back into null by value().
 */
package unnamed;

import java.util.concurrent.locks.ReentrantLock;

//======================================================================================================================
// Lazy Initialization
//======================================================================================================================
public final class Lazies
{
    /** A stored value equal to this marker is reported as null. */
    public static final NullMarker nullMarker= new NullMarker();

    public static final class NullMarker
    {
        @Override
        public String toString() { return "null"; }
    }

    /**
     * Lazy value initialized at most once under a ReentrantLock.
     */
    public static final class SynchronizedLazy<T> implements LazyValue<T>
    {
        public final ReentrantLock lock;
        public final RecordFactory3 initializer;
        /**
         * Volatile so a value stored under the lock is seen by threads that take the unlocked fast
         * path.
         */
        public volatile Object value;

        public SynchronizedLazy(RecordFactory3 init)
        {
            this.lock= new ReentrantLock();
            this.initializer= init;
        }

        @Override
        public String toString()
        {
            // A cached marker prints as "null" through NullMarker.toString.
            return this.value == null ? "Lazy value not initialized" : String.valueOf(this.value);
        }

        /**
         * Returns the value.
         */
        @Override
        public T value()
        {
            final Object value= nullMarker;
            Object result= this.value;

            if (result == null)
            {
                this.lock.lock();
                try
                {
                    // Reads the field again under the lock, so a thread that waited doesn't rerun
                    // the initializer after another thread stored a result.
                    result= this.value;

                    if (result == null)
                    {
                        // If the initializer returns null, the field stays null and the next call
                        // runs it again. An exception passes out of value() after the finally
                        // block unlocks, leaving the field unset.
                        result= this.initializer.get();
                        this.value= result;
                    }
                }
                finally
                {
                    this.lock.unlock();
                }
            }

            // The identity check maps only the nullMarker instance itself to null.
            if (result == value)
            {
                return null;
            }

            return (T) result;
        }
    }
}
