/*
 * A Serializable key that compares its attached object by identity, except that File, URL and URI
 * values compare by equals. Every constructor sets start and end to -1 and maxLength to 500, so in
 * practice equality depends on the value alone. The value is transient, and readResolve replaces
 * any deserialized instance with the shared empty key.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.net.URI;
import java.net.URL;
import java.util.Objects;

public final class SharedKey
        implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * empty and absent both wrap null, so equals treats them as equal even though they are
     * distinct objects.
     */
    public static final SharedKey empty = new SharedKey((Object)null);
    public static final SharedKey absent = new SharedKey((Object)null);
    public final transient Object value;
    public final int start;
    public final int end;
    public final int maxLength;
    public final boolean flag;

    @Deprecated
    public SharedKey(Object ref) {
        this(false, ref, ReportConfig.DEFAULT);
    }

    /**
     * config must be non-null or requireNonNull throws; none of the fields depend on its contents.
     */
    public SharedKey(boolean flag, Object ref, ReportConfig config) {
        this.flag = flag;
        this.value = ref;
        this.start = -1;
        this.end = -1;
        Objects.requireNonNull(config);
        this.maxLength = 500;
    }

    /**
     * Clamps an offset/length pair in place to a text of the given length. With length 5, {-3, 10}
     * becomes {0, 5}, {7, 2} becomes {5, 0}, and {1, 2} stays unchanged.
     */
    public static void clampRange(int[] range, int length) {
        int left = range[0];
        if (left < 0) {
            left = 0;
        } else if (left >= length) {
            left = length;
        }

        range[0] = left;
        int len = range[1];
        int max = length - left;
        if (len < 0 || len > max) {
            range[1] = max;
        }

    }

    private void readObject(ObjectInputStream in) throws IOException {
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (obj == null) {
            return false;
        } else if (!(obj instanceof SharedKey)) {
            return false;
        } else {
            SharedKey other = (SharedKey)obj;
            if (this.start == other.start && this.end == other.end) {
                Object ob = other.value;
                if (this.value == null) {
                    return ob == null;
                } else if (ob == null) {
                    return false;
                } else if (!(this.value instanceof File) && !(this.value instanceof URL) && !(this.value instanceof URI)) {
                    return this.value == other.value;
                } else {
                    return ((Object)this.value).equals(other.value);
                }
            } else {
                return false;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Uses only value. Equal keys hold the same object or equal File/URL/URI values, so the
        // hash stays consistent with equals.
        return Objects.hashCode(this.value);
    }

    public Object readResolve() {
        return empty;
    }
}
