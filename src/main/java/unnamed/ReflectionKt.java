/*
 * Holds one reflection factory, chosen when the class loads, and a shared empty class array.
 */
package unnamed;

public final class ReflectionKt {
    public static final ReflectionFactoryBase factory;
    public static final KClass2[] emptyArray;

    static {
        ReflectionFactoryBase reflectionFactoryBase2;
        try {
            // The implementation is loaded by name, so it is used only when present; a missing
            // class or a failed cast or instantiation leaves null.
            reflectionFactoryBase2 = (ReflectionFactoryBase) Class.forName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl").newInstance();
        } catch (ClassCastException | ClassNotFoundException | InstantiationException | IllegalAccessException unused) {
            reflectionFactoryBase2 = null;
        }
        // Falls back to the base factory when the full reflection implementation is not available
        if (reflectionFactoryBase2 == null) {
            reflectionFactoryBase2 = new ReflectionFactoryBase();
        }
        factory = reflectionFactoryBase2;
        emptyArray = new KClass2[0];
    }

    /**
     * Each call builds a new handle without going through the factory.
     */
    public static ClassHandle createKClass(Class<?> cls) {
        return new ClassHandle(cls);
    }
}
