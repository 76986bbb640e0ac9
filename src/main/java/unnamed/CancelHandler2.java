/*
 * A three-argument Kotlin function that ignores its throwable, value and continuation arguments,
 * cancels the stored owner, and returns Unit.
 */
package unnamed;

public final class CancelHandler2 implements kotlin.jvm.functions.Function3 {
    public final Cancellable owner;

    public CancelHandler2(Cancellable cancellable) {
        this.owner = cancellable;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Throwable th = (Throwable) obj;
        kotlin.Unit unit = (kotlin.Unit) obj2;
        Continuation continuation = (Continuation) obj3;
        this.owner.cancel();
        return kotlin.Unit.INSTANCE;
    }
}
