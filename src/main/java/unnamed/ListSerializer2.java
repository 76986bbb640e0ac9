/*
 * Writes a list of strings as a JSON array, handing null elements to the provider's null handling.
 * serialize chooses between a bare value and a bracketed array, and serializeWithType wraps the
 * same contents in a type prefix and suffix. Both paths share serializeContents. withResolved
 * creates a copy that carries a per-property unwrap setting.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

@JacksonStdImpl
public final class ListSerializer2 extends CollectionSerializer3
{
    private static final long serialVersionUID = 1;
    public static final ListSerializer2 DEFAULT = new ListSerializer2(List.class);

    public ListSerializer2(Class<?> elemClass) {
        super(elemClass);
    }

    public ListSerializer2(CollectionSerializer3 src, Boolean unwrapSingle) {
        super(src, unwrapSingle);
    }

    @Override
    public final JsonSerializer<?> withResolved(PropertyInfo property, Boolean unwrapSingle) {
        return new ListSerializer2(this, unwrapSingle);
    }

    @Override
    public final void serialize(Object value, JsonGenerator gen, SerializerProvider2 provider) throws IOException {
        int size;
        List<String> list = (List<String>) value;
        // A one-element list is written without brackets when unwrapSingle is TRUE, or when it is
        // null and the configuration enables WRITE_SINGLE_ELEM_ARRAYS_UNWRAPPED. An explicit FALSE
        // always keeps the array, so ["a"] becomes "a" only in those first two cases.
        if (((size = list.size()) == 1) &&
                ((unwrapSingle == null)
                        ? (provider.config.isEnabled(SerializationFeature.WRITE_SINGLE_ELEM_ARRAYS_UNWRAPPED))
                        : (unwrapSingle == Boolean.TRUE)))
        {
            serializeContents(list, gen, provider, 1);
            return;
        }
        gen.writeStartArray(list);
        serializeContents(list, gen, provider, size);
        gen.writeEndArray();
    }

    @Override
    public final void serializeWithType(Object value, JsonGenerator gen, SerializerProvider2 provider, TypeSerializerBase typeSer0) throws IOException {
        List<String> list = (List<String>) value;
        // The typed path ignores the unwrap setting and always writes every element inside the
        // type wrapper.
        ParsingState w = typeSer0.writeTypePrefix(gen, typeSer0.buildTypeSerializer(JsonToken.START_ARRAY, list));
        gen.setCurrentValue(list);
        serializeContents(list, gen, provider, list.size());
        typeSer0.writeTypeSuffix(gen, w);
    }

    public static final void serializeContents(List<String> value, JsonGenerator g, SerializerProvider2 provider, int len)
            throws IOException
    {
        // i is declared outside the try block so that wrapAndThrow can report the index of the
        // element that failed.
        int i = 0;
        try {
            // len comes from the caller rather than the list, so it must not exceed list.size().
            for (; i < len; ++i) {
                String s = value.get(i);
                if (s == null) {
                    provider.serializeNull(g);
                } else {
                    g.writeString(s);
                }
            }
        } catch (Exception e) {
            BaseSerializer.wrapAndThrow(provider, e, value, i);
        }
    }
}
