/*
 * Caches the root name resolved for each class. On a miss it asks the given config's introspector
 * for the name, falls back to the simple class name, and stores the result.
 */
package unnamed;

import java.io.Serializable;

public final class TypeNameCache implements Serializable {
    private static final long serialVersionUID = 1;
    public final transient LruCache2<TypeKey, QualifiedName> typeNames = new LruCache2<>(20, 200);

    public final QualifiedName lookupTypeName(Class<?> cls, AbstractQuery config) {
        TypeKey key = new TypeKey(cls);
        QualifiedName qualifiedName = this.typeNames.map.get(key);
        if (qualifiedName != null) {
            return qualifiedName;
        }
        QueryResult queryResult = config.introspectClass(cls);
        QualifiedName rootName = config.getIntrospector().findName(queryResult.classInfo);
        // An absent or empty introspected name falls back to the simple class name; for example, a
        // class a.b.Order gets Order.
        if (rootName == null || rootName.name.isEmpty()) {
            rootName = QualifiedName.fromName(cls.getSimpleName());
        }
        LruCache2<TypeKey, QualifiedName> lruCache2 = this.typeNames;
        lruCache2.map.put(key, rootName, false);
        return rootName;
    }

    /**
     * Deserialization yields a fresh, empty cache, because the cache field is transient and is not
     * restored.
     */
    public Object readResolve() {
        return new TypeNameCache();
    }
}
