package unnamed;

import java.io.Serializable;

/**
 * Read-only open-addressing table from {@code String} keys to values. The
 * backing array holds alternating key/value pairs in three areas: a primary
 * area of {@code mask + 1} buckets, a secondary area with one bucket per two
 * primary buckets, and a spill area that is scanned linearly.
 */
public final class SmallStringMap implements Serializable {
    private static final long serialVersionUID = 1L;

    /** Interleaved {@code [key, value, key, value, ...]} backing array. */
    public final Object[] table;

    /** Hash mask of the primary area (its bucket count minus one). */
    public final int mask;

    /** Length of the spill area in array slots. */
    public final int extra;

    /**
     * Two primary buckets, four null slots. Every lookup stops at the empty primary slot, so the
     * array is never indexed past its end.
     */
    public static final SmallStringMap EMPTY = new SmallStringMap(1, 0, new Object[4]);

    public SmallStringMap(int mask, int extra, Object[] table) {
        this.mask = mask;
        this.extra = extra;
        this.table = table;
    }

    /**
     * Looks the key up in its primary bucket, then in its secondary bucket,
     * then in the spill area; returns {@code null} when it is not present.
     */
    public final Object get(String key) {
        // key must not be null; hashCode would throw.
        int hash = key.hashCode();
        int mask = this.mask;
        int bucket = hash & mask;
        // Each bucket spans two slots, so bucket 5 starts at index 10.
        int idx = bucket << 1;
        Object[] table = this.table;
        Object slot = table[idx];
        if (slot == key || key.equals(slot)) {
            return table[idx + 1];
        }
        // An empty primary slot ends the search. The secondary and spill areas are read only when
        // the primary slot is occupied.
        if (slot != null) {
            int hashSize = mask + 1;
            // With mask 7 there are 8 primary buckets; bucket 5 maps to secondary bucket 2 + 8 =
            // 10, which is index 20.
            int secondary = ((bucket >> 1) + hashSize) << 1;
            Object secondSlot = table[secondary];
            if (key.equals(secondSlot)) {
                return table[secondary + 1];
            }
            if (secondSlot != null) {
                // Spill starts after both areas: 8 primary plus 4 secondary buckets gives index
                // 24, and the scan ends at 24 + extra.
                int i = (hashSize + (hashSize >> 1)) << 1;
                int end = extra + i;
                for (; i < end; i += 2) {
                    slot = table[i];
                    if (slot == key || key.equals(slot)) {
                        return table[i + 1];
                    }
                }
            }
        }
        return null;
    }
}
