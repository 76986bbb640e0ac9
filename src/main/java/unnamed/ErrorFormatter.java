package unnamed;

/**
 * Builds message texts by appending to a builder that already holds their start.
 */
public final class ErrorFormatter {

    /** builder followed by text and suffix. */
    public static String appendToString(StringBuilder builder, String text, String suffix) {
        return builder.append(text).append(suffix).toString();
    }

    /** builder followed by value and suffix, e.g. "similarity: 87%". */
    public static String concat(StringBuilder builder, int value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    /** builder followed by the message of e. */
    public static String appendMessage(Exception e, StringBuilder builder) {
        return builder.append(e.getMessage()).toString();
    }

    /** builder followed by separator and code, e.g. "error:timeout\t-3". */
    public static String format(StringBuilder builder, String separator, int code) {
        return builder.append(separator).append(code).toString();
    }

    /** Same as format. */
    public static String appendAndBuild(StringBuilder builder, String separator, int code) {
        return format(builder, separator, code);
    }
}
