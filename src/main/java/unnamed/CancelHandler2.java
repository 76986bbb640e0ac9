package unnamed;

public final class CancelHandler2 implements TriFunction {
    public final Cancellable owner;

    public CancelHandler2(Cancellable cancellable) {
        this.owner = cancellable;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Throwable th = (Throwable) obj;
        KotlinUnit unit = (KotlinUnit) obj2;
        Continuation continuation = (Continuation) obj3;
        this.owner.cancel();
        return KotlinUnit.INSTANCE;
    }
}
