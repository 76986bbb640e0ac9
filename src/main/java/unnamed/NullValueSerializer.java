/*
 * Serializer that writes JSON null for every value, ignoring both the value and any type
 * serializer; OBJECT_INSTANCE is a shared instance for Object.
 */
package unnamed;

import java.io.IOException;

@StandardImpl
public final class NullValueSerializer
extends BaseSerializer<Object> {
    public static final NullValueSerializer OBJECT_INSTANCE = new NullValueSerializer(Object.class);

    public NullValueSerializer(Class type) {
        super(type);
    }

    @Override
    public final void serialize(Object value, JsonOutput output, SerializerProvider2 provider) throws IOException {
        output.writeNull();
    }

    @Override
    public final void serializeWithType(Object value, JsonOutput output, SerializerProvider2 provider, TypeInfoSerializer typeSerializer) throws IOException {
        // No type prefix or suffix is written, so typed output is a bare null as well.
        output.writeNull();
    }

    @Override
    public final void acceptJsonFormatVisitor(SessionProviderSource visitor, ResolvedType2 resolvedType) throws AuthException {
        visitor.getClass();
    }
}
