/*
 * Resolves a named logger for a class. A null class is replaced by the caller found through
 * ClassResolver.getCallerClass(3), and the logger comes from the context that the shared
 * contextLookup supplies. The static initializer sets up the fallback logger and the lookup when
 * the class loads.
 */
package unnamed;

public final class LoggerLookup {
    public static final LoggerApi fallbackLogger;
    public static volatile ContextLookup contextLookup;

    public static LoggerHandle getLogger(Class<?> clazz) {
        if (clazz == null) {
            clazz = ClassResolver.getCallerClass(3);
            if (clazz == null) {
                TypedFactory.throwUnsupported("No class provided, and an appropriate one cannot be found.");
                return null;
            }
        }
        clazz.getClassLoader();
        LoggerSource context;
        try {
            context = LoggerLookup.contextLookup.getContext();
        } catch (IllegalStateException ex) {
            LoggerLookup.fallbackLogger.warn("{} Using SimpleLogger", ex.getMessage());
            context = LoggerSource.SIMPLE_CONTEXT;
        }
        final String canonicalName = clazz.getCanonicalName();
        String s;
        // Anonymous and local classes have no canonical name, so they use the binary name instead.
        if (canonicalName == null) {
            s = clazz.getName();
        }
        else {
            s = canonicalName;
        }
        return context.getLogger(s);
    }

    static {
        final LoggerConfigHolder config = LoggerApi.CONFIG;
        fallbackLogger = LoggerApi.Holder.INSTANCE;
        LoggerLookup.contextLookup = LoggerContextProvider.getInstance().getContextLookup();
    }
}
