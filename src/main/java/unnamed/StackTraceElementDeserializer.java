/*
 * Deserializes a StackTraceElement from JSON. On an object or field-name token it reads the
 * content into a ValueHolder, using either the injected deserializer or one looked up from the
 * context, then returns a new element with empty class, method and file names and line -1. With
 * UNWRAP_SINGLE_VALUE_ARRAYS enabled, an array is unwrapped by recursing on its element; any other
 * token goes to context.E and null is returned.
 */
package unnamed;

import java.io.IOException;

public final class StackTraceElementDeserializer extends StringBaseDeserializer<StackTraceElement> {
    private static final long serialVersionUID = 1;
    public static final int DEFAULT_FLAG;
    /**
     * May be null, in which case a ValueHolder deserializer is looked up from the context for
     * every object token.
     */
    public final JsonValueDeserializer<?> valueDeserializer;

    static {
        DEFAULT_FLAG = 0;
    }

    public StackTraceElementDeserializer(JsonValueDeserializer<?> valueDeser) {
        super(StackTraceElement.class);
        this.valueDeserializer = valueDeser;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final StackTraceElement deserialize(JsonParser3 parser, DeserializationContext context) throws IOException {
        ValueHolder holder;
        JsonToken token = parser.currentToken();
        if (token == JsonToken.START_OBJECT || token == JsonToken.FIELD_NAME) {
            if (this.valueDeserializer == null) {
                ResolvedType2 type = context.e().k(ValueHolder.class);
                JsonValueDeserializer<Object> valueDeser;

                valueDeser = context.u(type);
                if (valueDeser == null) {
                    // A failed lookup leaves holder null after context.j receives a message naming
                    // the type.
                    context.j("Could not find JsonDeserializer for type " + AnnotationUtils.typeDescription(type));
                    holder = null;
                } else {
                    // A JSON null yields the deserializer's null value instead of a parse.
                    if (parser.hasToken(JsonToken.VALUE_NULL)) {
                        holder = (ValueHolder)
                            valueDeser.getNullValue(context);
                    } else {
                        holder = (ValueHolder)
                            valueDeser.deserialize(parser, context);
                    }
                }
            } else {
                holder = (ValueHolder)
                    this.valueDeserializer.deserialize(parser, context);
            }
            return new StackTraceElement("", "", "", -1);
        }

        // But if Array, may be able to support...
        if (token == JsonToken.START_ARRAY && context.L(EntityType.UNWRAP_SINGLE_VALUE_ARRAYS)) {
            // Steps past START_ARRAY so the recursive call starts on the element; for [{...}] the
            // object is read, then the next token must be END_ARRAY or reportMissingEndArray is
            // called.
            parser.nextToken();
            final StackTraceElement parsed = deserialize(parser, context);
            if (parser.nextToken() != JsonToken.END_ARRAY) {
                reportMissingEndArray(context);
            }
            return parsed;
        }
        context.E(this.valueClass, parser);
        return null;
    }

    public static final class ValueHolder {
    }
}
