package unnamed;

// Passes false to the callback on every lifecycle notification.
public final class StateChangeObserver implements androidx.lifecycle.j {
    /**
     * Called with no null check, so it must not be null.
     */
    public final StateHost.Callback callback;

    public StateChangeObserver(StateHost.Callback callback) {
        this.callback = callback;
    }

    /**
     * Neither source nor event is read, so every event type sends the same value.
     */
    @Override
    public final void b(LifecycleSource source, androidx.lifecycle.h.a event) {
        this.callback.notifyState(false);
    }
}
