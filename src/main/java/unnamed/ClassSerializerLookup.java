/*
 * Finds a c06 serializer for a type by its class, using two maps keyed by y23: one for interfaces
 * and one for classes. Every typed overload funnels into g. g tries the exact class, then the
 * superclass chain, then the interfaces reached from the class and from each superclass in turn,
 * and returns null when nothing matches. One y23 key is reused for each probe, with its class,
 * name and name hash rewritten together.
 */
package unnamed;

import java.io.Serializable;
import java.util.HashMap;

public final class ClassSerializerLookup extends l18.a implements Serializable {
    private static final long serialVersionUID = 3L;
    /**
     * Either map may stay null; g treats a null map as having no entries.
     */
    public HashMap<y23, c06<?>> classSerializers = null;
    public HashMap<y23, c06<?>> interfaceSerializers = null;
    /**
     * Gates the extra probe in g under the Enum key, for types where g0() holds.
     */
    public final boolean useEnumFallback;

    public ClassSerializerLookup() {
        super(0);
        useEnumFallback = false;
    }

    /**
     * Like the other typed overloads, ignores config and d and delegates to g with the type alone.
     */
    @Override
    public final c06 a(s08 config, m63 m63, jx d) {
        return g(m63);
    }

    @Override
    public final c06 b(s08 config, pd6 pd6, jx d) {
        return g(pd6);
    }

    @Override
    public final c06 c(s08 config, cm type, jx d) {
        return g(type);
    }

    @Override
    public final c06 d(s08 config, id6 id6, jx d) {
        return g(id6);
    }

    @Override
    public final c06 f(s08 config, q63 type, jx d) {
        return g(type);
    }

    @Override
    public final c06 g(rv5 type) {
        c06<?> c;
        Class<?> cls2 = type.a;
        y23 t = new y23(cls2);
        // Interface types probe only the interface map here; class types skip that map until the
        // class probes fail.
        if (cls2.isInterface()) {
            if (this.interfaceSerializers != null && (c = (c06) this.interfaceSerializers.get(t)) != null) {
                return c;
            }
        } else if (this.classSerializers != null) {
            c06 c2 = (c06) this.classSerializers.get(t);
            if (c2 != null) {
                return c2;
            }
            if (this.useEnumFallback && type.g0()) {
                t.b = Enum.class;
                t.c = (t.a = Enum.class.getName()).hashCode();
                c06<?> enumSerializer = (c06) this.classSerializers.get(t);
                if (enumSerializer != null) {
                    return enumSerializer;
                }
            }
            // Starts at the class itself and climbs to Object; e.g. ArrayList with only an
            // AbstractList entry hits on the second probe.
            for (Class<?> cls = cls2; cls != null; cls = cls.getSuperclass()) {
                t.b = cls;
                t.c = (t.a = cls.getName()).hashCode();
                c06<?> superclassSerializer = (c06) this.classSerializers.get(t);
                if (superclassSerializer != null) {
                    return superclassSerializer;
                }
            }
        }
        // Without an interface map, the search ends here for classes and interfaces alike.
        if (this.interfaceSerializers == null) {
            return null;
        }
        c06<?> interfaceSerializer = findInterfaceSerializer(cls2, t);
        if (interfaceSerializer != null) {
            return interfaceSerializer;
        }
        if (cls2.isInterface()) {
            return null;
        }
        // Then tries the interfaces declared on each superclass, nearest first, until
        // getSuperclass returns null.
        while (true) {
            cls2 = cls2.getSuperclass();
            if (cls2 == null) {
                return null;
            }
            c06<?> superclassSerializerForInterface = findInterfaceSerializer(cls2, t);
            if (superclassSerializerForInterface != null) {
                return superclassSerializerForInterface;
            }
        }
    }

    /**
     * Depth-first: each declared interface is probed, then its own superinterfaces, before the
     * next declared one; t ends up holding the last class probed.
     */
    public final c06<?> findInterfaceSerializer(Class<?> cls, y23 t) {
        Class<?>[] interfaces = cls.getInterfaces();
        int length = interfaces.length;
        for (int i = 0; i < length; i++) {
            Class<?> iface = interfaces[i];
            t.b = iface;
            t.c = (t.a = iface.getName()).hashCode();
            c06<?> iserializer = (c06) this.interfaceSerializers.get(t);
            if (iserializer != null) {
                return iserializer;
            }
            iserializer = findInterfaceSerializer(interfaces[i], t);
            if (iserializer != null) {
                return iserializer;
            }
        }
        return null;
    }
}
