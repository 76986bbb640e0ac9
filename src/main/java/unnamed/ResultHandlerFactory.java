package unnamed;

/**
 * Small shared helpers that several classes reach under this name: messages that end in a number,
 * linear interpolation, and the assertion raised when writing to an in-memory buffer fails.
 */
public final class ResultHandlerFactory {

    private ResultHandlerFactory() {
    }

    /** The message followed by the number, e.g. ("Index: ", 3) gives "Index: 3". */
    public static String appendInt(int value, String message) {
        return message + value;
    }

    /** The message followed by the result code. */
    public static String withCode(int code, String message) {
        return message + code;
    }

    /** (end - start) * fraction + base: a point on the line from start to end, moved by base. */
    public static double scaleOffset(double end, double start, double fraction, double base) {
        return (end - start) * fraction + base;
    }

    /** Writing to a memory buffer can't fail; an IOException there is a program error. */
    public static void throwAssertion() {
        throw new AssertionError();
    }
}
