/*
 * Serializes one bean property whose value comes from getValue on the provider instead of from the
 * bean, either as a named field or as an array element. Both paths choose a serializer the same
 * way and apply the same suppression test: NON_EMPTY asks the serializer's isEmpty, and any other
 * suppressable value is compared with equals. The bean argument is only checked for identity with
 * the value, to catch a property that refers back to its own bean.
 */
package unnamed;

public abstract class AbstractPropertyWriter extends BeanPropertyWriter {
    private static final long serialVersionUID = 1;

    public AbstractPropertyWriter() {}

    /**
     * Both write paths call this first, so a subclass alone decides where the property's value
     * comes from.
     */
    public abstract Object getValue(SerializerProvider2 serializerProvider2) throws Exception;

    public abstract AbstractPropertyWriter duplicate();

    /**
     * Passes every argument unchanged to BeanPropertyWriter; no state is added here.
     */
    public AbstractPropertyWriter(PropertyDefinitionBase propertyDefinition, AnnotatedMember annotatedMember, AnnotationContainer annotationContainer, ResolvedType2 javaType, JsonSerializer jsonSerializer, TypeSerializerBase typeSerializerBase, ResolvedType2 javaType2, boolean z, Object obj, Class[] clsArr) {
        super(propertyDefinition, annotatedMember, annotationContainer, javaType, jsonSerializer, typeSerializerBase, javaType2, z, obj, clsArr);
    }

    /**
     * Element form keeps every slot filled: a null without nullSerializer becomes JSON null, and a
     * suppressed value goes to writePlaceholder instead of being skipped.
     */
    @Override // unnamed.BeanPropertyWriter
    public final void serializeAsElement(Object obj, JsonGenerator jsonGenerator, SerializerProvider2 serializerProvider) throws Exception {
        JsonSerializer<Object> jsonSerializer;
        Object value = getValue(serializerProvider);
        if (value == null) {
            if (this.nullSerializer == null) {
                jsonGenerator.writeNull();
                return;
            } else {
                this.nullSerializer.serialize(null, jsonGenerator, serializerProvider);
                return;
            }
        }
        // Without a fixed serializer, one is chosen by the value's runtime class: the
        // dynamicSerializers entry if present, otherwise whatever findAndAddDynamic returns.
        JsonSerializer<Object> jsonSerializer2 = this.serializer;
        if (jsonSerializer2 == null) {
            Class<?> cls = value.getClass();
            JsonSerializer<Object> jsonSerializerFind = this.dynamicSerializers.find(cls);
            jsonSerializer = jsonSerializerFind;
            if (jsonSerializerFind == null) {
                jsonSerializer = findAndAddDynamic(this.dynamicSerializers, cls, serializerProvider);
            }
        } else {
            jsonSerializer = jsonSerializer2;
        }
        // NON_EMPTY needs the resolved serializer, so this test comes after the lookup; with a
        // suppressableValue of 0, a value equal to 0 is suppressed.
        if (this.suppressableValue != null) {
            if (InclusionSettings.Include.NON_EMPTY == this.suppressableValue) {
                if (jsonSerializer.isEmpty(serializerProvider, value)) {
                    writePlaceholder(jsonGenerator, serializerProvider);
                    return;
                }
            } else if (this.suppressableValue.equals(value)) {
                writePlaceholder(jsonGenerator, serializerProvider);
                return;
            }
        }
        // A value identical to the bean goes to handleSelfReference, and writing stops there when
        // that returns true.
        if (value == obj && handleSelfReference(obj, jsonGenerator, serializerProvider, jsonSerializer)) {
            return;
        }
        if (this.typeSerializer == null) {
            jsonSerializer.serialize(value, jsonGenerator, serializerProvider);
        } else {
            jsonSerializer.serializeWithType(value, jsonGenerator, serializerProvider, this.typeSerializer);
        }
    }

    /**
     * Field form differs from the element form: a null with no nullSerializer and any suppressed
     * value write nothing at all, not even the name.
     */
    @Override // unnamed.BeanPropertyWriter
    public final void serializeAsField(Object obj, JsonGenerator jsonGenerator, SerializerProvider2 serializerProvider) throws Exception {
        JsonSerializer<Object> jsonSerializer;
        Object value = getValue(serializerProvider);
        ElementHolder serializedName = this.name;
        if (value == null) {
            if (this.nullSerializer != null) {
                jsonGenerator.writeFieldName(serializedName);
                this.nullSerializer.serialize(null, jsonGenerator, serializerProvider);
                return;
            }
            return;
        }
        JsonSerializer<Object> jsonSerializer2 = this.serializer;
        if (jsonSerializer2 == null) {
            Class<?> cls = value.getClass();
            JsonSerializer<Object> jsonSerializerFind = this.dynamicSerializers.find(cls);
            jsonSerializer = jsonSerializerFind;
            if (jsonSerializerFind == null) {
                jsonSerializer = findAndAddDynamic(this.dynamicSerializers, cls, serializerProvider);
            }
        } else {
            jsonSerializer = jsonSerializer2;
        }
        if (this.suppressableValue != null) {
            if (InclusionSettings.Include.NON_EMPTY != this.suppressableValue ? this.suppressableValue.equals(value) : jsonSerializer.isEmpty(serializerProvider, value)) {
                return;
            }
        }
        if (value == obj && handleSelfReference(obj, jsonGenerator, serializerProvider, jsonSerializer)) {
            return;
        }
        // The name is written only here, after every early return, so a skipped value never leaves
        // a dangling field name; the null path writes the name itself before calling
        // nullSerializer.
        jsonGenerator.writeFieldName(serializedName);
        if (this.typeSerializer == null) {
            jsonSerializer.serialize(value, jsonGenerator, serializerProvider);
        } else {
            jsonSerializer.serializeWithType(value, jsonGenerator, serializerProvider, this.typeSerializer);
        }
    }
}
