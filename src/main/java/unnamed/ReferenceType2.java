/*
 * Describes a generic type that refers to one other type, storing that referred type alongside the
 * raw class, bindings and supertypes. Every with* method follows one pattern. It returns this when
 * the requested handler or content is already the same object, and otherwise builds a new
 * ReferenceType2 copying all other fields. Changes aimed at the content are applied to the
 * referred type first, and the refined copy is stored. The referred type also feeds the hash
 * passed to the superclass, equality, and the signature and name strings.
 */
package unnamed;

import java.util.Objects;

public final class ReferenceType2 extends AbstractTypeDescriptor
{
    private static final long serialVersionUID = 1L;

    /**
     * getContentType, getReferencedType and getValueType all return this same object.
     */
    public final ResolvedType2 referredType;

    @Deprecated
    public final ResolvedType2 anchorType;

    public ReferenceType2(Class<?> cls, TypeBindings bindings,
            ResolvedType2 superClass, ResolvedType2[] superInts,
            ResolvedType2 refType, ResolvedType2 anchor,
            Object valueHandler, Object typeHandler, boolean asStatic)
    {
        // The hash handed to the superclass comes only from the referred type, and is 0 when
        // refType is null.
        super(cls, bindings, superClass, superInts,
                Objects.hashCode(refType) , valueHandler, typeHandler, asStatic);
        referredType = refType;
        // A null anchor makes the instance its own anchor, so anchorType is never null after
        // construction.
        anchorType = (anchor == null) ? this : anchor;
    }

    @Override
    public final AbstractTypeDescriptor withValueHandler(Object handler) {
        if (handler == valueHandler) return this;
        Object typeHandler = this.typeHandler;
        boolean asStatic = this.asStatic;

        return new ReferenceType2(rawClass, typeBindings,
                superClassType, superInterfaceTypes,
                referredType, anchorType,
                handler, typeHandler, asStatic);
    }

    @Override
    public final boolean isContainerType() { return true; }

    @Override
    public final ReferenceType2 withContentValueHandler(JsonValueDeserializer deser) {
    	// Compared by identity with the referred type's own value handler; only a different
    	// deserializer leads to a refined copy.
    	Object handler = referredType.valueHandler;
    	if (deser == handler) {
            return this;
        }
        ResolvedType2 refined = referredType.withValueObject(deser);
        Object typeHandler = this.typeHandler;
        boolean asStatic = this.asStatic;
        return new ReferenceType2(rawClass, typeBindings,
                superClassType, superInterfaceTypes,
                refined, anchorType,
                valueHandler, typeHandler, asStatic);
    }

    @Override
    public final ReferenceType2 withStaticTyping() {
        // When not yet static, the referred type is made static as well and the copy is built with
        // asStatic true.
        if (asStatic) {
            return this;
        }
        ResolvedType2 refined = referredType.withStaticTyping();
        Object typeHandler = this.typeHandler;
        return new ReferenceType2(rawClass, typeBindings,
                superClassType, superInterfaceTypes,
                refined, anchorType,
                valueHandler, typeHandler, true);
    }

    @Override
    public final ResolvedType2 getContentType() {
        return referredType;
    }

    @Override
    public final StringBuilder appendErasure(StringBuilder sb) {
    	// The erasure holds only the raw class descriptor, without the referred type.
    	ResolvedBaseType.appendClassDescriptor(rawClass, sb, true);
    	return sb;
    }

    @Override
    public final StringBuilder appendSignature(StringBuilder sb) {
    	ResolvedBaseType.appendClassDescriptor(rawClass, sb, false);
        sb.append('<');
        // The referred type's own signature sits between '<' and the closing '>;'.
        return referredType.appendSignature(sb).append(">;");
    }

    /*
    /**********************************************************
    /* Extended API
    /**********************************************************
     */

    @Override
    public final ResolvedType2 getReferencedType() {
        return referredType;
    }

    @Override
    public final boolean isReferenceType() { return true; }

