package unnamed;

/**
 * String building helpers that R8 merged into one class.
 */
public final class NameBuilder {

    private NameBuilder() {
    }

    /**
     * A builder holding first then second, for callers that keep appending.
     */
    public static StringBuilder append(String first, String second) {
        StringBuilder builder = new StringBuilder();
        builder.append(first);
        builder.append(second);
        return builder;
    }

    /**
     * Throws the message as an IllegalStateException (Kotlin's error(); generic so it can end an
     * elvis expression of any type).
     */
    public static <T> T fail(String message) {
        throw new IllegalStateException(message);
    }
}
