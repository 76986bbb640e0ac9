package unnamed;

/**
 * String and coordinate helpers of the region and text code.
 */
public final class DisplayCompat {

    public static String concat(String first, String separator, String second) {
        return first + separator + second;
    }

    /** A builder that already holds text followed by suffix, for appending more. */
    public static StringBuilder newBuilder(String text, String suffix) {
        return new StringBuilder(text).append(suffix);
    }

    /** value kept inside [min, max - margin]. */
    public static int clampCoordinate(int max, int margin, int value, int min) {
        return Math.max(min, Math.min(value, max - margin));
    }

    /** text from start without its last count characters. */
    public static String trimEnd(int count, int start, String text) {
        return text.substring(start, text.length() - count);
    }
}
