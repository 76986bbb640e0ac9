/*
 * Resolves JSON serializers for Java types. A static table maps class names to built-in serializer
 * instances or serializer classes, and the instance methods build key serializers, property
 * serializers and polymorphic type serializers from the factory config, the provider's config and
 * annotation lookups. createSerializer tries registered factories, then an annotated key
 * serializer, then a choice by raw class, then an as-key property or enum handling, recursing on
 * the key property's type. createPropertySerializer relies on findSerializerFromAnnotation and
 * findTypeSerializer, and all three share the annotation introspector and the access-override
 * features.
 */
package unnamed;

import java.io.File;
import java.io.Serializable;
import java.lang.annotation.Annotation;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.net.URI;
import java.net.URL;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Currency;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Pattern;

public abstract class BeanSerializerBase extends AbstractErrorHandler implements Serializable {
    /**
     * Keyed by Class.getName(), so primitives use names such as "int" while wrappers use
     * "java.lang.Integer"; the values are ready serializer instances.
     */
    public static final HashMap<String, JsonSerializer<?>> serializers;
    /**
     * Uses the same keys, but the values are serializer classes rather than instances, for example
     * for AtomicLong, File and Class.
     */
    public static final HashMap<String, Class<? extends JsonSerializer<?>>> serializerClasses;
    public final SerializerFactoryConfig factoryConfig;

    static {
        HashMap serializerClassMap = new HashMap();
        HashMap serializerMap = new HashMap();
        serializerMap.put(String.class.getName(), new StringSerializer(String.class));
        // StringBuffer, StringBuilder, Character and char all share this one to-string instance.
        ToStringValueSerializer toStringInstance = ToStringValueSerializer.INSTANCE;
        serializerMap.put(StringBuffer.class.getName(), toStringInstance);
        serializerMap.put(StringBuilder.class.getName(), toStringInstance);
        serializerMap.put(Character.class.getName(), toStringInstance);
        serializerMap.put(char.class.getName(), toStringInstance);
        serializerMap.put(Integer.class.getName(), new IntegerSerializer(Integer.class));
        Class<Integer> intClass = int.class;
        // Wrapper and primitive get separate IntegerSerializer instances bound to their own class,
        // so "java.lang.Integer" and "int" map to different objects; Long and Double follow the
        // same pattern, while Byte, Short and Float share one instance across both names.
        serializerMap.put(intClass.getName(), new IntegerSerializer(intClass));
        serializerMap.put(Long.class.getName(), new LongSerializer(Long.class));
        Class<Long> longClass = long.class;
        serializerMap.put(longClass.getName(), new LongSerializer(longClass));
        String name = Byte.class.getName();
        NumberIntSerializer byteSerializer = NumberIntSerializer.INSTANCE;
        serializerMap.put(name, byteSerializer);
        serializerMap.put(byte.class.getName(), byteSerializer);
        String name1 = Short.class.getName();
        ShortSerializer shortSerializer = ShortSerializer.shortSerializer;
        serializerMap.put(name1, shortSerializer);
        serializerMap.put(short.class.getName(), shortSerializer);
        serializerMap.put(Double.class.getName(), new DoubleSerializer(Double.class));
        Class<Double> doubleClass = double.class;
        serializerMap.put(doubleClass.getName(), new DoubleSerializer(doubleClass));
        String name2 = Float.class.getName();
        FloatSerializer floatSerializer = FloatSerializer.INSTANCE;
        serializerMap.put(name2, floatSerializer);
        serializerMap.put(float.class.getName(), floatSerializer);
        // The primitive boolean gets a serializer built with true and the wrapper Boolean one
        // built with false.
        serializerMap.put(boolean.class.getName(), new BooleanSerializer(true));
        serializerMap.put(Boolean.class.getName(), new BooleanSerializer(false));
        serializerMap.put(BigInteger.class.getName(), new NumberSerializer(BigInteger.class));
        serializerMap.put(BigDecimal.class.getName(), new NumberSerializer(BigDecimal.class));
        serializerMap.put(Calendar.class.getName(), CalendarSerializer.DEFAULT_INSTANCE);
        serializerMap.put(Date.class.getName(), DateSerializer.DEFAULT_INSTANCE);
        // values are either serializer instances or serializer classes, sorted into the two maps below
        HashMap keyedClasses = new HashMap();
        keyedClasses.put(URL.class, new ToStringValueSerializer(0, URL.class));
        keyedClasses.put(URI.class, new ToStringValueSerializer(0, URI.class));
        keyedClasses.put(Currency.class, new ToStringValueSerializer(0, Currency.class));
        keyedClasses.put(UUID.class, new UuidSerializer(null));
        keyedClasses.put(Pattern.class, new ToStringValueSerializer(0, Pattern.class));
        keyedClasses.put(Locale.class, new ToStringValueSerializer(0, Locale.class));
        keyedClasses.put(AtomicBoolean.class, AtomicBooleanSerializer.class);
        keyedClasses.put(AtomicInteger.class, AtomicIntegerSerializer.class);
        keyedClasses.put(AtomicLong.class, AtomicLongSerializer.class);
        keyedClasses.put(File.class, FileSerializer.class);
        keyedClasses.put(Class.class, ClassSerializer.class);
        Class<Void> voidClass = Void.class;
        NullValueSerializer nullSerializer = NullValueSerializer.OBJECT_INSTANCE;
        keyedClasses.put(voidClass, nullSerializer);
        keyedClasses.put(void.class, nullSerializer);
        // Sorts the mixed map: any JsonSerializer value goes into the instance map, and anything
        // else is cast to Class for the class map. For example, UUID lands in serializers and File
        // in serializerClasses; a value that is neither would throw ClassCastException here.
        for (Map.Entry entry : (Set<Map.Entry>)keyedClasses.entrySet()) {
            Object value = entry.getValue();
            if (value instanceof JsonSerializer) {
                serializerMap.put(((Class) entry.getKey()).getName(), (JsonSerializer)value);
            } else {
                Class serializerClass = (Class)value;
                serializerClassMap.put(((Class) entry.getKey()).getName(), serializerClass);
            }
        }
        // TokenBuffer is put straight into the class map, outside the sorting loop.
        serializerClassMap.put(TokenBuffer.class.getName(), TokenBufferSerializer.class);
        // The static fields are assigned only after both maps are fully built.
        serializers = serializerMap;
        serializerClasses = serializerClassMap;
    }

