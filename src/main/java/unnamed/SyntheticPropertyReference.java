/*
 * Property reference for synthetic Java properties whose flags decide whether Kotlin reflection
 * may be used. With reflection disabled, compute returns the reference itself and getReflected
 * reports an unsupported operation; equality and hashing rest on owner, name and signature.
 */
package unnamed;

public abstract class SyntheticPropertyReference extends PropertyReferenceBase implements ReflectedProperty {
    public final boolean reflectionDisabled;

    /**
     * Bit 1 of flags becomes the base class's boolean argument and bit 2 sets reflectionDisabled;
     * for example, flags 3 sets both and flags 2 only the latter.
     */
    public SyntheticPropertyReference(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, (flags & 1) == 1);
        reflectionDisabled = (flags & 2) == 2;
    }

    @Override
    public final ReflectedProperty getReflected() {
        if (!reflectionDisabled) {
            return (ReflectedProperty) super.getReflected();
        }
        TypedFactory.throwUnsupported("Kotlin reflection is not yet supported for synthetic Java properties. Please follow/upvote https://youtrack.jetbrains.com/issue/KT-55980");
        return null;
    }

    @Override
    public final KCallableSupport compute() {
        if (reflectionDisabled) {
            return this;
        }
        return super.compute();
    }


    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (other instanceof SyntheticPropertyReference) {
            PropertyReferenceBase that = (SyntheticPropertyReference) other;
            return getOwner().equals(that.getOwner()) &&
                    getName().equals(that.getName()) &&
                    getSignature().equals(that.getSignature()) &&
                    CommonUtilsKt.nullSafeEquals(getBoundReceiver(), that.getBoundReceiver());
        }
        // Any other reflected property is compared against this reference's computed form, which
        // is this object itself when reflection is disabled.
        if (other instanceof ReflectedProperty) {
            return other.equals(compute());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The bound receiver is left out of the hash; equal references still hash alike because
        // equals also requires the same owner, name and signature.
        return (getOwner().hashCode() * 31 + getName().hashCode()) * 31
                + getSignature().hashCode();
    }

    @Override
    public final String toString() {
        KCallableSupport reflected = compute();
        if (reflected != this) {
            return reflected.toString();
        }
        return "property " + getName() + " (Kotlin reflection is not available)";
    }
}
