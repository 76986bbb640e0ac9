/*
 * Gathers a bean's property writers, an optional parallel array of filtered writers, an any-getter
 * and the serialization config, then build() turns them into an ObjectWriter that also carries the
 * bean description's factory config. config must be set before build() runs whenever an any-getter
 * or properties are present, since build() reads its features.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class BeanPropertyBuilder {
    /**
     * Shared zero-length array used when there are no properties but a value bundle exists.
     */
    public static final BeanPropertyWriter[] EMPTY_PROPERTIES;
    public SerializationConfig config;
    public Object extra;
    /**
     * When set, it must have exactly one entry per element of properties.
     */
    public BeanPropertyWriter[] filtered;
    public List<BeanPropertyWriter> properties;
    public final QueryResult beanDescription;
    public ValueBundle valueBundle;
    public AnnotatedMember anyGetter;

    public BeanPropertyBuilder(QueryResult beanDescription) {
        this.properties = Collections.emptyList();
        this.beanDescription = beanDescription;
    }

    public final ObjectWriter build() {
        BeanPropertyWriter[] writers;
        // The any-getter is made accessible only when access override is enabled; the
        // public-override feature is passed along as the flag.
        if (this.anyGetter != null && this.config.isEnabled(JsonFeature.CAN_OVERRIDE_ACCESS_MODIFIERS)) {
            this.anyGetter.setAccessible(this.config.isEnabled(JsonFeature.OVERRIDE_PUBLIC_ACCESS_MODIFIERS));
        }

        if (this.properties != null && !this.properties.isEmpty()) {
            List<BeanPropertyWriter> props = this.properties;
            writers = props.toArray(new BeanPropertyWriter[props.size()]);
            // Each writer is initialized with the config only under the same access-override
            // feature.
            if (this.config.isEnabled(JsonFeature.CAN_OVERRIDE_ACCESS_MODIFIERS)) {
                int count = writers.length;
                for(int index = 0; index < count; ++index) {
                    BeanPropertyWriter beanPropertyWriter = writers[index];
                    beanPropertyWriter.initWith(this.config);
                }
            }
        } else {
            // No properties and no value bundle means nothing to write, so build() returns null
            // instead of a writer.
            if (this.valueBundle == null) {
                return null;
            }
            writers = EMPTY_PROPERTIES;
        }

        // For example, three properties with a filtered array of two throw IllegalStateException;
        // a null filtered array is always accepted.
        if (this.filtered != null && this.filtered.length != this.properties.size()) {
            throw new IllegalStateException(String.format("Mismatch between `properties` size (%d), `filteredProperties` (%s): should have as many (or `null` for latter)", this.properties.size(), this.filtered.length));
        } else {
            return new ObjectWriter(this.beanDescription.factoryConfig, this, writers, this.filtered);
        }
    }

    static {
        EMPTY_PROPERTIES = new BeanPropertyWriter[0];
    }
}
