/*
 * Builds static lookup tables for primitive types once, in the class initializer, and offers a
 * walk that gathers every interface a class implements. The tables are published as static fields.
 * primitiveDescriptors maps primitive names such as int to their one-letter descriptors, and
 * descriptorToName is derived from the same entries through two mapping functions.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.stream.Collectors;

public final class ClassUtils {
    public static final HashMap wrapperToPrimitive;
    public static final Map<String, String> primitiveDescriptors;
    public static final Map<String, String> descriptorToName;

    static {
        String.valueOf('.');
        String.valueOf('$');
        HashMap namesToPrimitives = new HashMap();
        namesToPrimitives.put(Boolean.TYPE.getName(), Boolean.TYPE);
        namesToPrimitives.put(Byte.TYPE.getName(), Byte.TYPE);
        namesToPrimitives.put(Character.TYPE.getName(), Character.TYPE);
        namesToPrimitives.put(Double.TYPE.getName(), Double.TYPE);
        namesToPrimitives.put(Float.TYPE.getName(), Float.TYPE);
        namesToPrimitives.put(Integer.TYPE.getName(), Integer.TYPE);
        namesToPrimitives.put(Long.TYPE.getName(), Long.TYPE);
        namesToPrimitives.put(Short.TYPE.getName(), Short.TYPE);
        namesToPrimitives.put(Void.TYPE.getName(), Void.TYPE);
        HashMap primitivesToWrappers = new HashMap();
        primitivesToWrappers.put(Boolean.TYPE, Boolean.class);
        primitivesToWrappers.put(Byte.TYPE, Byte.class);
        primitivesToWrappers.put(Character.TYPE, Character.class);
        primitivesToWrappers.put(Short.TYPE, Short.class);
        primitivesToWrappers.put(Integer.TYPE, Integer.class);
        primitivesToWrappers.put(Long.TYPE, Long.class);
        primitivesToWrappers.put(Double.TYPE, Double.class);
        primitivesToWrappers.put(Float.TYPE, Float.class);
        primitivesToWrappers.put(Void.TYPE, Void.TYPE);
        // Filled by passing each primitive-to-wrapper pair, void included, to a TypeMapPutter;
        // this map is left mutable.
        wrapperToPrimitive = new HashMap();
        primitivesToWrappers.forEach(new TypeMapPutter(0));
        // void has no entry here, so it gets neither a descriptor nor a reverse mapping.
        HashMap descriptors = new HashMap();
        descriptors.put(Integer.TYPE.getName(), "I");
        descriptors.put(Boolean.TYPE.getName(), "Z");
        descriptors.put(Float.TYPE.getName(), "F");
        descriptors.put(Long.TYPE.getName(), "J");
        descriptors.put(Short.TYPE.getName(), "S");
        descriptors.put(Byte.TYPE.getName(), "B");
        descriptors.put(Double.TYPE.getName(), "D");
        descriptors.put(Character.TYPE.getName(), "C");
        Map<String, String> unmodifiableMap = Collections.unmodifiableMap(descriptors);
        primitiveDescriptors = unmodifiableMap;
        // Collectors.toMap throws IllegalStateException on a repeated key, which here would fail
        // class initialization.
        descriptorToName = Collections.unmodifiableMap((Map) descriptors.entrySet().stream().collect(Collectors.toMap(new MappingFunction4(1), new ValueConverter2(1))));
    }

    /**
     * Adds to the set, in encounter order, the interfaces of cls and of each of its superclasses,
     * and recursively their super-interfaces. Recursion happens only for an interface that was
     * newly added, so an interface shared by several types is walked once; a null class adds
     * nothing.
     */
    public static void collectInterfaces(Class cls, LinkedHashSet linkedHashSet) {
        while (cls != null) {
            for (Class<?> iface : cls.getInterfaces()) {
                if (linkedHashSet.add(iface)) {
                    collectInterfaces(iface, linkedHashSet);
                }
            }
            cls = cls.getSuperclass();
        }
    }
}
