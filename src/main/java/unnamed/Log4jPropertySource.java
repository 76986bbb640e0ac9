/*
 * Exposes a java.util.Properties object as a property source with the fixed priority 200. It
 * answers lookups directly from the properties and builds keys by prefixing the joined parts with
 * "log4j2.".
 */
package unnamed;

import java.util.Properties;

public class Log4jPropertySource implements PropertyResolver {
    public final Properties properties;

    public Log4jPropertySource(Properties properties) {
        this.properties = properties;
    }

    @Override
    public final int getPriority() {
        return 200;
    }

    @Override
    public final String getProperty(String key) {
        return this.properties.getProperty(key);
    }

    @Override
    public final boolean hasProperty(String key) {
        // A key counts as present only when getProperty returns a value, and
        // Properties.getProperty also consults its defaults.
        return this.properties.getProperty(key) != null;
    }

    @Override
    public final CharSequence resolveKey(Iterable<? extends CharSequence> iterable) {
        String joined = PropertyResolver.KeyFormat.join(iterable);
        // An empty join yields null instead of a bare "log4j2." key; a join giving "x" yields
        // "log4j2.x".
        if (joined.length() <= 0) {
            return null;
        }
        return "log4j2." + joined;
    }
}
