/*
 * Minimal logging to System.err: info prints the message, and error prints the message, a marker
 * line and the throwable's stack trace.
 */
package unnamed;

public final class Log2 {
    public static CallerClassResolver callerResolver;
    public static boolean enabled;

    /**
     * Subclasses SecurityManager to make the protected getClassContext public, exposing the
     * classes on the current call stack.
     */
    public static final class CallerClassResolver extends SecurityManager {
        @Override
        public final Class<?>[] getClassContext() {
            return super.getClassContext();
        }
    }

    public static final void error(String message, Throwable th) {
        System.err.println(message);
        System.err.println("Reported exception:");
        th.printStackTrace();
    }

    public static final void info(String message) {
        System.err.println("" + message);
    }
}
