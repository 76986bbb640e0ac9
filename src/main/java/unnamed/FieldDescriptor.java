/*
 * Immutable pairing of a field name with annotations keyed by their annotation type. Descriptors
 * are made empty through of, or through the builder, which collects annotations and then freezes a
 * copy. Equality and hashing use both the name and the annotation map, and getAnnotation looks up
 * by exact annotation type.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class FieldDescriptor {
    public final String name;
    public final Map<Class<?>, Object> properties;

    public static final class FieldDescriptorBuilder {
        /**
         * Stays null until the first annotation is added, so a builder with no annotations builds
         * with the shared empty map.
         */
        public HashMap annotations = null;
        public final String name;

        public FieldDescriptorBuilder(String name) { this.name = name; }

        public final FieldDescriptor build() {
            Map props;
            if (this.annotations == null) props = Collections.emptyMap();
            else {
                HashMap map = this.annotations;
                // Copied before wrapping, so later addAnnotation calls on the same builder don't
                // change descriptors already built.
                props = Collections.unmodifiableMap(new HashMap(map));
            }
            return new FieldDescriptor(this.name, props);
        }

        public final void addAnnotation(Annotation ann) {
            if (this.annotations == null) this.annotations = new HashMap();
            // Keyed by annotationType, so a second annotation of the same type replaces the first.
            this.annotations.put(ann.annotationType(), ann);
        }
    }

    public FieldDescriptor(String name, Map<Class<?>, Object> properties) {
        this.name = name;
        this.properties = properties;
    }

    public static FieldDescriptorBuilder builder(String name) { return new FieldDescriptorBuilder(name); }

    public static FieldDescriptor of(String name) { return new FieldDescriptor(name, Collections.emptyMap()); }

    /**
     * Returns null when no annotation of exactly that type was added; the cast is unchecked.
     */
    public final <T extends Annotation> T getAnnotation(Class<T> type) { return (T) this.properties.get(type); }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FieldDescriptor)) return false;
        FieldDescriptor casted = (FieldDescriptor) other;
        return this.name.equals(casted.name) && this.properties.equals(casted.properties);
    }

    @Override
    public final int hashCode() { return (this.properties.hashCode() + (this.name.hashCode() * 31)); }

    @Override
    public final String toString() {
        // Prints only the annotation values, not their type keys.
        return "FieldDescriptor{name=" + this.name + ", properties=" + this.properties.values() + "}";
    }
}
