/*
 * Describes an array type whose identity comes from its element type. The raw class is taken from
 * an array instance, signatures put '[' before the element's signature, and equality and hash use
 * the element type alone. Copy methods build new instances instead of changing this one. They
 * return this when nothing would change, and they call the element type's own copy methods when a
 * change targets the contents.
 */
package unnamed;

import java.lang.reflect.Array;

/// 数组类型，elementType 为其元素类型
public final class ArrayJavaType extends ResolvedBaseType {
	private static final long serialVersionUID = 1L;

	public final ResolvedType2 elementType;
	public final Object arrayInstance;

	public static final int DEFAULT_KIND = 0;

	public ArrayJavaType(ResolvedType2 elementType, TypeBindings bindings, Object classType, Object superClass, Object superInterfaces, boolean asStatic) {
		// The raw class is the runtime class of classType, so callers pass an array object rather
		// than a Class; a String[] instance yields String[].class. The element's hash becomes this
		// type's hash, which agrees with equals comparing elements only.
		super(classType.getClass(), bindings, null, null, elementType.hashCode(), superClass, superInterfaces, asStatic);
		this.elementType = elementType;
		this.arrayInstance = classType;
	}

	// ************ Accessor

	@Override
    public ResolvedType2 getContentType() {
		return this.elementType;
	}

	@Override
	public StringBuilder appendSignature(StringBuilder builder) {
		// If the element's signature is "I", the result is "[I"; an array of arrays repeats the
		// prefix, giving "[[I".
		builder.append('[');
		return this.elementType.appendSignature(builder);
	}

	@Override
	public StringBuilder appendErasedSignature(StringBuilder builder) {
		builder.append('[');
		return this.elementType.appendErasedSignature(builder);
	}

	@Override
    public boolean hasContainedTypes() {
		return this.elementType.hasContainedTypes();
	}

	@Override
	public boolean hasHandlers() {
        // A handler set on either the array itself or its element type counts.
        return super.hasHandlers() || this.elementType.hasHandlers();
	}

	@Override
    public boolean isContainerType() {
		return true;
	}

	@Override
    public boolean isAbstract() {
		return false;
	}

	@Override
    public boolean isConcrete() {
		return true;
	}

	@Override
	public boolean equals(Object other) {
		if(other == this) {
			return true;
		} else if(other == null) {
			return false;
		} else if(other.getClass() != ArrayJavaType.class) {
			return false;
		} else {
			ArrayJavaType type = (ArrayJavaType)other;
			// Two arrays with equal element types are equal even when their own handlers or static
			// flags differ.
			return this.elementType.equals(type.elementType);
		}
	}

	@Override
    public boolean isResolved() {
		return true;
	}

	@Override
    public ResolvedType2 specialize(Class<?> rawType, TypeBindings bindings, ResolvedType2 superClass, ResolvedType2[] superInterfaces) {
		return null;
	}

	@Override
    public ResolvedType2 withContentType(ResolvedType2 contentType) {
		// A zero-length array of the new content's raw class provides the matching array class
		// without having to build a Class for it.
		Object emptyArray = Array.newInstance(contentType.rawClass, 0);
		return new ArrayJavaType(contentType, this.bindings, emptyArray, this.valueHandler, this.typeHandler, this.asStatic);
	}

	@Override
    public ResolvedType2 withContentValueHandler(Object handler) {
		// This is an identity check, so a handler that is equal but a different object still
		// produces a copy.
		if(handler == this.elementType.valueHandler) {
			return this;
		}
		ResolvedType2 content = this.elementType.withValueHandler(handler);
		return new ArrayJavaType(content, this.bindings, this.arrayInstance, this.valueHandler, this.typeHandler, this.asStatic);
	}

	@Override
    public ResolvedType2 withContentTypeHandler(JsonValueDeserializer handler) {
		if(handler == this.elementType.typeHandler) {
			return this;
		}
		ResolvedType2 content = this.elementType.withTypeHandler(handler);
		return new ArrayJavaType(content, this.bindings, this.arrayInstance, this.valueHandler, this.typeHandler, this.asStatic);
	}

	@Override
    public ResolvedType2 withStaticTyping() {
		// When the type is not yet static, the element type is made static too, so the flag
		// reaches the contents as well.
		if(this.asStatic) {
			return this;
		}
		ResolvedType2 content = this.elementType.withStaticTyping();
		return new ArrayJavaType(content, this.bindings, this.arrayInstance, this.valueHandler, this.typeHandler, true);
	}

	@Override
    public ResolvedType2 withValueHandler(Object handler) {
		if(handler == this.valueHandler) {
			return this;
		}
		return new ArrayJavaType(this.elementType, this.bindings, this.arrayInstance, handler, this.typeHandler, this.asStatic);
	}

	@Override
	public ResolvedType2 withTypeHandler(Object handler) {
		if(handler == this.typeHandler) {
			return this;
		}
		return new ArrayJavaType(this.elementType, this.bindings, this.arrayInstance, this.valueHandler, handler, this.asStatic);
	}

	// ************ Standard methods

	@Override
    public String toString() {
		return "[array type, component type: " + this.elementType + "]";
	}
}
