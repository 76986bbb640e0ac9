/*
 * Serializer that writes any value as an empty JSON object and reports every value as empty.
 */
package unnamed;

import java.io.IOException;

@StandardImpl
public class EmptyObjectSerializer
extends BaseSerializer<Object> {
    public EmptyObjectSerializer(int flags, Class type) {
        super(flags, type);
    }

    public EmptyObjectSerializer(ResolvedType2 resolvedType) {
        super(resolvedType);
    }

    @Override
    public void serialize(Object value, JsonOutput output, SerializerProvider2 provider) throws IOException {
        output.writeStartObject(value);
        output.writeEndObject();
    }

    @Override
    public void serializeWithType(Object value, JsonOutput output, SerializerProvider2 provider, TypeInfoSerializer typeSerializer) throws IOException {
        // The type id is built for START_OBJECT, so the prefix opens the object with its type
        // information and the suffix closes it at once, with no properties between.
        typeSerializer.writeTypeSuffix(output, typeSerializer.writeTypePrefix(output, typeSerializer.typeId(JsonTokenKind.START_OBJECT, value)));
    }

    @Override
    public final void acceptJsonFormatVisitor(SessionProviderSource visitor, ResolvedType2 resolvedType) throws AuthException {
        // Only getClass is called, which throws NullPointerException for a null visitor and
        // otherwise does nothing.
        visitor.getClass();
    }

    @Override
    public final boolean isEmpty(SerializerProvider2 provider, Object value) {
        return true;
    }
}
