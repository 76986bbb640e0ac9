/*
 * Resolves type ids by name, in both directions. idFromClass turns a class into a name, caching it
 * under the class name, and typeFromId looks an id up in a prebuilt id-to-type map. Names come
 * from the annotation introspector when annotations are enabled; otherwise, or when it finds no
 * name, they come from the class's simple name. The name cache is passed in through the
 * constructor and is a concurrent map. The id map is a plain HashMap that this class reads but
 * never writes.
 */
package unnamed;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;

public final class TypeNameIdResolver
extends AbstractTypeBinding
implements Serializable {
    private static final long serialVersionUID = 1L;
    public final MapperConfigBase<?> config;
    public final ConcurrentHashMap<String, String> typeNameCache;
    public final HashMap idToType;
    public final boolean ignoreCase;

    public TypeNameIdResolver(MapperConfigBase<?> mapperConfigBase, ResolvedType2 ResolvedType2, ConcurrentHashMap<String, String> concurrentHashMap, HashMap<String, ResolvedType2> hashMap) {
        super(ResolvedType2, mapperConfigBase.config.typeFactory);
        this.config = mapperConfigBase;
        this.typeNameCache = concurrentHashMap;
        this.idToType = hashMap;
        // This flag is captured once, so typeFromId's case handling is fixed when the resolver is
        // built.
        this.ignoreCase = mapperConfigBase.isEnabled(JsonFeature.ACCEPT_CASE_INSENSITIVE_VALUES);
    }

    @Override
    public final String idFromValue(Object object) {
        // A null value throws NullPointerException here. idFromValueAndType handles null by
        // falling back to the class it is given.
        return this.idFromClass(object.getClass());
    }

    @Override
    public final ResolvedType2 typeFromId(DeserializationContext deserializationContext, String string) {
        String string2 = string;
        if (this.ignoreCase) {
            // Only the lookup key is lowercased, so a case-insensitive match succeeds only if
            // idToType's keys were stored in lower case.
            string2 = string2.toLowerCase();
        }
        return (ResolvedType2)this.idToType.get(string2);
    }

    @Override
    public final String idFromValueAndType(Object object, Class<?> clazz) {
        if (object == null) {
            return this.idFromClass(clazz);
        }
        return this.idFromClass(object.getClass());
    }

    public final String idFromClass(Class<?> clazz) {
        if (clazz == null) {
            return null;
        }
        Class<?> clazz2 = AbstractTypeBinding.unwrapEnumType(clazz);
        String string = clazz2.getName();
        String string2 = this.typeNameCache.get(string);
        if (string2 == null) {
            Class<?> rawClass = this.resolver.constructType(clazz2).rawClass;
            MapperConfigBase<?> mapperConfigBase = this.config;
            if (mapperConfigBase.isEnabled(JsonFeature.USE_ANNOTATIONS)) {
                QueryResult queryResult = mapperConfigBase.getBeanDescription(rawClass);
                string2 = mapperConfigBase.getAnnotationIntrospector().findTypeName(queryResult.classInfo);
            }
            if (string2 == null) {
                // fall back to the simple class name, dropping package and outer class
                string2 = rawClass.getName();
                // 46 and 36 are the character codes of '.' and '$'. For a.b.Outer$Inner the larger
                // index is 9, the '$', which leaves Inner.
                int n = Math.max(string2.lastIndexOf(46), string2.lastIndexOf(36));
                if (n >= 0) {
                    string2 = string2.substring(n + 1);
                }
            }
            this.typeNameCache.put(string, string2);
        }
        return string2;
    }

    @Override
    public final String knownTypeIds() {
        TreeSet<Object> treeSet = new TreeSet<Object>();
        for (Map.Entry entry : (Set<Map.Entry>)this.idToType.entrySet()) {
            // Ids whose type is not concrete are left out. The TreeSet sorts the remaining ids,
            // which print as, for example, [cat, dog].
            if (!((ResolvedType2)entry.getValue()).isConcrete()) continue;
            treeSet.add(entry.getKey());
        }
        return treeSet.toString();
    }

    @Override
    public final String toString() {
        return String.format("[%s; id-to-type=%s]", TypeNameIdResolver.class.getName(), this.idToType);
    }
}
