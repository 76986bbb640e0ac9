/*
 * Writes a String array as JSON, either as an array or, when single-element unwrapping applies, as
 * the bare element. The shared INSTANCE has no element serializer; createContextual derives copies
 * for each property with a custom element serializer and unwrap setting. serialize decides on
 * unwrapping and then calls serializeContents, which uses the element serializer if one is set and
 * otherwise writes each string or null directly.
 */
package unnamed;

import java.io.IOException;
import java.util.HashMap;
import java.util.Objects;

@JacksonStdImpl
public final class StringArraySerializer extends ArraySerializerBase<String[]>
{
    /**
     * Shared default that has no element serializer and no unwrap setting. Contextualization
     * returns new copies and leaves this instance as it is.
     */
    public static final StringArraySerializer INSTANCE;

    public final JsonSerializer<Object> _elementSerializer;

    static {
        TypeFactory.instance.getClass();
        TypeBindings bindings = TypeFactory.EMPTY_BINDINGS;
        if (!bindings.isEmpty()) {
            new AbstractTypeDescriptor(String.class, bindings, null, null);
        } else if (TypeFactory.findWellKnownSimple(String.class) == null) {
            new AbstractTypeDescriptor(String.class, bindings, null, null);
        }
        INSTANCE = new StringArraySerializer();
    }

    public StringArraySerializer() {
        super(String[].class);
        // A null element serializer selects the direct writeString path in serializeContents.
        this._elementSerializer = null;
    }

    @SuppressWarnings("unchecked")
    public StringArraySerializer(StringArraySerializer src, PropertyInfo prop, JsonSerializer<?> ser, Boolean unwrapSingle)
    {
        super(src, prop, unwrapSingle);
        this._elementSerializer = (JsonSerializer<Object>) ser;
    }

    @Override
    public final JsonSerializer<?> createContextual(SerializerProvider2 provider, PropertyInfo property) throws AuthException
    {
        JsonSerializer<Object> contentSer = null;
        // With no property there is no member to take a content converter from, so only the
        // serializer this instance already holds is considered.
        if (property != null) {
            AnnotationRegistry intr = provider.config.getAnnotationIntrospector();
            AnnotatedMember m = property.getMember();
            if (m != null) {
                Object convertContent = intr.findSerializationContentConverter(m);
                if (convertContent != null) {
                    contentSer = provider.serializerInstance(m, convertContent);
                }
            }
        }
        JsonFormat.Value format = BaseSerializer2.findFormatOverrides(provider, property, String[].class);
        Boolean unwrapSingle = null;
        if (format != null) {
            unwrapSingle = format.getFeature(JsonFormat.Feature.WRITE_SINGLE_ELEM_ARRAYS_UNWRAPPED);
        }
        JsonSerializer<Object> ser = _elementSerializer;
        // A converter found on the member takes precedence over the element serializer this
        // instance already holds.
        if (contentSer == null) {
            contentSer = ser;
        }
        JsonSerializer valueSer = BaseSerializer2.findContextualConvertingSerializer(provider, property, contentSer);
        if (valueSer == null) {
            // With neither a converter nor an existing element serializer, the provider's
            // serializer for String is used.
            valueSer = provider.findValueSerializer(String.class, property);
        }
        // A standard implementation is replaced by null, so contents go through the faster direct
        // path instead of a per-element serializer call.
        if (AnnotationUtils.isStandardImpl(valueSer)) {
            valueSer = null;
        }
        // Reuses this instance when neither setting changed; Objects.equals counts two null unwrap
        // settings as equal.
        if ((valueSer == ser) && Objects.equals(unwrapSingle, _unwrapSingle)) {
            return this;
        }
        return new StringArraySerializer(this, property, valueSer, unwrapSingle);
    }

    @Override
    public final void acceptJsonFormatVisitor(FormatVisitorWrapper provider, ResolvedType2 typeHint) throws AuthException
    {
        HashMap formatTypes = FormatTypeRegistry.byName;
        provider.getClass();
    }

    @Override
    public final ContainerSerializer<?> _withValueTypeSerializer(TypeSerializerBase typeSer) {
        // Strings need no type information, so the type serializer is ignored and the same
        // instance is returned.
        return this;
    }

    @Override
    public final boolean isEmpty(SerializerProvider2 prov, Object value) {
        // Only the length counts: {null} has length 1 and is not empty.
        return ((String[]) value).length == 0;
    }

    @Override
    public final void serializeContents(String[] value, JsonGenerator g, SerializerProvider2 provider) throws IOException
    {
        int i = 0;
        int length = value.length;
        // An empty array writes nothing here, so serialize produces [] for it.
        if (length != 0) {
            JsonSerializer<Object> ser = _elementSerializer;
            // With an element serializer, nulls go through the provider's null handling; on the
            // direct path they are written as a plain JSON null.
            if (ser != null) {
                for (int len = value.length; i < len; ++i) {
                    String str = (String) value[i];
                    if (str == null) {
                        provider.defaultSerializeNull(g);
                    } else {
                        ser.serialize(str, g, provider);
                    }
                }
            } else {
                for (i = 0; i < length; i++) {
                    String str = (String) value[i];
                    if (str == null) {
                        g.writeNull();
                    } else {
                        g.writeString(str);
                    }
                }
            }
        }
    }

    @Override
    public final void serialize(Object value, JsonGenerator gen, SerializerProvider2 provider) throws IOException {
        String[] array = (String[]) value;
        // Unwrapping is considered only for exactly one element.
        if (array.length == 1) {
            Boolean unwrap = _unwrapSingle;
            // An explicit setting wins: TRUE always unwraps and FALSE never does, and the global
            // feature decides only when the setting is null. For example, with the setting null
            // and the feature on, {"a"} is written as "a" rather than ["a"].
            if (unwrap == null && provider.config.isEnabled(SerializationFeature.WRITE_SINGLE_ELEM_ARRAYS_UNWRAPPED) || unwrap == Boolean.TRUE) {
                this.serializeContents(array, gen, provider);
                return;
            }
        }

        // The array is passed as the current value of the JSON array being started.
        gen.writeStartArray(array);
        this.serializeContents(array, gen, provider);
        gen.writeEndArray();
    }

    @Override
    public final JsonSerializer<?> withResolved(PropertyInfo prop, Boolean unwrapSingle) {
        // Keeps the current element serializer; only the property and the unwrap setting change.
        return new StringArraySerializer(this, prop, this._elementSerializer, unwrapSingle);
    }
}
