/*
 * Immutable description of object-identity settings: id property name, scope class, id generator
 * type, whether references are always written as ids, and resolver type. DEFAULT uses Object as
 * scope, has no generator, and sets alwaysAsId to false.
 */
package unnamed;

public final class ObjectIdInfo {
    public static final ObjectIdInfo DEFAULT = new ObjectIdInfo(QualifiedName.EMPTY_ALT, Object.class, null, false, null);
    public final boolean alwaysAsId;
    public final Class<? extends IdGenerator<?>> generatorType;
    public final QualifiedName propName;
    public final Class<? extends IdResolver> resolverType;
    public final Class<?> scope;

    public ObjectIdInfo(QualifiedName propName, Class<?> scope, Class<? extends IdGenerator<?>> generatorType, boolean alwaysAsId, Class<? extends IdResolver> resolverType) {
        this.propName = propName;
        this.scope = scope;
        this.generatorType = generatorType;
        this.alwaysAsId = alwaysAsId;
        // A null resolver type is replaced with SimpleIdResolver, so resolverType is never null
        // after construction.
        if(resolverType == null) {
            resolverType = SimpleIdResolver.class;
        }
        this.resolverType = resolverType;
    }

    @Override
    public final String toString() {
        // resolverType is left out of this text.
        return "ObjectIdInfo: propName=" + this.propName + ", scope=" + AnnotationUtils.nameOf(this.scope) + ", generatorType=" + AnnotationUtils.nameOf(this.generatorType) + ", alwaysAsId=" + this.alwaysAsId;
    }

    /**
     * Always throws NullPointerException, so instances come only from the five-argument
     * constructor.
     */
    public ObjectIdInfo() {
        throw null;
    }
}
