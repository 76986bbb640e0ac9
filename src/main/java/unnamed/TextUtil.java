package unnamed;

/**
 * Joins two strings, the first one first.
 */
public final class TextUtil {
    public static String concat(String first, String second) {
        return first + second;
    }
}
