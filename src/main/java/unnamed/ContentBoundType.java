/*
 * Describes a type whose only extra state is one content type, and builds modified copies of it.
 * Every with-method returns this when the requested value is already the same reference, and
 * otherwise builds a new ContentBoundType that carries over every field except the one being
 * changed. Instances are never mutated after construction. The descriptor and canonical-string
 * methods combine the raw class with the content type's own output.
 */
package unnamed;

import java.util.Objects;

/**
 * Type with a single content type; copies made with other handlers or
 * static typing keep or adjust that content type.
 */
public final class ContentBoundType extends AbstractTypeDescriptor
{
    private static final long serialVersionUID = 1L;

    /**
     * The content type of this type.
     */
    public final ResolvedType2 contentType;

    /*
    /**********************************************************
    /* Life-cycle
    /**********************************************************
     */

    public ContentBoundType(Class<?> rawClass, TypeBindings bindings, ResolvedType2 superClass, ResolvedType2[] superInts,
                            ResolvedType2 contentType, Object valueHandler, Object typeHandler,
                            boolean asStatic)
    {
        // The content type's hash code is handed to the superclass; Objects.hashCode makes a null
        // content type contribute 0 instead of throwing.
        super(rawClass, bindings, superClass, superInts, Objects.hashCode(contentType),
                valueHandler, typeHandler, asStatic);
        this.contentType = contentType;
    }

    /*
    /**********************************************************
    /* Public API
    /**********************************************************
     */

    @Override public final AbstractTypeDescriptor withInstanceHandler(Object h) {
        if (h == valueHandler) {
            return this;
        }
        Object typeHandler = this.typeHandler;
        boolean asStatic = this.asStatic;
        return new ContentBoundType(rawClass, bindings, superClass, interfaces,
                contentType, h, typeHandler, asStatic);
    }

    @Override
    public final ContentBoundType withContentTypeHandler(JsonValueDeserializer h) {
        ResolvedType2 ctype = this.contentType;
        // The requested handler is compared with the content type's valueHandler, and
        // withValueHandler is applied to the content type. The outer valueHandler and typeHandler
        // stay as they are.
        if (h == ctype.valueHandler) {
            return this;
        }
        ctype = ctype.withValueHandler(h);
        Object typeHandler = this.typeHandler;
        boolean asStatic = this.asStatic;
        return new ContentBoundType(rawClass, bindings, superClass, interfaces,
                ctype, valueHandler, typeHandler, asStatic);
    }

    @Override
    public final ContentBoundType withStaticTyping()
    {
        // Once asStatic is set, this is returned unchanged. Otherwise the content type is made
        // static as well, so the outer type and its content type become static together.
        if (asStatic) {
            return this;
        }
        ResolvedType2 ctype = this.contentType;
        ctype = ctype.withStaticTyping();
        Object typeHandler = this.typeHandler;
        return new ContentBoundType(rawClass, bindings, superClass, interfaces,
                ctype, valueHandler, typeHandler, true);
    }

    @Override
    public final ResolvedType2 getContentType() {
        return contentType;
    }

    @Override
    public final StringBuilder appendBriefDescriptor(StringBuilder sb)
    {
        // The brief form writes only the raw class, with the flag set to true, and leaves the
        // content type out.
        ResolvedBaseType.appendClassDescriptor(rawClass, sb, true);
        return sb;
    }

    @Override
    public final StringBuilder appendFullDescriptor(StringBuilder sb)
    {
        ResolvedBaseType.appendClassDescriptor(rawClass, sb, false);
        sb.append('<');
        // The full form nests the content type's full descriptor between '<' and ">;", so nested
        // content types recurse through their own appendFullDescriptor.
        return contentType.appendFullDescriptor(sb).append(">;");
    }

    @Override
    public final ResolvedType2 withClass(Class<?> newClass, TypeBindings newBindings,
                                          ResolvedType2 newSuper, ResolvedType2[] superInts) {
        Object typeHandler = this.typeHandler;
        boolean asStatic = this.asStatic;
        // Only the class, bindings and supertypes are replaced; the content type and both handlers
        // carry over.
        return new ContentBoundType(newClass, newBindings, newSuper, superInts,
                contentType, valueHandler, typeHandler, asStatic);
    }

    @Override
    public final ResolvedType2 withContentType(ResolvedType2 contentType) {
        if (this.contentType == contentType) {
            return this;
        }
        Object typeHandler = this.typeHandler;
        boolean asStatic = this.asStatic;
        return new ContentBoundType(rawClass, bindings, superClass, interfaces,
                contentType, valueHandler, typeHandler, asStatic);
    }

    @Override
    public final ResolvedType2 withContentValueHandler(Object h) {
        ResolvedType2 ctype = this.contentType;
        // This mirrors withContentTypeHandler with the roles swapped: it compares against the
        // content type's typeHandler and applies withTypeHandler to the content type.
        if (h == ctype.typeHandler) {
            return this;
        }
        ctype = ctype.withTypeHandler(h);
        Object typeHandler = this.typeHandler;
        boolean asStatic = this.asStatic;
        return new ContentBoundType(rawClass, bindings, superClass, interfaces,
                ctype, valueHandler, typeHandler, asStatic);
    }

    @Override
    public final ResolvedType2 withTypeHandler(Object h) {
        if (h == typeHandler) {
            return this;
        }
        Object valueHandler = this.valueHandler;
        boolean asStatic = this.asStatic;
        // This gives the same result as withDescriptorHandler: only the type handler is replaced.
        return new ContentBoundType(rawClass, bindings, superClass, interfaces,
                contentType, valueHandler, h, asStatic);
    }

    @Override
    public final ResolvedType2 withValueHandler(Object h) {
        if (h == valueHandler) {
            return this;
        }
        Object typeHandler = this.typeHandler;
        boolean asStatic = this.asStatic;
        // This gives the same result as withInstanceHandler: only the value handler is replaced.
        return new ContentBoundType(rawClass, bindings, superClass, interfaces,
                contentType, h, typeHandler, asStatic);
    }


    @Override
    public final String toCanonicalString()
    {
        StringBuilder sb = new StringBuilder();
        sb.append(rawClass.getName());
        AbstractErrorHandler t1 = contentType;
        if (t1 != null) {
            // The bracketed part is added only when the content type is non-null and
            // hasTypeParamCount(1) holds. A null content type therefore yields just
            // rawClass.getName(), with no angle brackets.
            if ((hasTypeParamCount(1))) {
                sb.append('<');
                sb.append(t1.getCreateSql());
                sb.append('>');
            }
        }
        return sb.toString();
    }

    @Override
    public final AbstractTypeDescriptor withDescriptorHandler(Object h) {
        if (h == typeHandler) {
            return this;
        }
        Object valueHandler = this.valueHandler;
        boolean asStatic = this.asStatic;
        return new ContentBoundType(rawClass, bindings, superClass, interfaces,
                contentType, valueHandler, h, asStatic);
    }
}
