/*
 * Writes any value as a JSON string taken from its toString(). With polymorphic typing, it wraps
 * that string in a type prefix and suffix built for an embedded-object token.
 */
package unnamed;

import java.io.IOException;

public final class ToStringSerializer<T> extends BaseSerializer2<T> {
    @Override
    public final void acceptJsonFormatVisitor(SessionProviderSource sessionProviderSource, ResolvedType2 resolvedType2) throws AuthException {
        // only fails on a null visitor
        sessionProviderSource.getClass();
    }

    @Override
    public final void serialize(T object, JsonGenerator jsonGenerator, SerializerProvider2 serializerProvider2) throws IOException {
        // The value must be non-null, because toString is called on it directly.
        String str = object.toString();
        jsonGenerator.writeString(str);
    }

    @Override
    public final void serializeWithType(T object, JsonGenerator jsonGenerator, SerializerProvider2 serializerProvider2, TypeSerializerBase typeSerializerBase) throws IOException {
        JsonToken jsonToken = JsonToken.VALUE_EMBEDDED_OBJECT;
        // The type id is built for VALUE_EMBEDDED_OBJECT. writeTypePrefix may return an updated
        // id, and that id must be the one passed to writeTypeSuffix. Writing the value between
        // them keeps the wrapper balanced.
        ParsingState tokenTypeId = typeSerializerBase.buildTypeSerializer(jsonToken, object);
        tokenTypeId = typeSerializerBase.writeTypePrefix(jsonGenerator, tokenTypeId);
        this.serialize(object, jsonGenerator, serializerProvider2);
        typeSerializerBase.writeTypeSuffix(jsonGenerator, tokenTypeId);
    }

    public ToStringSerializer(int kind, Class handledType) {
        super(kind, handledType);
    }
}