    public BeanSerializerBase(SerializerFactoryConfig config) {
        super(0);
        // A null config is replaced by a fresh SerializerFactoryConfig built from three nulls, so
        // factoryConfig is never null.
        this.factoryConfig = config == null ? new SerializerFactoryConfig(null, null, null) : config;
    }

    /**
     * Starts from the config's default format and, when the bean description has an annotation
     * registry, merges in the format annotated on the bean type. With no default, the annotated
     * value is taken as is, and it may itself be null.
     */
    public static FormatSettings.FormatValue findFormat(SerializerProvider provider, QueryResult beanDesc, ResolvedJavaType type, Class beanClass) throws DeserializationException {
        AbstractQuery config = provider.config;
        FormatSettings.FormatValue format = config.defaultSettings.format;
        AnnotationRegistry intr = beanDesc.annotationRegistry;
        if (intr != null) {
            FormatSettings.FormatValue annotated = intr.findFormat(beanDesc.beanType);
            format = format == null ? annotated : format.merge(annotated);
        }
        config.getClassInfo(beanClass).getClass();
        config.getClassInfo(type.rawClass).getClass();
        return format;
    }

    /**
     * Returns null when the annotated element declares no serializer. Otherwise it instantiates
     * the declared serializer and, if a converter is also declared and resolves to non-null,
     * returns a DelegatingSerializer that converts values to the converter's output type before
     * handing them to that serializer.
     */
    public static JsonSerializer findSerializerFromAnnotation(final SerializerProvider provider, final AnnotatedBase annotated) throws DeserializationException {
        MapperConfigBase config = provider.config;
        Object serializerDef = config.getAnnotationIntrospector().findSerializer(annotated);
        if (serializerDef == null) {
            return null;
        }
        JsonSerializer serializer = provider.serializerInstance(annotated, serializerDef);
        Object converterDef = config.getAnnotationIntrospector().findSerializationConverter(annotated);
        Converter converter = null;
        if (converterDef != null) {
            converter = provider.converterInstance(converterDef);
        }
        if (converter == null) {
            return serializer;
        }
        // The provider is initialized before the converter is asked for its output type.
        provider.ensureInitialized();
        ResolvedJavaType outputType = converter.getOutputType();
        return new DelegatingSerializer(converter, outputType, serializer);
    }

