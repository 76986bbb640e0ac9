/*
 * Declares three ways to build a LogEvent: from format arguments, a tag, or a builder.
 */
package unnamed;

public interface MessageFactory {
    LogEvent formatted(String format, Object ... args);

    LogEvent tagged(String tag);

    LogEvent fromBuilder(StringBuilder stringBuilder);
}
