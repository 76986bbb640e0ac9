/*
 * Serializer for Integer values, registered with the base class under JSON number type INT, that
 * writes each value as a plain JSON number. serializeWithType delegates to serialize, so typed
 * output carries no type id.
 */
package unnamed;

import java.io.IOException;

@ComponentMarker2
public final class IntegerSerializer extends NumberSerializerBase<Object> {
    public IntegerSerializer(Class<?> type) {
        super(type, JsonParser.NumberType.INT);
    }

    @Override
    public final void serialize(Object value, JsonGenerator generator, SerializerProvider2 provider) throws IOException {
        // The cast throws ClassCastException for any value that is not an Integer.
        generator.writeNumber(((Integer)value));
    }

    @Override
    public final void serializeWithType(Object value, JsonGenerator generator, SerializerProvider2 provider, TypeSerializerBase typeSerializer) throws IOException {
        this.serialize(value, generator, provider);
    }
}
