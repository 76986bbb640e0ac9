/*
 * Bridges an RxJava Observable subscription to a launched task. Each subscribe combines the
 * default mode with the stored options into a context. It then launches a SubscriptionRelay
 * carrying the request and emitter on Dispatcher2.instance in ATOMIC mode. Finally it registers a
 * CancelHandler built from the returned handle as the emitter's cancellable, which RxJava invokes
 * on dispose.
 */
package unnamed;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public final class ObservableTaskSource implements ObservableOnSubscribe {
    // public final fields
    public final RequestSource request;

    public final Continuation options;


    // constructors
    public ObservableTaskSource(Continuation options, RequestSource requestObject) {
        super();
        this.options = options;
        this.request = requestObject;
    }
    // public methods
    @Override
    public final void subscribe(ObservableEmitter observableEmitter) {
        DefaultMode mode = DefaultConstants.modeConstant;
        mode.getClass();
        Continuation context = Continuation.Collector.instance.combine(mode, options);
        SubscriptionRelay relay = new SubscriptionRelay(request, observableEmitter, null);
        TaskHandle job = ExceptionUtils.launch(Dispatcher2.instance, context, ExecutionMode.ATOMIC, relay);
        observableEmitter.setCancellable(new CancelHandler(job));
    }
}
