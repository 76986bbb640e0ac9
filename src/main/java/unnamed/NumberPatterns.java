package unnamed;

import java.util.regex.Pattern;

/**
 * "#42" captures "42". "AB42" and "42a" do not match.
 */
public final class NumberPatterns {

    /** Matches an optional single non-digit followed by digits, capturing the digits. */
    public static final Pattern TRAILING_NUMBER_PATTERN =
            Pattern.compile("^\\D?(\\d+)$");
}
