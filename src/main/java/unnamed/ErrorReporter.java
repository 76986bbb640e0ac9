package unnamed;

/**
 * Reports the held element to the handler's onUndelivered hook, using the scope's context rather
 * than the context passed as the third argument.
 */
public final class ErrorReporter implements Callback3 {
    public final Object value;
    public final ElementChannel handler;
    public final ContextOwner scope;

    public ErrorReporter(Object value, ElementChannel handler, ContextOwner scope) {
        this.value = value;
        this.handler = handler;
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        Throwable cause = (Throwable) first;
        ExecutionContext context = (ExecutionContext) third;
        SymbolToken symbolToken = ChannelSymbols.NO_ELEMENT;
        Object obj = this.value;
        // Only a real element (not the sentinel) is reported as undelivered
        if (obj != symbolToken) {
            UndeliveredElements.notifyUndelivered(this.handler.onUndelivered, obj, this.scope.getContext());
        }
        // Always returns the unit value, whether or not anything was reported.
        return UnitValue.INSTANCE;
    }
}
