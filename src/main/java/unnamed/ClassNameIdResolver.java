/*
 * Turns classes into type-id strings, and type ids back into registered types. findTypeName
 * unwraps enum types and then checks a cache keyed by full class name. On a miss it asks the
 * annotation introspector when annotations are enabled, and otherwise takes the class name after
 * its last dot; either result is cached. typeFromId reads a prebuilt id-to-type map, and
 * describeKnownIds lists the ids of concrete types in sorted order.
 */
package unnamed;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Resolves type ids from class names (simple names unless annotations give one)
 * and types from registered ids.
 */
public final class ClassNameIdResolver extends AbstractTypeBinding
        implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Keyed by the unwrapped class name as read before constructType; supplied by the caller
     * rather than created here.
     */
    public final ConcurrentHashMap<String, String> nameCache;

    public final MapperConfig<?> mapperConfig;

    /**
     * Mappings from type id to registered type.
     */
    public final HashMap idToType;

    /**
     * Whether the type IDs should be converted to lower case to normalize them
     * before an {@code id} is mapped to a subtype.
     */
    public final boolean ignoreCase;

    public ClassNameIdResolver(MapperConfig<?> config, ResolvedType2 baseType,
                               ConcurrentHashMap<String, String> nameCache, HashMap<String, ResolvedType2> idToType) {
        super(baseType, config.config.typeResolver);
        this.mapperConfig = config;
        this.nameCache = nameCache;
        this.idToType = idToType;
        ignoreCase = config.isEnabled(JsonFeature.ACCEPT_CASE_INSENSITIVE_VALUES);
    }

    @Override
    public final String idFromValue(Object value) {
        return findTypeName(value.getClass());
    }

    @Override
    public final String idFromValueAndType(Object value, Class<?> type) {
        // A null value falls back to the declared type, and a null type then yields null.
        return (value == null) ? findTypeName(type) : findTypeName(value.getClass());
    }

    @Override
    public final ResolvedType2 typeFromId(DeserializationContext ctxt, String id) {
        // With ignoreCase the id is lowercased before lookup, so only lowercase keys in idToType
        // can match.
        return (ResolvedType2) idToType.get(ignoreCase ? id.toLowerCase() : id);
    }

    @Override
    public final String describeKnownIds() {
        Set<Map.Entry> entries = idToType.entrySet();
        // A TreeSet sorts the ids alphabetically, so the description does not depend on the map's
        // ordering.
        TreeSet<String> types = new TreeSet<>();
        for (Map.Entry entry : entries) {
            if (((ResolvedType2) entry.getValue()).isConcrete()) {
                types.add((String) entry.getKey());
            }
        }
        return types.toString();
    }

    public final String findTypeName(Class<?> type) {
        if (type == null) {
            return null;
        }
        type = AbstractTypeBinding.unwrapEnumType(type);
        final String name = type.getName();
        String n = nameCache.get(name);
        if (n == null) {
            type = resolver.constructType(type).rawClass;
            MapperConfig<?> config = mapperConfig;
            if (config.isEnabled(JsonFeature.USE_ANNOTATIONS)) {
                BeanDescription desc = config.getBeanDescription(type);
                n = config.getAnnotationIntrospector().findTypeName(desc.annotatedClass);
            }
            if (n == null) {
                // Fall back to the simple class name
                n = type.getName();
                // For java.util.HashMap this yields HashMap; for a nested class such as
                // java.util.Map$Entry it yields Map$Entry, since only the dot is searched for.
                int ix = n.lastIndexOf('.');
                if (ix >= 0) {
                    ++ix;
                    n = n.substring(ix);
                }
            }
            nameCache.put(name, n);
        }
        return n;
    }

    @Override
    public final String toString() {
        return String.format("[%s; id-to-type=%s]", ClassNameIdResolver.class.getName(), idToType);
    }
}
