/*
 * Represents a named property that is only declared, with an owner class and a resolved type but
 * no backing field, member or annotations. Reading its value always throws
 * IllegalArgumentException. Two instances are equal when they have the same owner class and equal
 * names.
 */
package unnamed;

import java.lang.reflect.AnnotatedElement;
import java.lang.reflect.Member;

public final class VirtualProperty extends be {
    private static final long serialVersionUID = 1L;
    public final Class<?> rawType;
    public final ResolvedType2 type;
    public final String propertyName;

    public VirtualProperty(vd typeContext, Class<?> rawType, String propName, ResolvedType2 type) {
        super(typeContext, null);
        this.rawType = rawType;
        this.type = type;
        this.propertyName = propName;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!e33.s(o, VirtualProperty.class)) {
            return false;
        }
        VirtualProperty other = (VirtualProperty) o;
        // Owner classes are compared by reference and names by equals.
        return other.rawType == this.rawType && other.propertyName.equals(this.propertyName);
    }

    @Override
    public final ResolvedType2 f() {
        return this.type;
    }

    @Override
    public final int d() {
        return 0;
    }

    @Override
    public final AnnotatedElement b() {
        // No element backs the property, so there is nothing to annotate.
        return null;
    }

    @Override
    public final Object k(Object p1) throws IllegalArgumentException {
        // Always throws IllegalArgumentException, whatever the argument.
        throw new IllegalArgumentException(MultiFactory.appendTwo(new StringBuilder("Cannot get virtual property '"), this.propertyName, "'"));
    }

    @Override
    public final String getName() {
        return this.propertyName;
    }

    @Override
    public final Class<?> h() {
        return this.rawType;
    }

    @Override
    public final Member j() {
        // No field or method backs the property, so null is returned.
        return null;
    }

    @Override
    public final int hashCode() {
        // Uses only the name, which stays consistent with equals because equal instances share a
        // name.
        return this.propertyName.hashCode();
    }

    @Override
    public final Class<?> e() {
        // The raw class of the resolved type, which can differ from the rawType field that h
        // returns.
        return this.type.rawClass;
    }

    @Override
    public final String toString() {
        return new StringBuilder("[virtual ").append(this.i()).append("]").toString();
    }

    @Override
    public final td n(se p1) {
        // Ignores its argument and returns this same instance.
        return this;
    }
}
