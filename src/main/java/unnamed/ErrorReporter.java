package unnamed;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.channels.BufferedChannel;
import kotlinx.coroutines.internal.OnUndeliveredElementKt;
import kotlinx.coroutines.internal.Symbol;
import kotlinx.coroutines.selects.SelectInstance;

/**
 * Reports the held element to the handler's onUndelivered hook, using the scope's context rather
 * than the context passed as the third argument.
 */
public final class ErrorReporter implements Function3 {
    public final Object value;
    public final BufferedChannel handler;
    public final SelectInstance scope;

    public ErrorReporter(Object value, BufferedChannel handler, SelectInstance scope) {
        this.value = value;
        this.handler = handler;
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        Throwable cause = (Throwable) first;
        CoroutineContext context = (CoroutineContext) third;
        Object obj = this.value;
        // Only a real element (not the sentinel) is reported as undelivered. The channel's
        // sentinels are internal Symbols that Java can't name, and no element is ever a Symbol.
        if (!(obj instanceof Symbol)) {
            OnUndeliveredElementKt.callUndeliveredElement(this.handler.onUndeliveredElement, obj, this.scope.getContext());
        }
        // Always returns the unit value, whether or not anything was reported.
        return Unit.INSTANCE;
    }
}
