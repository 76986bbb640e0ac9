/*
 * Stands in for a recursive type. Until resolvedType is assigned, getContentType and getRawType
 * fall back to the inherited bindings and parentType. Once it is set, they and the description
 * methods delegate to the resolved type. Every with* method returns this unchanged, and specialize
 * returns null.
 */
package unnamed;

public final class RecursiveTypeReference extends TypeBase
{
    private static final long serialVersionUID = 1;
    
    /**
     * Null while unresolved. No method here assigns it.
     */
    public ResolvedType2 resolvedType;
    
    public RecursiveTypeReference(final Class<?> cls, final TypeBindings b, final ResolvedType2 sc, final ResolvedType2[] si, final int hashCode, final Object vh, final Object th, final boolean asStatic) {
        super(cls, b, sc, si, hashCode, vh, th, asStatic);
    }
    
    @Override
    public TypeBindings getContentType() {
        if (this.resolvedType != null) {
            return this.resolvedType.getContentType();
        }
        return this.bindings;
    }
    
    @Override
    public StringBuilder appendDescription(final StringBuilder sb) {
        if (this.resolvedType != null) {
            return this.resolvedType.appendDescription(sb);
        }
        return sb;
    }
    
    /**
     * While unresolved it appends "?", so an empty builder becomes "?".
     */
    @Override
    public StringBuilder appendErasedDescription(final StringBuilder sb) {
        if (this.resolvedType != null) {
            return this.resolvedType.appendDescription(sb);
        }
        sb.append("?");
        return sb;
    }
    
    @Override
    public ResolvedType2 getRawType() {
        if (this.resolvedType != null) {
            return this.resolvedType.getRawType();
        }
        return this.parentType;
    }
    
    /**
     * Always false, whether or not the type is resolved.
     */
    @Override
    public boolean isContainerType() {
        return false;
    }
    
    @Override
    public ResolvedType2 withContentType(final ResolvedType2 contentType) {
        return this;
    }
    
    @Override
    public ResolvedType2 withTypeHandler(final JsonValueDeserializer h) {
        return this;
    }
    
    @Override
    public ResolvedType2 withContentTypeHandler(final Object h) {
        return this;
    }
    
    @Override
    public ResolvedType2 withValueHandler(final Object h) {
        return this;
    }
    
    @Override
    public ResolvedType2 withContentValueHandler(final Object h) {
        return this;
    }
    
    @Override
    public ResolvedType2 withStaticTyping() {
        return this;
    }
    
    @Override
    public ResolvedType2 specialize(final Class<?> cls, final TypeBindings b, final ResolvedType2 sc, final ResolvedType2[] si) {
        return null;
    }
    
    /**
     * Gives "[recursive type; UNRESOLVED" before resolution, and the resolved raw class name after
     * the prefix once resolvedType is set.
     */
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder(40);
        sb.append("[recursive type; ");
        if (this.resolvedType == null) {
            sb.append("UNRESOLVED");
        }
        else {
            sb.append(this.resolvedType.rawClass.getName());
        }
        return sb.toString();
    }
}
