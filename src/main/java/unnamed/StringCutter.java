package unnamed;

/**
 * Cuts a closing marker off a model's reply.
 */
public final class StringCutter {

    /** text from start without its last count characters. */
    public static String cut(int count, int start, String text) {
        return text.substring(start, text.length() - count);
    }
}
