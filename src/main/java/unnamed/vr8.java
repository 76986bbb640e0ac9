package unnamed;

/**
 * A destination of SDK log lines.
 */
public abstract class vr8 {
    /**
     * Takes one line: its level bit, the thread that logged it, the time in ms, tag, message and an
     * optional throwable.
     */
    public abstract void a(int level, Thread thread, long time, String tag, String message, Throwable throwable);

    /**
     * Formats a line as "time level/tag [thread] message", with the stack trace on the lines after.
     */
    public static String format(int level, Thread thread, long time, String tag, String message, Throwable throwable) {
        StringBuilder line = new StringBuilder();
        line.append(d2a.TIME_FORMAT.format(new java.util.Date(time))).append(' ')
                .append(d2a.levelName(level)).append('/').append(tag)
                .append(" [").append(thread == null ? "" : thread.getName()).append("] ")
                .append(message).append('\n');
        if (throwable != null) {
            line.append(android.util.Log.getStackTraceString(throwable)).append('\n');
        }
        return line.toString();
    }
}
