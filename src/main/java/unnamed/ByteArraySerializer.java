/*
 * Writes byte arrays as binary JSON values, using the binary variant from the provider's config,
 * and treats a zero-length array as empty. The typed path writes a type prefix built for an
 * embedded object, then the same binary payload, then the matching suffix.
 */
package unnamed;

import java.io.IOException;

@ComponentMarker2
public final class ByteArraySerializer extends BaseSerializer2<byte[]> {
    private static final long serialVersionUID = 1;

    public ByteArraySerializer(Class cls) {
        super(cls);
    }

    @Override 
    public final void serialize(Object value, JsonOutput jsonGenerator, SerializerProvider2 provider) throws IOException {
        byte[] bytes = (byte[]) value;
        jsonGenerator.writeBinary(provider.config.holder.binaryVariant, bytes, 0, bytes.length);
    }

    @Override 
    public final void serializeWithType(Object value, JsonOutput jsonGenerator, SerializerProvider2 provider, TypeSerializerBase typeSerializer) throws IOException {
        byte[] bytes = (byte[]) value;
        // The id returned by the prefix must be passed to writeTypeSuffix so that the wrapper it
        // opened is closed.
        WrittenTypeId typeId = typeSerializer.writeTypePrefix(jsonGenerator, typeSerializer.buildTypeSerializer(TokenType.VALUE_EMBEDDED_OBJECT, bytes));
        jsonGenerator.writeBinary(provider.config.holder.binaryVariant, bytes, 0, bytes.length);
        typeSerializer.writeTypeSuffix(jsonGenerator, typeId);
    }

    @Override 
    public final void acceptJsonFormatVisitor(SessionProviderSource sessionProviderSource, ResolvedType2 resolvedType2) throws AuthException {
        // Reports no format; the only effect is a NullPointerException when the source is null.
        sessionProviderSource.getClass();
    }

    @Override 
    public final boolean isEmpty(SerializerProvider2 serializerProvider, Object value) {
        return ((byte[]) value).length == 0;
    }
}
