/*
 * Deserializes any JSON value into a buffered copy of its tokens and leaves interpretation to
 * later code. deserialize asks the context for a buffer, copies either the parser's current value
 * or the remaining fields of the current object into it, and returns the buffer itself as the
 * result. The logical type is reported as Untyped.
 */
package unnamed;

import java.io.IOException;

@STJacksonStdImpl
public final class TokenBufferDeserializer extends StringBaseDeserializer
{
    private static final long serialVersionUID = 1L;

    @Override
    public final Object deserialize(final JsonParser3 parser, final DeserializationContext context) throws IOException, ConversionException2 {
        final SerializerProvider buffer = context.createTokenBuffer(parser);
        // A current FIELD_NAME means the object's START_OBJECT was already consumed, so the start
        // is written here and the fields are copied one by one; for {"a":1,"b":2} positioned at
        // "a", the loop copies a:1 and b:2 and then sees END_OBJECT.
        if (parser.hasToken(JsonToken.FIELD_NAME)) {
            buffer.writeStartObject();
            JsonToken token;
            do {
                buffer.copyCurrentStructure(parser);
                token = parser.nextToken();
            } while (token == JsonToken.FIELD_NAME);
            // Any token other than END_OBJECT after the last field makes the method throw, so a
            // partial object is never returned.
            if (token != JsonToken.END_OBJECT) {
                throw DeserializationContext.wrongTokenException(context.parser, JsonToken.END_OBJECT, "Expected END_OBJECT after copying contents of a JsonParser into TokenBuffer, got "+token);
            }
            buffer.writeEndObject();
        } else {
            buffer.copyCurrentStructure(parser);
        }
        return buffer;
    }

    @Override
    public final LogicalType logicalType() {
        return LogicalType.Untyped;
    }

    public TokenBufferDeserializer(final Class<?> valueType) {
        super(valueType);
    }
}
