/*
 * Looks up deserializers by exact class in one map. Every typed lookup (reference, collection,
 * map, map-like, array and general types) reduces to the type's raw class through findMapping. A
 * null map means no mappings, and then every lookup returns null. Only createTypeHandler can fall
 * back to an entry registered under Enum, and only when useEnumFallback is true, which the
 * constructor sets to false.
 */
package unnamed;

import java.io.Serializable;
import java.util.HashMap;

public final class SimpleDeserializers extends TypeResolver.ResolverBase implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * Stays null until it is filled from outside this class; it is keyed by ClassKey, which wraps
     * the class being looked up.
     */
    public HashMap<ClassKey, JsonValueDeserializer<?>> classMappings;
    // if true, will consider Enum deserializers as fallback or default handlers
    public final boolean useEnumFallback;
    public SimpleDeserializers() {
        super(0);
        // The map starts absent, and because the fallback field is final, enum fallback stays off
        // for instances built by this constructor.
        this.classMappings = null;
        this.useEnumFallback = false;
    }
    @Override
    public final JsonValueDeserializer createReader(final ReferenceType2 referenceType2) throws DeserializationException {
        return this.findMapping(referenceType2);
    }
    @Override
    public final JsonValueDeserializer createWriter(final ResolvedType2 type) throws DeserializationException {
        return this.findMapping(type);
    }
    @Override
    public final JsonValueDeserializer createValidator(final CollectionLikeJavaType collectionLikeType) throws DeserializationException {
        return this.findMapping(collectionLikeType);
    }
    @Override
    public final JsonValueDeserializer createMapper(final MapJavaType mapType) throws DeserializationException {
        return this.findMapping(mapType);
    }
    @Override
    public final JsonValueDeserializer createConverter(final CollectionType collectionType) throws DeserializationException {
        return this.findMapping(collectionType);
    }
    @Override
    public final JsonValueDeserializer createTypeHandler(final Class clazz) throws DeserializationException {
        if (this.classMappings == null) {
            return null;
        }
        final JsonValueDeserializer<?> jsonValueDeserializer = this.classMappings.get(new ClassKey(clazz));
        // An exact match wins. The Enum entry is used only when nothing is registered for the
        // class itself; for example, a Color enum with no Color entry gets the Enum.class entry if
        // fallback is on.
        if (jsonValueDeserializer == null && (this.useEnumFallback && clazz.isEnum())) {
            return this.classMappings.get(new ClassKey(Enum.class));
        }
        return jsonValueDeserializer;
    }
    @Override
    public final JsonValueDeserializer createFactory(final MapLikeJavaType mapLikeType) throws DeserializationException {
        return this.findMapping(mapLikeType);
    }
    @Override
    public final JsonValueDeserializer createResolverFor(final ArrayJavaType arrayJavaType) throws DeserializationException {
        return this.findMapping(arrayJavaType);
    }
    @Override
    public final JsonValueDeserializer createDefaultHandler(final Class clazz) throws DeserializationException {
        if (this.classMappings == null) {
            return null;
        }
        // Unlike createTypeHandler, this lookup has no enum fallback.
        return this.classMappings.get(new ClassKey(clazz));
    }
    public final JsonValueDeserializer<?> findMapping(final ResolvedType2 resolvedType2) {
        if (this.classMappings == null) {
            return null;
        }
        // Only the raw class is used, so List<String> and List<Integer> types resolve to the same
        // entry.
        return this.classMappings.get(new ClassKey(resolvedType2.rawClass));
    }
}
