/*
 * Writes a Map.Entry as an object with a key field followed by a value field, each handed to the
 * serializer provider.
 */
package unnamed;

import java.io.IOException;
import java.util.Map;

public final class MapEntrySerializer extends BaseSerializer2 {
    private static final long serialVersionUID = 1L;

    public MapEntrySerializer(ResolvedType2 t) {
        super(t);
    }

    @Override
    public final void serialize(Object finalFieldSize, JsonOutput generator, SerializerProvider2 serializerProvider) throws IOException {

        Map.Entry<Object, Object> entry = (Map.Entry<Object, Object>) finalFieldSize;

        // The entry itself is passed to beginObject, and endObject must follow both fields to
        // close the object.
        generator.beginObject(entry);
        serializerProvider.writeField("key", entry.getKey(), generator);
        serializerProvider.writeField("value", entry.getValue(), generator);
        generator.endObject();
    }
}
