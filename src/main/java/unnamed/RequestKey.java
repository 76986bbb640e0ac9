/*
 * An immutable value key whose equality and hash cover all five fields. Two instances built from
 * the same text, mode, timestamp and flags match as keys in hash-based collections.
 */
package unnamed;

import java.util.Objects;

public final class RequestKey {
    public final String text;
    public final int mode;
    public final long timestamp;
    public final boolean enabled;
    public final boolean visible;

    public RequestKey(String text, int mode, long timestamp, boolean enabled, boolean visible) {
        this.text = text;
        this.mode = mode;
        this.timestamp = timestamp;
        this.enabled = enabled;
        this.visible = visible;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        RequestKey requestKey = (RequestKey) obj;
        int i = this.mode;
        // The text is compared with Objects.equals, so two keys with null text are equal when the
        // other fields match.
        return i == requestKey.mode && this.timestamp == requestKey.timestamp && this.enabled == requestKey.enabled && this.visible == requestKey.visible && Objects.equals(this.text, requestKey.text);
    }

    @Override
    public int hashCode() {
        // This hashes exactly the fields that equals compares, so equal keys always share a hash.
        // A null text hashes without error.
        return Objects.hash(this.text, Integer.valueOf(this.mode), Long.valueOf(this.timestamp), Boolean.valueOf(this.enabled), Boolean.valueOf(this.visible));
    }
}