    @Override
    public final boolean equals(Object o)
    {
        if (o == this) return true;
        if (o == null) return false;
        // Exact class check, so an object of any other class is unequal. anchorType, the handlers
        // and asStatic are not compared.
        if (o.getClass() != ReferenceType2.class) return false;
        ReferenceType2 other = (ReferenceType2) o;
        if (other.rawClass != rawClass) return false;
        if (!referredType.equals(other.referredType)) {
           return false;
        }
        return true;
    }

    /*
    /**********************************************************
    /* Concrete type refinements
    /**********************************************************
     */

    @Override
    public final ResolvedType2 withSubclass(Class<?> subclass,
    		TypeBindings bindings, ResolvedType2 superClass, ResolvedType2[] superInts) {

    	Object typeHandler = this.typeHandler;
        boolean asStatic = this.asStatic;
        return new ReferenceType2(subclass, typeBindings,
                superClass, superInts,
                referredType, anchorType,
                this.valueHandler, typeHandler, asStatic);
    }

    @Override
    public final ResolvedType2 withContentType(ResolvedType2 contentType) {
        if (referredType == contentType) return this;
        Object typeHandler = this.typeHandler;
        boolean asStatic = this.asStatic;
        return new ReferenceType2(rawClass, typeBindings,
                superClassType, superInterfaceTypes,
                contentType, anchorType, valueHandler, typeHandler, asStatic);
    }

    @Override
    public final ResolvedType2 withContentTypeHandler(Object h)
    {
        Object handler = referredType.typeHandler;
    	if (h == handler) {
            return this;
        }
        // The type handler goes onto the referred type, while this type's own typeHandler is
        // copied unchanged.
        ResolvedType2 refined = referredType.withTypeObject(h);
        Object typeHandler = this.typeHandler;
        boolean asStatic = this.asStatic;
        return new ReferenceType2(rawClass, typeBindings,
                superClassType, superInterfaceTypes,
                refined, anchorType, valueHandler, typeHandler, asStatic);
    }

    @Override
    public final ResolvedType2 withTypeObject(Object h)
    {
        if (h == typeHandler) {
            return this;
        }
        Object valueHandler = this.valueHandler;
        boolean asStatic = this.asStatic;
        // Same copy as withTypeHandler; the two differ only in declared return type.
        return new ReferenceType2(rawClass, typeBindings,
                superClassType, superInterfaceTypes,
                referredType, anchorType, valueHandler, h, asStatic);
    }
    
    @Override
    public final ResolvedType2 withValueObject(Object h) {
        if (h == valueHandler) {
            return this;
        }
        Object typeHandler = this.typeHandler;
        boolean asStatic = this.asStatic;
        return new ReferenceType2(rawClass, typeBindings,
                superClassType, superInterfaceTypes,
                referredType, anchorType, h, typeHandler, asStatic);
    }

    @Override
    public final AbstractTypeDescriptor withTypeHandler(Object h) {
        if (h == typeHandler) {
            return this;
        }
        Object valueHandler = this.valueHandler;
        boolean asStatic = this.asStatic;
        return new ReferenceType2(rawClass, typeBindings,
                superClassType, superInterfaceTypes,
                referredType, anchorType, valueHandler, h, asStatic);
    }

    @Override
    public final String toString()
    {
        StringBuilder sb = new StringBuilder(40);
        sb.append("[reference type, class ").append(describeName()).append('<').append(referredType).append('>').append(']');
        return sb.toString();
    }

    @Override
    public final String describeName()
    {
        StringBuilder sb = new StringBuilder();
        sb.append(rawClass.getName());
        
        // Append the referenced type when the class takes one type parameter
        AbstractErrorHandler ct = referredType;
        // The referred type is appended only when hasTypeParameterCount(1) holds; otherwise the
        // result is the raw class name alone.
        if (ct != null && hasTypeParameterCount(1)) {
            sb.append('<');
            sb.append(ct.getCreateSql());
            sb.append('>');
        }
        
        return sb.toString();
    }
    
    @Override
    public final ResolvedType2 getValueType() { return referredType; }
}