    /**
     * An annotated typing override on the bean type decides first: ordinal 0 means dynamic typing
     * (false) and ordinal 1 static typing (true). No override, or any other ordinal, falls back to
     * the USE_STATIC_TYPING feature.
     */
    public static boolean usesStaticTyping(final SerializationConfig config, final QueryResult beanDesc) {
        SerializeAnnotation.FormatOverride val = config.getAnnotationIntrospector().findTypingOverride(beanDesc.beanType);
        if (val != null) {
            int ordinal = val.ordinal();
            if (ordinal == 0) {
                return false;
            }
            if (ordinal == 1) {
                return true;
            }
        }
        return config.isEnabled(JsonFeature.USE_STATIC_TYPING);
    }

    /**
     * Types implementing CustomSerializable short-circuit to the shared ValueSerializer. Otherwise
     * the bean's annotated member serves as the property accessor, and without one the result is
     * null.
     */
    public final StandardSerializer createPropertySerializer(SerializerProvider provider, ResolvedJavaType type, QueryResult beanDesc) throws DeserializationException {
        if (CustomSerializable.class.isAssignableFrom(type.rawClass)) {
            return ValueSerializer.INSTANCE;
        }
        AnnotatedMember accessor = beanDesc.getAnnotatedMember();
        if (accessor != null) {
            SerializationConfig config = provider.config;
            config.getClass();
            // Access checks are relaxed only when access override is enabled; whether
            // OVERRIDE_PUBLIC_ACCESS_MODIFIERS is on is passed along as the second argument.
            if (config.isEnabled(JsonFeature.CAN_OVERRIDE_ACCESS_MODIFIERS)) {
                AnnotationUtils.setAccessible(accessor.getMember(), config.isEnabled(JsonFeature.OVERRIDE_PUBLIC_ACCESS_MODIFIERS));
            }
            ResolvedJavaType typeInfo = accessor.getType();
            // A serializer declared by annotation wins over the type's attached value handler; in
            // the same way, an attached type handler wins over one looked up through
            // findTypeSerializer.
            JsonSerializer valueSer = findSerializerFromAnnotation(provider, accessor);
            if (valueSer == null) {
                valueSer = (JsonSerializer)typeInfo.valueHandler;
            }
            TypeSerializerBase typeSer = (TypeSerializerBase)typeInfo.typeHandler;
            if (typeSer == null) {
                typeSer = findTypeSerializer(config, typeInfo);
            }
            IgnoreInfo.Ignorals ignorals = config.getAnnotationIntrospector().findPropertyIgnorals(accessor);
            Set set;
            // When all properties are marked ignored, the set passed on is empty rather than the
            // listed names. A non-null serializer is narrowed with withIgnoredProperties only for
            // a non-empty set.
            if (ignorals.allIgnored) {
                set = Collections.EMPTY_SET;
            } else {
                set = ignorals.ignored;
            }
            JsonSerializer valueSer2 = valueSer != null && !set.isEmpty() ? valueSer.withIgnoredProperties(set) : valueSer;
            PropertySerializer prop = new PropertySerializer(accessor, typeSer, valueSer2, set);
            return prop;
        } else {
            return null;
        }
    }

