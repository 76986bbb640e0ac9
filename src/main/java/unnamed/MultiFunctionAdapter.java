package unnamed;

/**
 * String trimming helpers used by the app's DNS manager: dropping a fixed number of characters
 * from the ends of a host or domain.
 */
public final class MultiFunctionAdapter {

    private MultiFunctionAdapter() {
    }

    /**
     * Drops dropEnd characters from the end and dropStart from the start, e.g. (1, 0, "a.com.")
     * gives "a.com". A string too short for that becomes "".
     */
    public static String substringFrom(int dropEnd, int dropStart, String str) {
        int end = str.length() - dropEnd;
        if (end <= dropStart) {
            return "";
        }
        return str.substring(dropStart, end);
    }

    /** Drops start characters from the start and end from the end, e.g. (1, 1, "[::1]") gives "::1". */
    public static String stripEnds(int start, int end, String str) {
        return substringFrom(end, start, str);
    }
}
