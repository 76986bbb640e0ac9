/*
 * Immutable version value made of two string parts that compares, hashes and tests equality on
 * both parts. ZERO comes from the only constructor, which sets both parts to the empty string.
 * Ordering compares major first and looks at minor only on a tie.
 */
package unnamed;

import java.io.Serializable;

public final class Version implements Comparable, Serializable {
    private static final long serialVersionUID = 1;
    public static final Version ZERO = new Version();
    public final String major;
    public final String minor;

    public Version() {
        this.major = "";
        this.minor = "";
    }

    @Override
    public final int compareTo(Object obj) {
        Version version = (Version) obj;
        if (version == this) {
            return 0;
        }
        int majorOrder = this.major.compareTo(version.major);
        if (majorOrder == 0) {
            int minorOrder = this.minor.compareTo(version.minor);
            if (minorOrder == 0) {
                return 0;
            }
            return minorOrder;
        }
        return majorOrder;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj != this) {
            // Requires the exact class and equal major and minor parts; null is never equal.
            if (obj != null && obj.getClass() == Version.class) {
                Version version = (Version) obj;
                if (version.minor.equals(this.minor) && version.major.equals(this.major)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Equal versions have equal parts, so XOR of the two string hashes keeps hashCode
        // consistent with equals.
        return this.minor.hashCode() ^ this.major.hashCode();
    }

    @Override
    public final String toString() {
        return new StringBuilder("0").append(".0").append(".0").toString() + "";
    }
}
