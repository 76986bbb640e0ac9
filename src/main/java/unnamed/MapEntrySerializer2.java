/*
 * Writes a Map.Entry as a JSON object with one field, whose name comes from the key serializer and
 * whose value comes from the value serializer. createHandler builds a configured copy: it picks
 * key and value serializers from annotations, from the provider and from static typing, and turns
 * the property's inclusion mode into a suppression rule. serializeEntry then writes or skips the
 * pair, serialize and serializeWithType wrap it in plain or typed object delimiters, and isEmpty
 * applies the same suppression test. Value serializers not fixed in advance are looked up by
 * runtime class and cached in dynamicSerializers, which is replaced rather than changed in place
 * as it grows.
 */
package unnamed;

import java.io.IOException;
import java.util.Map;

@JsonSerializeAnnotation
public final class MapEntrySerializer2
extends ContainerSerializer2
implements HandlerFactory {
    /**
     * Property this entry is written for; it may be null, and it is passed to every serializer
     * lookup.
     */
    public final PropertyInfo property;
    public final ResolvedType2 keyType;
    public final ResolvedType2 valueType;
    /**
     * When true and the value type is not Object, createHandler fixes the value serializer from
     * the declared type instead of choosing one for each value.
     */
    public final boolean staticTyping;
    /**
     * When set, values go through serializeWithType so type information is written alongside them.
     */
    public final TypeSerializerBase valueTypeSerializer;
    public ValueSerializer<Object> keySerializer;
    /**
     * Null means the serializer is chosen from each value's runtime class in serializeEntry and
     * isEmpty.
     */
    public ValueSerializer<Object> valueSerializer;
    /**
     * Cache of serializers keyed by runtime value class; a lookup that misses adds to it and
     * reassigns this field to the returned map.
     */
    public DynamicSerializerMap dynamicSerializers;
    /**
     * Suppression rule for non-null values: null suppresses nothing, the NON_EMPTY mode object
     * itself means skip values the serializer reports as empty, and any other object means skip
     * values equal to it.
     */
    public final Object suppressableValue;
    /**
     * When true, an entry with a null value is skipped entirely, key included.
     */
    public final boolean suppressNulls;

    /**
     * Starts with no key or value serializer, an empty cache and no suppression; createHandler
     * produces the copy that carries chosen serializers.
     */
    public MapEntrySerializer2(ResolvedType2 resolvedType2, ResolvedType2 resolvedType22, ResolvedType2 resolvedType23, boolean bl, TypeSerializerBase typeSerializerBase, PropertyInfo propertyInfo) {
        super(resolvedType2);
        this.keyType = resolvedType22;
        this.valueType = resolvedType23;
        this.staticTyping = bl;
        this.valueTypeSerializer = typeSerializerBase;
        this.property = propertyInfo;
        this.dynamicSerializers = DynamicSerializerMap.Empty.INSTANCE;
        this.suppressableValue = null;
        this.suppressNulls = false;
    }

    /**
     * Copy made by createHandler with newly chosen serializers and suppression settings; the cache
     * starts empty again instead of being carried over.
     */
    public MapEntrySerializer2(MapEntrySerializer2 mapEntrySerializer2, ValueSerializer<Object> valueSerializer, ValueSerializer<Object> valueSerializer2, Object object, boolean bl) {
        super(0, Map.class);
        this.keyType = mapEntrySerializer2.keyType;
        this.valueType = mapEntrySerializer2.valueType;
        this.staticTyping = mapEntrySerializer2.staticTyping;
        this.valueTypeSerializer = mapEntrySerializer2.valueTypeSerializer;
        this.keySerializer = valueSerializer;
        this.valueSerializer = valueSerializer2;
        this.dynamicSerializers = DynamicSerializerMap.Empty.INSTANCE;
        this.property = mapEntrySerializer2.property;
        this.suppressableValue = object;
        this.suppressNulls = bl;
    }

    /**
     * Like the public copy constructor but also replaces the value type serializer; used by
     * withValueTypeSerializer.
     */
    private MapEntrySerializer2(MapEntrySerializer2 mapEntrySerializer2, TypeSerializerBase typeSerializerBase, ValueSerializer<Object> valueSerializer, ValueSerializer<Object> valueSerializer2, Object object, boolean bl) {
        super(0, Map.class);
        this.keyType = mapEntrySerializer2.keyType;
        this.valueType = mapEntrySerializer2.valueType;
        this.staticTyping = mapEntrySerializer2.staticTyping;
        this.valueTypeSerializer = typeSerializerBase;
        this.keySerializer = valueSerializer;
        this.valueSerializer = valueSerializer2;
        this.dynamicSerializers = DynamicSerializerMap.Empty.INSTANCE;
        this.property = mapEntrySerializer2.property;
        this.suppressableValue = object;
        this.suppressNulls = bl;
    }

    @Override
    public final ValueSerializer<?> createHandler(SerializerProvider2 serializerProvider2, PropertyInfo propertyInfo) throws AuthException {
        AnnotationRegistry annotationIntrospector = serializerProvider2.config.getAnnotationIntrospector();
        Object suppressable = null;
        AnnotatedElementRef annotatedMember;
        if (propertyInfo == null) {
            annotatedMember = null;
        } else {
            annotatedMember = propertyInfo.getMember();
        }
        ValueSerializer<Object> keySer;
        ValueSerializer<Object> contentSer;
        if (annotatedMember != null) {
            Object keySerDef = annotationIntrospector.findKeySerializer(annotatedMember);
            if (keySerDef != null) {
                keySer = serializerProvider2.resolveSerializer(annotatedMember, keySerDef);
            } else {
                keySer = null;
            }
            Object contentSerDef = annotationIntrospector.findContentSerializer(annotatedMember);
            if (contentSerDef != null) {
                contentSer = serializerProvider2.resolveSerializer(annotatedMember, contentSerDef);
            } else {
                contentSer = null;
            }
        } else {
            contentSer = null;
            keySer = null;
        }
        // An annotated content serializer wins over the existing value serializer, and
        // findContextual then adapts whichever is chosen to the property.
        ValueSerializer contextual = BaseSerializer2.findContextual(serializerProvider2, propertyInfo, contentSer == null ? this.valueSerializer : contentSer);
        ResolvedType2 valueType = this.valueType;
        // If nothing was found, a serializer is fixed in advance only under static typing with a
        // non-Object value type; otherwise valueSer may stay null and is chosen per value later.
        ValueSerializer valueSer = contextual == null && this.staticTyping && !valueType.isJavaLangObject() ? serializerProvider2.findTypedValueSerializer(valueType, propertyInfo) : contextual;
        if (keySer == null) {
            keySer = this.keySerializer;
        }
        // With no key serializer from annotations or from this instance, the provider picks one
        // for keyType; an existing one is only contextualized for the property.
        ValueSerializer keySerializer2 = keySer == null ? serializerProvider2.findKeySerializer(this.keyType, propertyInfo) : serializerProvider2.handlePrimaryContextualization(keySer, propertyInfo);
        InclusionRule.Value inclusion;
        InclusionRule.Mode mode;
        boolean suppressNullValues;
        // Only a property whose inclusion mode is not USE_DEFAULTS overrides the inherited
        // settings in the else branch. The mode is dispatched by ordinal, and suppressNullValues
        // starts out true.
        if (propertyInfo != null && (inclusion = propertyInfo.findPropertyInclusion(serializerProvider2.config, null)) != null && (mode = inclusion.mode) != InclusionRule.Mode.USE_DEFAULTS) {
            int ordinal = mode.ordinal();
            suppressNullValues = true;
            // Ordinal 1 leaves suppressable null, so only null values are skipped.
            if (ordinal != 1) {
                InclusionRule.Mode nonEmpty = InclusionRule.Mode.NON_EMPTY;
                // Ordinal 2 uses the NON_EMPTY check only for reference value types; for any other
                // value type it acts like ordinal 1.
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        if (ordinal != 4) {
                            if (ordinal != 5) {
                                // Any other ordinal suppresses nothing.
                                suppressNullValues = false;
                            } else {
                                // Ordinal 5 builds a filter instance from the inclusion's filter
                                // and lets the provider decide whether nulls are skipped; if no
                                // instance is built, nulls stay skipped.
                                suppressable = serializerProvider2.includeFilterInstance(inclusion.filter);
                                if (suppressable != null) {
                                    suppressNullValues = serializerProvider2.includeFilterSuppressNulls(suppressable);
                                }
                            }
                        } else {
                            // Ordinal 4 compares values against the value type's default, and an
                            // array default is wrapped by ArrayUtils.accessorOf before it is kept.
                            suppressable = BeanDefaults.getDefaultValue(valueType);
                            if (suppressable != null && suppressable.getClass().isArray()) {
                                suppressable = ArrayUtils.accessorOf(suppressable);
                            }
                        }
                    } else {
                        suppressable = nonEmpty;
                    }
                } else if (valueType.isReferenceType()) {
                    suppressable = nonEmpty;
                }
            }
        } else {
            // With no overriding mode, this instance's settings carry over unchanged.
            suppressable = this.suppressableValue;
            suppressNullValues = this.suppressNulls;
        }
        return new MapEntrySerializer2(this, keySerializer2, valueSer, suppressable, suppressNullValues);
    }

    @Override
    public final ContainerSerializer2<?> withValueTypeSerializer(TypeSerializerBase typeSerializerBase) {
        return new MapEntrySerializer2(this, typeSerializerBase, this.keySerializer, this.valueSerializer, this.suppressableValue, this.suppressNulls);
    }

    /**
     * Nothing is written until both the key and the value pass the suppression checks, so a
     * skipped entry never leaves a field name without a value.
     */
    public final void serializeEntry(Map.Entry<?, ?> entry, JsonOutputGenerator jsonGenerator, SerializerProvider2 serializerProvider2) throws IOException {
        Object key = entry.getKey();
        // A null key is written by the provider's null-key serializer instead of keySerializer.
        ValueSerializer<Object> keySer = key == null ? serializerProvider2.nullKeySerializer : this.keySerializer;
        Object value = entry.getValue();
        ValueSerializer<Object> valueSer;
        if (value == null) {
            if (this.suppressNulls) {
                return;
            }
            // A null value that is kept goes to the provider's null-value serializer and is not
            // checked against suppressableValue.
            valueSer = serializerProvider2.nullValueSerializer;
        } else {
            valueSer = this.valueSerializer;
            if (valueSer == null) {
                Class cls = value.getClass();
                // The per-class cache is tried before the provider is asked.
                valueSer = this.dynamicSerializers.find(cls);
                if (valueSer == null) {
                    ResolvedType2 valueType = this.valueType;
                    boolean hasGenerics = valueType.hasGenericTypes();
                    DynamicSerializerMap serializers = this.dynamicSerializers;
                    PropertyInfo property = this.property;
                    // When the value type has generic parameters, it is specialized to the runtime
                    // class so the lookup keeps those parameters; otherwise the plain class is
                    // looked up.
                    if (hasGenerics) {
                        DynamicSerializerMap.SerializerAndMap result = serializers.findAndAddSecondarySerializer(serializerProvider2.constructSpecializedType(valueType, cls), serializerProvider2, property);
                        DynamicSerializerMap map = result.map;
                        // Reassigning the field only when the map changed lets the next value of
                        // the same class hit the cache.
                        if (serializers != map) {
                            this.dynamicSerializers = map;
                        }
                        valueSer = result.serializer;
                    } else {
                        valueSer = serializerProvider2.findSerializerForClass(cls, property);
                        DynamicSerializerMap map = serializers.newWith(cls, valueSer);
                        if (serializers != map) {
                            this.dynamicSerializers = map;
                        }
                    }
                }
            }
            Object suppressable = this.suppressableValue;
            // NON_EMPTY is compared by identity, so only that mode object triggers the emptiness
            // check. Example: with suppressableValue Integer 0, an entry whose value is 0 returns
            // here and nothing is written.
            if (suppressable != null && (suppressable == InclusionRule.Mode.NON_EMPTY ? valueSer.isEmpty(serializerProvider2, value) : suppressable.equals(value))) {
                return;
            }
        }
        keySer.serialize(key, jsonGenerator, serializerProvider2);
        TypeSerializerBase typeSerializer = this.valueTypeSerializer;
        // Any failure while writing the value is passed to wrapAndThrow with the entry and the key
        // as text, which is "null" for a null key.
        try {
            if (typeSerializer == null) {
                valueSer.serialize(value, jsonGenerator, serializerProvider2);
                return;
            }
            valueSer.serializeWithType(value, jsonGenerator, serializerProvider2, typeSerializer);
            return;
        }
        catch (Exception exception) {
            // wrapAndThrow always throws
            BaseSerializer2.wrapAndThrow(serializerProvider2, exception, entry, "" + key);
            throw null;
        }
    }

    @Override
    public final boolean isEmpty(SerializerProvider2 provider, Object object) {
        Object value = ((Map.Entry)object).getValue();
        if (value == null) {
            // A null value counts as empty exactly when nulls are suppressed.
            return this.suppressNulls;
        }
        Object obj = this.suppressableValue;
        // With no suppression rule, a non-null value is never empty.
        if (obj == null) return false;
        ValueSerializer<Object> valueSer = this.valueSerializer;
        if (valueSer == null) {
            Class cls = value.getClass();
            valueSer = this.dynamicSerializers.find(cls);
            if (valueSer == null) {
                try {
                    DynamicSerializerMap serializers = this.dynamicSerializers;
                    PropertyInfo property = this.property;
                    valueSer = provider.findSerializerForClass(cls, property);
                    DynamicSerializerMap map = serializers.newWith(cls, valueSer);
                    if (serializers != map) {
                        this.dynamicSerializers = map;
                    }
                }
                catch (AuthException authException) {
                    // If no serializer can be found, the entry counts as not empty.
                    return false;
                }
            }
        }
        if (obj == InclusionRule.Mode.NON_EMPTY) {
            return valueSer.isEmpty(provider, value);
        }
        return obj.equals(value);
    }

    @Override
    public final void serialize(Object object, JsonOutputGenerator jsonGenerator, SerializerProvider2 serializerProvider2) throws IOException {
        object = (Map.Entry)object;
        jsonGenerator.writeStartObjectFor(object);
        this.serializeEntry((Map.Entry<?, ?>)object, jsonGenerator, serializerProvider2);
        jsonGenerator.writeEndObject();
    }

    @Override
    public final void serializeWithType(Object object, JsonOutputGenerator jsonGenerator, SerializerProvider2 serializerProvider2, TypeSerializerBase typeSerializer) throws IOException {
        Map.Entry entry = (Map.Entry)object;
        jsonGenerator.setCurrentValue(entry);
        ParsingState typeId = typeSerializer.writeTypePrefix(jsonGenerator, typeSerializer.buildTypeSerializer(JsonTokenType.START_OBJECT, entry));
        this.serializeEntry((Map.Entry<?, ?>)entry, jsonGenerator, serializerProvider2);
        typeSerializer.writeTypeSuffix(jsonGenerator, typeId);
    }
}