    /**
     * Builds a key serializer for the type. The lookup order is: registered serializer factories,
     * an annotation-declared key serializer, a built-in choice by raw class, then an as-key
     * property or the bean's annotated member (serialized by a recursive call on its type), then
     * enum handling, and finally a generic TypedKeySerializer of kind 8.
     */
    @Override
    public final JsonSerializer createSerializer(SerializerProvider provider, ResolvedJavaType type) throws DeserializationException {
        JsonSerializer def = null;
        SerializationConfig config = provider.config;
        QueryResult beanDesc = config.introspect(type);
        Class rawClass = type.rawClass;
        SerializerFactoryConfig factoryConfig = this.factoryConfig;
        SerializerFactory[] factories = factoryConfig.serializerFactories;
        // registered factories get the first chance
        if (factories.length > 0) {
            int next = 0;
            def = null;
            while (next < factories.length) {
                if (next >= factories.length) {
                    IteratorSupport.throwNoSuchElement();
                    return null;
                } else {
                    SerializerFactory f = factories[next];
                    ++next;
                    def = f.describeSchema(type);
                    if (def != null) {
                        break;
                    }
                }
            }
        }
        // A labeled block lets the enum branches leave as soon as def is set.
        resolved: {
            if (def == null) {
                ClassDescription beanType = beanDesc.beanType;
                Object serializerDef = config.getAnnotationIntrospector().findKeySerializer(beanType);
                if (serializerDef != null) {
                    def = provider.serializerInstance(beanType, serializerDef);
                } else {
                    def = null;
                }
                if (def == null) {
                    KeySerializers.Std kind = KeySerializers.STRING;
                    StandardSerializer keySer;
                    // Null or Object raw classes get an ObjectKeySerializer, and String gets the
                    // shared STRING instance. Other types are checked after primitive wrapping;
                    // for example, int becomes Integer and takes kind 5, while long becomes Long
                    // and takes kind 6.
                    if (rawClass != null && rawClass != Object.class) {
                        if (rawClass == String.class) {
                            keySer = KeySerializers.STRING;
                        } else {
                            Class wrapped;
                            if (rawClass.isPrimitive()) {
                                wrapped = AnnotationUtils.wrapperOf(rawClass);
                            } else {
                                wrapped = rawClass;
                            }
                            if (wrapped == Integer.class) {
                                keySer = new KeySerializers.TypedKeySerializer(5, wrapped);
                            } else if (wrapped == Long.class) {
                                keySer = new KeySerializers.TypedKeySerializer(6, wrapped);
                            } else if (!wrapped.isPrimitive() && !Number.class.isAssignableFrom(wrapped)) {
                                if (wrapped == Class.class) {
                                    keySer = new KeySerializers.TypedKeySerializer(3, wrapped);
                                } else if (Date.class.isAssignableFrom(wrapped)) {
                                    keySer = new KeySerializers.TypedKeySerializer(1, wrapped);
                                } else if (Calendar.class.isAssignableFrom(wrapped)) {
                                    keySer = new KeySerializers.TypedKeySerializer(2, wrapped);
                                } else if (wrapped == UUID.class) {
                                    keySer = new KeySerializers.TypedKeySerializer(8, wrapped);
                                } else if (wrapped == byte[].class) {
                                    keySer = new KeySerializers.TypedKeySerializer(7, wrapped);
                                } else {
                                    keySer = null;
                                }
                            } else {
                                keySer = new KeySerializers.TypedKeySerializer(8, wrapped);
                            }
                        }
                    } else {
                        keySer = new KeySerializers.ObjectKeySerializer();
                    }
                    // No built-in match, so the code looks for a property marked as the key.
                    if (keySer == null) {
                        RecordSet keyProperty = beanDesc.keyProperty;
                        AnnotatedMember keyAnnotated;
                        if (keyProperty != null) {
                            // The key property set is resolved lazily, on first use.
                            if (!keyProperty.resolved) {
                                keyProperty.resolve();
                            }
                            LinkedList<AnnotatedMember> keyProps = keyProperty.keyProps;
                            if (keyProps != null) {
                                // When more than one as-key property is listed and
                                // RecordSet.isUnique rejects the list, an error is reported;
                                // otherwise the first entry is used.
                                if (keyProps.size() > 1 && !RecordSet.isUnique(keyProperty.keyProps)) {
                                    keyProperty.reportError("Multiple 'as-key' properties defined (%s vs %s)", keyProperty.keyProps.get(0), keyProperty.keyProps.get(1));
                                    throw null;
                                }
                                keyAnnotated = keyProperty.keyProps.get(0);
                            } else {
                                keyAnnotated = null;
                            }
                        } else {
                            keyAnnotated = null;
                        }
                        // Without an as-key property, the bean's annotated member is tried
                        // instead.
                        if (keyAnnotated == null) {
                            keyAnnotated = beanDesc.getAnnotatedMember();
                        }
                        if (keyAnnotated != null) {
                            // Recurses on the member's declared type; for a String member this
                            // reaches the STRING key serializer unless a factory or annotation
                            // supplies another, and the result is then wrapped in a
                            // PropertySerializer.
                            JsonSerializer keySerializer = createSerializer(provider, keyAnnotated.getType());
                            if (config.isEnabled(JsonFeature.CAN_OVERRIDE_ACCESS_MODIFIERS)) {
                                AnnotationUtils.setAccessible(keyAnnotated.getMember(), config.isEnabled(JsonFeature.OVERRIDE_PUBLIC_ACCESS_MODIFIERS));
                            }
                            IgnoreInfo.Ignorals ignorals = config.getAnnotationIntrospector().findPropertyIgnorals(keyAnnotated);
                            Set set;
                            // Same ignoral rule as in createPropertySerializer: all-ignored yields
                            // an empty set, and only a non-empty set narrows the serializer.
                            if (ignorals.allIgnored) {
                                set = Collections.EMPTY_SET;
                            } else {
                                set = ignorals.ignored;
                            }
                            JsonSerializer ignoringSer = !set.isEmpty() ? keySerializer.withIgnoredProperties(set) : keySerializer;
                            // No type serializer is attached to the key property.
                            PropertySerializer ps = new PropertySerializer(keyAnnotated, null, ignoringSer, set);
                            def = ps;
                        } else {
                            if (rawClass != null) {
                                // The abstract Enum class itself gets an ObjectKeySerializer;
                                // concrete enum types get an EnumKeySerializer built from their
                                // name map and value map.
                                if (rawClass == Enum.class) {
                                    def = new KeySerializers.ObjectKeySerializer();
                                    break resolved;
                                }
                                Annotation[] annotations = AnnotationUtils.EMPTY_ANNOTATIONS;
                                if (Enum.class.isAssignableFrom(rawClass)) {
                                    EnumNameMap enumNames = EnumNameMap.constructFor(config, beanType);
                                    EnumNameMap enumValues = EnumValues.construct(config, beanType);
                                    def = new KeySerializers.EnumKeySerializer(rawClass, enumNames, enumValues);
                                    break resolved;
                                }
                            }
                            // Fallback for every remaining type, including a null raw class.
                            def = new KeySerializers.TypedKeySerializer(8, rawClass);
                        }
                    } else {
                        def = keySer;
                    }
                }
            }
        }
        if (factoryConfig.hasSerializerModifiers()) {
            ArrayIterator modifiers = factoryConfig.serializerModifiers();
            while (modifiers.hasNext()) {
                ((BaseSerializable) modifiers.next()).getClass();
            }
        }
        return def;
    }

