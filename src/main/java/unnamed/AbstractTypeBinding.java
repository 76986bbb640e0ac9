/*
 * Pairs a resolved type with its type bindings; getDescription passes the type's raw class to
 * buildDescription, so it needs a non-null typeInfo.
 */
package unnamed;

import java.lang.annotation.Annotation;

public abstract class AbstractTypeBinding implements DeserializerFinder {
    public final TypeBindings resolver;
    public final ResolvedType2 typeInfo;

    public AbstractTypeBinding() {
        this(null, null);
    }

    @Override
    public final String getDescription() {
        return buildDescription(null, this.typeInfo.rawClass);
    }

    /**
     * A constant with its own body has an anonymous class whose isEnum() is false, so its
     * superclass, the declared enum, is returned; other classes pass through unchanged.
     */
    public static Class unwrapEnumType(Class cls) {
        // only reads the field; the value is unused
        Annotation[] annotations = ClassAnnotations.ANNOTATIONS;
        return (Enum.class.isAssignableFrom(cls) && !cls.isEnum()) ? cls.getSuperclass() : cls;
    }

    public AbstractTypeBinding(ResolvedType2 resolvedType, TypeBindings typeBindings) {
        this.typeInfo = resolvedType;
        this.resolver = typeBindings;
    }
}
