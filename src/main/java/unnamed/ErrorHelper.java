package unnamed;

/**
 * Throws the errors the app and its inlined library code report: a bad argument
 * (IllegalArgumentException) or a wrong state (IllegalStateException), with the message built
 * from the given parts.
 */
public final class ErrorHelper {

    /** A binding tag or other argument was invalid. */
    public static void raise(Object message) {
        throw new IllegalArgumentException(String.valueOf(message));
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    /** The value is named after the message, e.g. an overflow strategy after its rule. */
    public static void failWithValue(Object value, String message) {
        throw new IllegalArgumentException(message + value);
    }

    /** The parts are joined in order, as in "... with contract " + contract + " and input " + input. */
    public static void failWith(String part1, Object value1, String part2, Object value2, String part3) {
        throw new IllegalStateException(part1 + value1 + part2 + value2 + part3);
    }
}