    /**
     * Returns a polymorphic type serializer only when the base type's class annotations declare a
     * type resolver, and null otherwise. With a resolver, the named subtypes collected from the
     * bean type go into a HashMap, which keeps one entry per key. Its values become the subtype
     * list passed to the resolver's buildTypeSerializer.
     */
    @Override
    public final TypeSerializerBase findTypeSerializer(SerializationConfig config, ResolvedJavaType baseType) {
        Class rawClass = baseType.rawClass;
        ClassDescription beanType = config.introspectClassAnnotations(rawClass).beanType;
        TypeResolverBuilder resolverBuilder = config.getAnnotationIntrospector().findTypeResolver(beanType, baseType, config);
        ArrayList subtypes;
        if (resolverBuilder == null) {
            config.defaultTypeResolver.getClass();
            subtypes = null;
        } else {
            config.mixIns.getClass();
            AnnotationRegistry annotationRegistry = config.getAnnotationIntrospector();
            HashMap map = new HashMap();
            NamedType mainType = new NamedType(beanType.rawType, null);
            PropertyCollector.collectProperties(beanType, mainType, config, annotationRegistry, map);
            subtypes = new ArrayList(map.values());
        }
        if (resolverBuilder == null) {
            return null;
        }
        return resolverBuilder.buildTypeSerializer(config, baseType, subtypes);
    }
}
