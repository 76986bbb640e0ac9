/*
 * Serializes a Java Collection as a JSON array, element by element, through the generator. A
 * one-element collection can be written bare, without array brackets, when the per-property
 * setting or the provider's feature asks for it. Elements use either a fixed value serializer or
 * serializers looked up per runtime class and cached in dynamicSerializers. A failure on any
 * element is reported with the collection and the index of the failing element.
 */
package unnamed;

import java.io.IOException;
import java.util.Collection;
import java.util.EnumSet;
import java.util.Iterator;

public final class CollectionSerializer
    extends AsArraySerializerBase
{
    private static final long serialVersionUID = 1L;
    public final boolean _unwrapSingle2;

    public CollectionSerializer(ResolvedType2 elemType,
            boolean staticTyping, TypeSerializerBase vts, JsonSerializer<Object> valueSerializer)
    {
        super(Collection.class, elemType, staticTyping, vts, valueSerializer);
        // True when the element type is an enum or plain Object; it is used only to drop type
        // information for EnumSet values.
        _unwrapSingle2 = elemType.isEnumType() || elemType.isJavaLangObject();
    }

    /**
     * Copy-constructor used to create reconfigured instances.
     */
    public CollectionSerializer(CollectionSerializer src,
            PropertyInfo property, TypeSerializerBase vts, JsonSerializer<?> valueSerializer, Boolean unwrapSingle)
    {
        super(src, property, vts, valueSerializer, unwrapSingle);
        // Copies the flag from the source, because it depends only on the element type and is not
        // recomputed for reconfigured copies.
        _unwrapSingle2 = src._unwrapSingle2;
    }

    @Override
    public final ContainerSerializer2<?> withValueTypeSerializer(TypeSerializerBase vts) {
        return new CollectionSerializer(this, _property, vts, _valueSerializer, _unwrapSingle);
    }

    @Override
    public final boolean isEmpty(SerializerProvider2 prov, Object value) {
        return ((Collection<?>) value).isEmpty();
    }

    @Override
    public final void serializeElements(Object value, JsonGenerator g, SerializerProvider2 ctxt) throws IOException {
    	serializeElements((Collection<?>) value, g, ctxt);
    }

    @Override
    public final void serialize(Object value0, JsonGenerator g, SerializerProvider2 provider)
        throws IOException
    {
    	Collection<?> value = (Collection<?>) value0;
        final int len = value.size();
        // Unwrapping needs exactly one element, plus either an explicit TRUE or no per-property
        // setting and the feature enabled. Example: ["a"] with the feature on is written as "a",
        // while an explicit FALSE keeps ["a"].
        if (len == 1) {
            if (((_unwrapSingle == null) &&
                    provider.config.isEnabled(SerializationFeature.WRITE_SINGLE_ELEM_ARRAYS_UNWRAPPED))
                    || (_unwrapSingle == Boolean.TRUE)) {
                serializeElements(value, g, provider);
                return;
            }
        }
        g.writeStartArray(value);
        serializeElements(value, g, provider);
        g.writeEndArray();
    }

    @Override
    public AsArraySerializerBase withResolved(PropertyInfo prop,
            TypeSerializerBase vts, JsonSerializer<?> elementSerializer, Boolean unwrapSingle) {
        return new CollectionSerializer(this, prop, vts, elementSerializer, unwrapSingle);
    }

    public final void serializeElements(Collection<?> value, JsonGenerator g, SerializerProvider2 provider)
        throws IOException
    {
        ResolvedType2 elemType = this.elementType;
        // Registers the collection as the generator's current value while its elements are
        // written.
        g.setCurrentValue(value);
        // Counts successfully written elements, so on failure it equals the index of the element
        // that threw. Example: a failure on the third element reports index 2.
        int i = 0;
        TypeSerializerBase typeSer = this.valueTypeSerializer;
        final boolean unwrapSingle2 = this._unwrapSingle2;
        final JsonSerializer<Object> valueSer = _valueSerializer;
        if (valueSer != null) {
            Iterator<?> it = value.iterator();
            if (it.hasNext()) {
                // EnumSet elements are written without type information
                if (unwrapSingle2 && value instanceof EnumSet) {
                    typeSer = null;
                }
                do {
                    Object elem = it.next();
                    try {
                        // Null elements go through the provider's null handling, not the element
                        // serializer.
                        if (elem == null) {
                            provider.defaultSerializeNull(g);
                        } else if (typeSer == null) {
                            valueSer.serialize(elem, g, provider);
                        } else {
                            valueSer.serializeWithType(elem, g, provider, typeSer);
                        }
                    } catch (Exception e) {
                        SerializerBase.wrapAndThrow(provider, e, value, i);
                        throw null;
                    }
                    i++;
                } while (it.hasNext());
            }
        } else {
            Iterator<?> it = value.iterator();
            if (it.hasNext()) {
                DynamicSerializerMap serializers = this.dynamicSerializers;
                // EnumSet elements are written without type information
                if (unwrapSingle2 && value instanceof EnumSet) {
                    typeSer = null;
                }
                try {
                    do {
                        Object elem = it.next();
                        if (elem == null) {
                            provider.defaultSerializeNull(g);
                        } else {
                            Class cc = elem.getClass();
                            JsonSerializer<Object> serializer = serializers.find(cc);
                            if (serializer == null) {
                                // Generic element types are specialized to the runtime class
                                // before resolving, so type parameters are kept; other types are
                                // looked up by class alone.
                                if (elemType.hasContainedTypes()) {
                                    serializer = resolveDynamicSerializer(serializers,
                                            provider.constructSpecializedType(elemType, cc), provider);
                                } else {
                                    serializer = provider.findValueSerializer(cc, this._property);
                                    // newWith yields a map holding the new entry, and the field is
                                    // replaced only when that map differs from the current one.
                                    DynamicSerializerMap newSerializers = serializers.newWith(cc, serializer);
                                    if (serializers != newSerializers) {
                                        this.dynamicSerializers = newSerializers;
                                    }
                                }
                                // Re-reads the field so the next element's lookup sees any entry
                                // just added.
                                serializers = this.dynamicSerializers;
                            }
                            if (typeSer == null) {
                                serializer.serialize(elem, g, provider);
                            } else {
                                serializer.serializeWithType(elem, g, provider, typeSer);
                            }
                        }
                        i++;
                    } while (it.hasNext());
                } catch (Exception e) {
                    SerializerBase.wrapAndThrow(provider, e, value, i);
                    throw null;
                }
            }
        }
    }
}
