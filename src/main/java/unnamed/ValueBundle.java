/*
 * Holds what is needed to write one property value. That is the type info, an optional property
 * name, a value serializer, an optional JSON serializer and a nullable flag. All fields are final
 * and set only by the constructor.
 */
package unnamed;

public final class ValueBundle {
    public final ResolvedType2 typeInfo;
    public final SerializableString propertyName;
    public final ValueSerializer2<?> valueType;
    public final JsonSerializer<Object> valueSerializer;
    public final boolean nullable;

    public ValueBundle(ResolvedType2 resolvedType2, SerializableString serializableString, ValueSerializer2<?> valueSerializer2, JsonSerializer<?> jsonSerializer, boolean bl) {
        this.typeInfo = resolvedType2;
        this.propertyName = serializableString;
        this.valueType = valueSerializer2;
        // An unchecked cast widens the serializer to Object so it can be called with any value.
        this.valueSerializer = (JsonSerializer<Object>)jsonSerializer;
        this.nullable = bl;
    }

    public static ValueBundle create(ResolvedType2 resolvedType2, QualifiedName qualifiedName, ValueSerializer2<?> valueSerializer2, boolean bl) {
        // A null qualifiedName or a null name gives a null propertyName. This factory always
        // leaves valueSerializer null.
        String name = qualifiedName == null ? null : qualifiedName.name;
        ElementHolder holder = name != null ? new ElementHolder(name) : null;
        return new ValueBundle(resolvedType2, holder, valueSerializer2, null, bl);
    }
}
