package unnamed;

import java.io.Serializable;
import java.lang.annotation.Annotation;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.util.List;

/**
 * Base for resolved types, keyed by an erased raw class plus optional handlers. Subclasses define
 * equality and signatures.
 */
public abstract class ResolvedType2 extends AbstractErrorHandler implements Serializable, Type {
    private static final long serialVersionUID = 1L;

    /**
     * Type erased Java type that this type represents
     */
    public final Class<?> rawClass;

    /**
     * Hash derived from the raw class and the additional hash
     */
    public final int hash;

    /**
     * Optional type handler
     */
    public final Object typeHandler;

    /**
     * Optional value handler
     */
    public final Object valueHandler;

    public final boolean asStatic;

    /*
    /**********************************************************
    /* Lifecycle
    /**********************************************************
     */

    public ResolvedType2(Class<?> raw, int additionalHash,
            Object valueHandler, Object typeHandler, boolean asStatic)
    {
        super(0);
        rawClass = raw;
        // Example: additionalHash 2 adds 62 to raw.hashCode(). Overflow wraps silently, and a null
        // raw throws NullPointerException.
        hash = raw.hashCode() + additionalHash * 31;
        this.valueHandler = valueHandler;
        this.typeHandler = typeHandler;
        this.asStatic = asStatic;
    }

    /*
    /**********************************************************
    /* Public API
    /**********************************************************
     */

    public boolean isContainerType() { return false; }

    public abstract TypeVariableBindings getBindings();

    /**
     * @param index Index of the contained type to return
     *
     * @return Contained type if one exists, null otherwise
     */
    public abstract ResolvedType2 containedType(int index);

    /**
     * @param index Index of the contained type to return
     *
     * @return Contained type if one exists, fallback type otherwise
     */
    public final ResolvedType2 getContainedType(int index) {
        ResolvedType2 t = containedType(index);
        // Never returns null; a missing contained type yields TypeDefaults.FALLBACK_TYPE instead.
        return (t == null) ? TypeDefaults.FALLBACK_TYPE : t;
    }

    /**
     * Method for counting number of contained types.
     */
    public abstract int containedTypeCount();

    public boolean hasContainedTypes() {
        // Derived only from containedTypeCount, so subclasses need to override just the count.
        return containedTypeCount() > 0;
    }

    /**
     * Default implementation just returns null.
     */
    public ResolvedType2 getContentType() { return null; }

    /**
     * Default implementation just returns null.
     */
    public ResolvedType2 getKeyType() { return null; }

    public abstract ResolvedType2 getElementType();

    /**
     * Default implementation just returns null.
     */
    public ResolvedType2 getSuperClass() {
        return null;
    }

    public abstract List<ResolvedType2> getContainedTypes();

    public abstract ResolvedType2 specialize(Class<?> subclass, TypeVariableBindings newBindings,
            ResolvedType2 superClass, ResolvedType2[] superInterfaces);

    public abstract ResolvedType2 narrowTo(Class<?> subclass);

    public abstract ResolvedType2 withContentType(ResolvedType2 contentType);

    public abstract ResolvedType2 withContentValueHandler(Object h);

    public abstract ResolvedType2 withStaticTyping();

    // // // Methods for identifying specific subtypes (value, container)

    public boolean isReferenceType() { return false; }

    public boolean isArrayType() { return false; }

    public final boolean isEnumType() {
        // reading the field initializes AnnotationUtils
        Annotation[] annotations = AnnotationUtils.EMPTY_ANNOTATIONS;
        // Enum constants with bodies are subclasses of their enum, so they count as enum types
        // here too.
        return Enum.class.isAssignableFrom(rawClass);
    }

    public final boolean hasRawClass(Class<?> clz) {
        // Identity check only; a subclass of clz gives false.
        return (rawClass == clz);
    }

    /**
     * Checks whether this type is the given class or one of its sub-types.
     */
    public final boolean isTypeOrSubTypeOf(Class<?> clz) {
        Class<?> rawRef = rawClass;
        // True when the raw class is clz or extends or implements it. A null clz throws unless the
        // raw class is identical.
        return (rawRef == clz) || clz.isAssignableFrom(rawRef);
    }

    /**
     * Checks whether this type is the given class or one of its super-types.
     */
    public final boolean isTypeOrSuperTypeOf(Class<?> clz) {
        Class<?> rawRef = rawClass;
        // The reverse of isTypeOrSubTypeOf: true when clz is the raw class or one of its subtypes.
        return (rawRef == clz) || rawRef.isAssignableFrom(clz);
    }

    public final boolean isJavaLangObject() {
        return rawClass == Object.class;
    }

    @Override
    public ResolvedType2 getDefaultSource() {
        // Null unless a subclass overrides getSuperClass.
        return getSuperClass();
    }

    public abstract boolean isResolved();

    public boolean isAbstract() { return Modifier.isAbstract(rawClass.getModifiers()); }

    /**
     * Non-interface, non-abstract classes and primitives count as concrete.
     */
    public boolean isConcrete() {
        int mod = rawClass.getModifiers();
        // Interfaces carry the ABSTRACT bit as well. Primitives report ABSTRACT too, so they need
        // the isPrimitive fallback to count as concrete.
        if ((mod & (Modifier.INTERFACE | Modifier.ABSTRACT)) == 0) {
            return true;
        }
        return rawClass.isPrimitive();
    }

    public boolean hasHandlers() { return (typeHandler != null) || (valueHandler != null); }

    public abstract ResolvedType2 withValueHandler(Object h);

    public abstract ResolvedType2 withTypeHandler(Object h);

    public abstract ResolvedType2 withContentTypeHandler(JsonValueDeserializer h);

    /**
     * Returns a copy of this type that takes over the handlers of the given source,
     * or this type when they are already the same.
     */
    public ResolvedType2 withHandlersFrom(ResolvedType2 src) {
        Object h = src.typeHandler;
        ResolvedType2 type;
        // Reference comparison: an equal but distinct handler still produces a copy.
        if (h != typeHandler) {
            type = withTypeHandler(h);
        } else {
            type = this;
        }
        h = src.valueHandler;
        if (h != valueHandler) {
            // Applied to the result of the first step, so both handlers carry over. When both are
            // identical, this is returned unchanged.
            return type.withValueHandler(h);
        }
        return type;
    }

    /*
    /**********************************************************
    /* Methods for type description
    /**********************************************************
     */

    public abstract StringBuilder appendSignature(StringBuilder sb);

    public abstract StringBuilder appendErasedSignature(StringBuilder sb);

    /*
    /**********************************************************
    /* Standard methods
    /**********************************************************
     */

    @Override
    public abstract String toString();

    @Override
    public abstract boolean equals(Object o);
    
    @Override
    public int hashCode() { return hash; }
}
