/*
 * A Kotlin Function1 that, when invoked, removes the stored FrameCallback from the host's handler
 * and returns Unit.
 */
package unnamed;

public final class RemoveCallbacksAction implements kotlin.jvm.functions.Function1 {
    public final FrameCallback callback;
    public final CallbackHost host;

    public RemoveCallbacksAction(CallbackHost callbackHost, FrameCallback frameCallback) {
        this.host = callbackHost;
        this.callback = frameCallback;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The argument must be a Throwable or null, otherwise the cast throws ClassCastException.
        Throwable th = (Throwable) obj;
        this.host.handler.removeCallbacks(this.callback);
        return kotlin.Unit.INSTANCE;
    }
}
