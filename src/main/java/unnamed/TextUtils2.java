/*
 * Provides a null-or-empty string check and a string hash using a multiplier of 31.
 */
package unnamed;

import java.util.regex.Pattern;

public final class TextUtils2 {

    public static final int DEFAULT_VALUE = 0;

    private static final Pattern WHITESPACE_PATTERN = Pattern.compile("([\t\r\n])+");

    public static boolean isEmpty(String str) {
        return str == null || str.length() <= 0;
    }

    /**
     * Uses the same polynomial as String.hashCode and wraps on int overflow; for example, "ab"
     * gives 97*31+98 = 3105. A null str throws NullPointerException at length().
     */
    public static int stringHash(String str) {
        if (str.length() <= 0) {
            return 0;
        }
        char[] toCharArray = str.toCharArray();
        int i = 0;
        for (char c : toCharArray) {
            i = (i * 31) + c;
        }
        return i;
    }
}
