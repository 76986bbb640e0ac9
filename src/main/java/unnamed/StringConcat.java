package unnamed;

/**
 * String building with numbers: preference keys such as "engine_usage_" + id, counted hints and
 * error messages.
 */
public final class StringConcat {

    /** The prefix followed by the number, e.g. "engine_success_" + 3. */
    public static String intWithPrefix(int value, String prefix) {
        return prefix + value;
    }

    /** The message followed by the number, e.g. "Unknown error: " + 7. */
    public static String appendInt(int value, String message) {
        return message + value;
    }

    /** The number between two texts, e.g. "已选择 " + 2 + " 个区域…". */
    public static String concat(int value, String before, String after) {
        return before + value + after;
    }

    public static String concat3(String first, String second, String third) {
        return first + second + third;
    }

    /** Appends first, the separator and second to builder, e.g. "... less than " + 4 + ": " + 5. */
    public static String concat(StringBuilder builder, String separator, int first, int second) {
        return builder.append(first).append(separator).append(second).toString();
    }
}
