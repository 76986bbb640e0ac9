/*
 * Zero-argument property reference whose invoke casts itself to
 * ClassNameReferences.ReceiverReference and returns that receiver's simple class name, while
 * computeReflected returns this instance.
 */
package unnamed;

public abstract class CallableReferenceBase extends SyntheticPropertyReference implements ZeroArgProperty {

    public CallableReferenceBase(Object obj, Class cls1, String string, String string2, int flags) {
        super(obj, cls1, string, string2, flags);
    }

    @Override
    public final KCallableSupport computeReflected() {
        return this;
    }

    @Override
    public final Object invoke() {
        return ((ClassNameReferences.ReceiverReference)this).receiver.getClass().getSimpleName();
    }
}
