/*
 * Registers itself on the given lifecycle at construction and keeps a set of callbacks. Each new
 * callback is told the current state at once, and later start, stop and destroy events go to every
 * registered callback. On destroy it also unregisters itself from the owner's lifecycle.
 */
package unnamed;

import java.util.HashSet;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

/* Forwards lifecycle changes to every registered set of visibility callbacks. */
public final class LifecycleObserverSet implements LifecycleObserverRegistry, LifecycleListener {

    public final Lifecycle lifecycle;

    public final HashSet<VisibilityCallbacks> callbacks = new HashSet<>();

    public LifecycleObserverSet(Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
        // The callback set is initialized before this body runs, so any events delivered during
        // registration find an empty set.
        lifecycle.addObserver(this);
    }

    @Override
    public final void addListener(VisibilityCallbacks visibilityCallbacks) {
        this.callbacks.add(visibilityCallbacks);
        Lifecycle lifecycle = this.lifecycle;
        // DESTROYED is checked first; STARTED or RESUMED count as visible, and INITIALIZED or
        // CREATED as hidden. A callback added twice is kept once in the set but is told the state
        // again.
        if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
            visibilityCallbacks.onDestroyed();
        } else if (lifecycle.getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            visibilityCallbacks.onVisible();
        } else {
            visibilityCallbacks.onHidden();
        }
    }

    @Override
    public final void removeListener(VisibilityCallbacks visibilityCallbacks) {
        this.callbacks.remove(visibilityCallbacks);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy(LifecycleSource lifecycleOwner) {
        // Iterate over a copy so callbacks may unregister themselves.
        for (Object callback : AppDispatch.toArrayList(this.callbacks)) {
            ((VisibilityCallbacks) callback).onDestroyed();
        }
        lifecycleOwner.getLifecycle().removeObserver(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart(LifecycleSource lifecycleOwner) {
        for (Object callback : AppDispatch.toArrayList(this.callbacks)) {
            ((VisibilityCallbacks) callback).onVisible();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop(LifecycleSource lifecycleOwner) {
        for (Object callback : AppDispatch.toArrayList(this.callbacks)) {
            ((VisibilityCallbacks) callback).onHidden();
        }
    }
}
