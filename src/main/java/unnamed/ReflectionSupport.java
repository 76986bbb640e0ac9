/*
 * Holds one shared instance, made once when the class loads by AnnotationUtils.createInstance for
 * BeanAnnotationIntrospector; subclasses supply the three abstract lookups.
 */
package unnamed;

public abstract class ReflectionSupport {
    public static final ReflectionSupport INSTANCE;

    static {
        ReflectionSupport support;
        // If creation fails, INSTANCE stays null: an IllegalAccessError is dropped silently and
        // any other Throwable is logged first, so callers must check for null.
        try {
            support = AnnotationUtils.createInstance(BeanAnnotationIntrospector.class, false);
        } catch (IllegalAccessError ignored) {
            support = null;
        } catch (Throwable e) {
            Logger4.log(e);
            support = null;
        }
        INSTANCE = support;
    }

    public abstract QualifiedName createIntrospector(AnnotatedClass annotatedClass);

    public abstract Boolean isEnabled(AnnotatedMember member);

    public abstract Boolean isIgnored(AnnotatedBase annotated);
}
