/*
 * Base for serializers that write a container's elements as a JSON array, holding the element
 * type, an optional per-element type serializer, an optional fixed element serializer and a cache
 * of serializers found while writing. createHandler resolves these against a property, returning
 * this instance when nothing changed or a copy from withResolved otherwise. serializeWithType
 * frames the subclass's serializeElements with a type prefix and suffix built for START_ARRAY.
 * Subclasses supply withResolved and serializeElements.
 */
package unnamed;

import java.io.IOException;
import java.lang.reflect.Modifier;
import java.util.Objects;

public abstract class ContainerSerializer<T> extends ContainerSerializer2<T> implements HandlerFactory {
    public final ResolvedType2 elementType;
    public final boolean staticTyping;
    public final TypeSerializerBase valueTypeSerializer;
    public final PropertyInfo property;
    public final JsonSerializer<Object> valueSerializer;
    public SerializerCache dynamicSerializers;
    public final Boolean unwrapSingle;

    public ContainerSerializer(Class<?> handledType, ResolvedType2 elementType2, boolean staticTyping, TypeSerializerBase valueTypeSerializer, JsonSerializer<Object> valueSerializer) {
        super(0, handledType);
        this.elementType = elementType2;
        // Static typing is forced on when the element class is final, because no subtype can
        // appear and one element serializer covers every element; for example, an element type of
        // String gives true even when the flag passed in is false.
        this.staticTyping = staticTyping || (elementType2 != null && Modifier.isFinal(elementType2.rawClass.getModifiers()));
        this.valueTypeSerializer = valueTypeSerializer;
        this.property = null;
        this.valueSerializer = valueSerializer;
        // Starts as the empty map; resolveDynamicSerializer replaces it as lookups add entries.
        this.dynamicSerializers = SerializerCache.EmptyTypeMap.INSTANCE;
        this.unwrapSingle = null;
    }

    /**
     * Keeps the element type and static typing of the source but takes a new property, type
     * serializer, value serializer and unwrap setting; the dynamic cache starts empty again rather
     * than being shared.
     */
    public ContainerSerializer(ContainerSerializer<?> source, PropertyInfo property,
                               TypeSerializerBase valueTypeSerializer, JsonSerializer<?> valueSerializer, Boolean unwrapSingle) {
        super(0, source.handledType);
        this.elementType = source.elementType;
        this.staticTyping = source.staticTyping;
        this.valueTypeSerializer = valueTypeSerializer;
        this.property = property;
        this.valueSerializer = (JsonSerializer<Object>) valueSerializer;
        this.dynamicSerializers = SerializerCache.EmptyTypeMap.INSTANCE;
        this.unwrapSingle = unwrapSingle;
    }

    public abstract ContainerSerializer<T> withResolved(PropertyInfo property, TypeSerializerBase valueTypeSerializer,
                                                        JsonSerializer<?> valueSerializer, Boolean unwrapSingle);

    @Override
    public final JsonSerializer<?> createHandler(SerializerProvider2 prov, PropertyInfo property) throws AuthException {
        TypeSerializerBase typeSerializerBase = valueTypeSerializer;
        if (typeSerializerBase != null) {
            // The element type serializer is rebound to the property through withDefaultImpl
            // before it is compared below.
            typeSerializerBase = typeSerializerBase.withDefaultImpl(property);
        }
        TypeSerializerBase typeSerializerBase1 = typeSerializerBase;
        JsonSerializer<?> ser = null;
        if (property != null) {
            // A serializer declared by annotation on the property's member takes priority over the
            // value serializer already held.
            AnnotationRegistry ai = prov.config.getAnnotationRegistry();
            AnnotatedMember m = property.getMember();
            if (m != null) {
                Object serDef = ai.findSerializer(m);
                if (serDef != null) {
                    ser = prov.serializerInstance(m, serDef);
                }
            }
        }
        Boolean unwrapSingle = null;
        // A null result from the format lookup leaves unwrapSingle null, meaning no override of
        // single-element unwrapping.
        FormatAnnotation.Value formatOverrides = BaseSerializer2.findFormat(prov, property, handledType);
        if (formatOverrides != null) {
            unwrapSingle = formatOverrides.getFeature(FormatAnnotation.Feature.WRITE_SINGLE_ELEM_ARRAYS_UNWRAPPED);
        }
        JsonSerializer<?> valueSer = valueSerializer;
        if (ser == null) {
            ser = valueSer;
        }
        // The chosen serializer may be wrapped by a converter; only if no serializer results at
        // all is one looked up from a statically typed element type.
        JsonSerializer<?> valueSer2 = BaseSerializer2.findConvertingSerializer(prov, property, ser);
        if (valueSer2 == null) {
            ResolvedType2 elementType2 = elementType;
            // A statically typed element type lets the element serializer be resolved up front
            if (elementType2 != null && staticTyping && !elementType2.isJavaLangObject()) {
                valueSer2 = prov.findValueSerializer(elementType2, property);
            }
        }
        // Reference comparisons detect whether resolving changed anything; Objects.equals is used
        // for unwrapSingle because both sides may be null.
        if (valueSer2 == valueSer && property == this.property && typeSerializerBase1 == valueTypeSerializer && Objects.equals(this.unwrapSingle, unwrapSingle)) {
            return this;
        }
        return withResolved(property, typeSerializerBase1, valueSer2, unwrapSingle);
    }

    @Override
    public final void acceptJsonFormatVisitor(SessionProviderSource visitor, ResolvedType2 typeHint) throws AuthException {
        // The provider lookup for the element type is made only when no fixed element serializer
        // is held.
        if (valueSerializer == null && elementType != null) {
            visitor.getProvider().findValueSerializer(elementType, property);
        }
    }

    public final JsonSerializer<Object> resolveDynamicSerializer(SerializerCache cache, ResolvedType2 type, SerializerProvider2 provider) throws AuthException {
        // The lookup may return a different map that contains the new entry; the field is replaced
        // only then, so later calls find the entry without another lookup.
        SerializerCache.LookupResult result = cache.findAndAddSerializer(type, provider, property);
        if (cache != result.map) {
            dynamicSerializers = result.map;
        }
        return result.serializer;
    }

    @Override
    public final void serializeWithType(T value, JsonGenerator g, SerializerProvider2 ctxt,
                                        TypeSerializerBase typeSer) throws IOException {
        // The prefix is written before the elements and the suffix after them, using the state the
        // prefix returned; the container is set as the generator's current value first.
        ParsingState ref = typeSer.writeTypePrefix(g,
                typeSer.buildTypeSerializer(JsonToken.START_ARRAY, value));
        g.setCurrentValue(value);
        serializeElements(value, g, ctxt);
        typeSer.writeTypeSuffix(g, ref);
    }

    public abstract void serializeElements(T value, JsonGenerator g, SerializerProvider2 ctxt) throws IOException;
}
