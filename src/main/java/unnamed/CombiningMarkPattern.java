/*
 * Holds a DEFAULT_FLAG constant that is set to zero when the class is initialized.
 */
package unnamed;

import java.util.regex.Pattern;

public final class CombiningMarkPattern {

    public CombiningMarkPattern() {
    }

    public static final int DEFAULT_FLAG;

    static {
        DEFAULT_FLAG = 0;
        Pattern.compile("\\p{InCombiningDiacriticalMarks}+");
    }
}
