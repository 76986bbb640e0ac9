/*
 * Cancels a scheduled callback by removing it from the handler held by its owner, pairing the two
 * so that dispose needs no arguments.
 */
package unnamed;

public final class CallbackDisposable implements Disposable2 {
    public final CallbackHost owner;
    public final CallbackRunnable callback;

    public CallbackDisposable(CallbackHost callbackHost, CallbackRunnable callbackRunnable) {
        owner = callbackHost;
        callback = callbackRunnable;
    }

    @Override
    public final void dispose() {
        owner.handler.removeCallbacks(callback);
    }
}
