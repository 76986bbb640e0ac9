/*
 * Serializes any Number by narrowing it to an int and passing that to the generator; INSTANCE is
 * preconfigured for Number.class with the INT number type.
 */
package unnamed;

import java.io.IOException;

@StandardImpl
public final class NumberIntSerializer extends NumberSerializerBase<Object> {
    public static final NumberIntSerializer INSTANCE = new NumberIntSerializer(Number.class, JsonParser3.NumberType.INT);

    public NumberIntSerializer(final Class<?> clazz, final JsonParser3.NumberType numberType) {
        super(clazz, numberType);
    }

    @Override
    public final void serialize(final Object o, final JsonGenerator jsonGenerator, final SerializerProvider2 serializerProvider2) throws IOException {
        // intValue narrows: Long 4294967297 gives 1 and Double 3.9 gives 3; a value that is not a
        // Number throws ClassCastException.
        jsonGenerator.D0(((Number)o).intValue());
    }
}
