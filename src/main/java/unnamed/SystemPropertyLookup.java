/*
 * Resolves Log4j properties from Java system properties. A lookup blocked by a SecurityException
 * is logged as an error and treated as absent.
 */
package unnamed;

public final class SystemPropertyLookup implements PropertyResolver {
    public static final LoggerApi logger;

    static {
        LoggerConfigHolder loggerConfigHolder = LoggerApi.configHolder;
        logger = LoggerApi.Holder.instance;
        new SystemPropertyLookup();
    }

    @Override
    public final boolean containsProperty(String str) {
        // A blocked lookup also counts as absent, because getProperty then returns null.
        return getProperty(str) != null;
    }

    @Override
    public final CharSequence toPropertyName(Iterable<? extends CharSequence> iterable) {
        // The joined name parts are prefixed with log4j2.
        return "log4j2." + PropertyResolver.NameUtil.join(iterable);
    }

    @Override
    public final int getPriority() {
        return 0;
    }

    @Override
    public final String getProperty(String str) {
        try {
            return System.getProperty(str);
        } catch (SecurityException e) {
            logger.error("The Java system property {} is not available to Log4j due to security restrictions.", str, e);
            return null;
        }
    }
}
