/*
 * Immutable pair whose key is normalised through KeyNormalizer at construction and whose value is
 * kept as given. equals and hashCode both use the two fields, so pairs whose names normalise alike
 * are equal when their values match.
 */
package unnamed;

import java.util.Objects;

public final class KeyValuePair {
    public final String key;
    public final String value;

    static {
        // Runs once, when the class loads, before any constructor normalises a key.
        KeyNormalizer.preload(0);
        KeyNormalizer.preload(1);
    }

    public KeyValuePair(String colName, String cellRef) {
        this.key = KeyNormalizer.normalize(colName);
        this.value = cellRef;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || KeyValuePair.class != other.getClass()) {
            return false;
        }
        KeyValuePair o = (KeyValuePair) other;
        return Objects.equals(this.key, o.key) && Objects.equals(this.value, o.value);
    }

    @Override
    public int hashCode() {
        int result = this.value.hashCode();
        int keyHash = this.key != null ? this.key.hashCode() : 0;
        return (31 * result) + keyHash;
    }
}
