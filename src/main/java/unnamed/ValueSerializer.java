/*
 * Serializer for Serializer values that lets each value write itself, with or without type
 * information, and asks AbstractSerializer values whether they are empty. One shared INSTANCE
 * covers the Serializer type.
 */
package unnamed;

import java.io.IOException;

@JsonSerializeAnnotation
public final class ValueSerializer extends BaseSerializer2 {
    public static final ValueSerializer INSTANCE = new ValueSerializer(Serializer.class);

    public ValueSerializer(Class cls) {
        super(cls);
    }

    @Override
    public final void acceptJsonFormatVisitor(FormatVisitorWrapper visitor, ResolvedType2 type) throws DeserializationException {
        // Only dereferences the visitor, so a null visitor throws; no format details are reported.
        visitor.getClass();
    }

    @Override
    public final boolean isEmpty(SerializerProvider2 provider, Object obj) {
        Serializer serializer = (Serializer) obj;
        // Values that are not AbstractSerializer never count as empty.
        return serializer instanceof Serializer.AbstractSerializer ? ((Serializer.AbstractSerializer) serializer).isEmpty() : false;
    }

    @Override
    public final void serialize(Object obj, JsonGenerator generator, SerializerProvider2 provider) throws IOException {
        ((Serializer) obj).write(generator, provider);
    }

    @Override
    public final void serializeWithType(Object obj, JsonGenerator generator, SerializerProvider2 provider, TypeSerializerBase typeSerializer) throws IOException {
        ((Serializer) obj).writeWithContext(generator, provider, typeSerializer);
    }
}
