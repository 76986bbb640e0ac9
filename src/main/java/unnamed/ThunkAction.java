/*
 * Defers delivering a stored ResultValue to the target's callback until invoke runs, then returns
 * Unit. The callback field is read at invoke time, not at construction.
 */
package unnamed;

public final class ThunkAction implements kotlin.jvm.functions.Function0 {
    public final ResultValue argument;
    public final CallbackOwner target;

    public ThunkAction(CallbackOwner target, ResultValue argument) {
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        ResultValue argument = this.argument;
        this.target.callback.onResult(argument);
        return kotlin.Unit.INSTANCE;
    }
}
