/*
 * Writes Double values as JSON numbers through the generator, and the value must be a Double or
 * the cast fails. The type prefix and suffix are built for a floating-point number token.
 */
package unnamed;

import java.io.IOException;

@ComponentMarker2
public final class DoubleSerializer
    extends NumberSerializerBase<Object>
{
    public DoubleSerializer(Class<?> cls) {
        super(cls, JsonParser3.NumberType.DOUBLE);
    }

    @Override
    public final void serialize(Object value, JsonGenerator g, SerializerProvider2 provider) throws IOException {
        g.writeNumber(((Double) value).doubleValue());
    }

    // Non-finite values (NaN, infinity) are written wrapped in type information
    @Override
    public final void serializeWithType(Object value, JsonGenerator g, SerializerProvider2 provider,
            TypeSerializerBase typeSer)
        throws IOException
    {
        Double d = (Double) value;
        // isFinite is false only for NaN and the two infinities, so 1.5 is written bare.
        if (Double.isFinite(d)) {
            g.writeNumber(d.doubleValue());
        } else {
            // The prefix must go out before the number, and the same typeIdDef closes it after.
            final ParsingState typeIdDef = typeSer.writeTypePrefix(g, typeSer.buildTypeSerializer(JsonToken.VALUE_NUMBER_FLOAT, value));
            g.writeNumber(d.doubleValue());
            typeSer.writeTypeSuffix(g, typeIdDef);
        }
    }
}
