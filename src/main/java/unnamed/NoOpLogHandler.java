/*
 * Shared singleton LogHandler whose log method drops every call; INSTANCE is created once, in the
 * static initializer.
 */
package unnamed;

// 不做任何处理的日志处理器
public final class NoOpLogHandler extends LogHandler {
    public static final NoOpLogHandler INSTANCE;

    static {
        int level = LogSettings.level;
        INSTANCE = new NoOpLogHandler();
    }

    @Override
    public final void log(int priority, Thread thread, long timeMillis, String tag, String message, Throwable throwable) {
    }
}
