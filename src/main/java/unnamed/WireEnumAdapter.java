/*
 * Adapter keyed by an enum class: two instances are equal when they wrap the same class. It finds
 * the enum's public fromValue(int) method by reflection the first time it is needed and caches it.
 */
package unnamed;

import java.lang.reflect.Method;

public final class WireEnumAdapter<E extends ValueProvider> extends com.squareup.wire.a<E> {
    public final Class<E> enumType;
    public Method fromValueMethod;

    public WireEnumAdapter(Class<E> cls) {
        super(1, cls);
        this.enumType = cls;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof WireEnumAdapter) && ((WireEnumAdapter) obj).enumType == this.enumType;
    }

    /**
     * Lookups after the first reuse the cached Method. A missing fromValue(int) is passed to
     * throwAssertion, and null is returned only if that call does not throw.
     */
    public final Method getFromValueMethod() {
        Method method = this.fromValueMethod;
        if (method != null) {
            return method;
        }
        try {
            Method method2 = this.enumType.getMethod("fromValue", Integer.TYPE);
            this.fromValueMethod = method2;
            return method2;
        } catch (NoSuchMethodException e) {
            TypedFactory3.throwAssertion(e);
            return null;
        }
    }

    @Override
    public final int hashCode() {
        // Hashes only the enum class, which agrees with equals.
        return this.enumType.hashCode();
    }
}
