/*
 * Every method has an empty default body, so an implementation overrides only the hooks it needs.
 * NOOP overrides nothing.
 */
package unnamed;

/**
 * Logging hooks whose default implementations do nothing; {@link #NOOP}
 * ignores every call.
 */
public interface LogSink {

    LogSink NOOP = new LogSink() { };

    /**
     * Returns this same sink, so the cause is dropped unless an implementation overrides it, and
     * further calls can be chained on the result.
     */
    default LogSink withCause(Throwable cause) {
        return this;
    }

    default void recordEvents(TypedSupplier... attributes) {
    }

    default void logWith2Args(String message, Object arg1, Object arg2) {
    }

    default void logWith3Args(String message, Object arg1, Object arg2, Object arg3) {
    }

    default void logWith4Args(String message, Object arg1, Object arg2, Object arg3, Object arg4) {
    }

    default void logTagged(Object instance, String clz) {
    }

    default void appendTo(StringBuilder key) {
    }

    default void logRecord(TypedSupplier<LogMessage> attr) {
    }

    default void log(String level) {
    }
}
