/*
 * Finds the first occurrence of a fixed pattern in a string with a Horspool-style bad-character
 * skip, optionally ignoring case. The constructor builds skipTable once from the pattern; indexOf
 * compares each window from its last character backward and, on a mismatch, jumps ahead by the
 * table entry for the text character where the comparison stopped.
 */
package unnamed;

public final class PatternSearcher {
    public final int[] skipTable;
    public final char[] pattern;
    public final boolean ignoreCase;

    public PatternSearcher(String pattern, boolean ignoreCase) {
        this.pattern = pattern.toCharArray();
        // The table has 256 slots indexed by char % 256, so characters sharing a slot share one
        // entry; keeping the minimum only ever makes jumps shorter.
        this.skipTable = new int[256];
        this.ignoreCase = ignoreCase;
        int length = this.pattern.length;
        for (int i = 0; i < this.skipTable.length; ++i) {
            // Characters absent from the pattern keep the full pattern length as their shift.
            this.skipTable[i] = length;
        }
        for (int i = 0; i < length; ++i) {
            char ch = this.pattern[i];
            // shift is the distance from this position to the pattern's last character, so the
            // last character gets 0.
            int shift = length - i - 1;
            int slot = ch % this.skipTable.length;
            if (shift < this.skipTable[slot]) {
                this.skipTable[slot] = shift;
            }
            // With ignoreCase, the upper-case form and the lower-case form of that receive the
            // same shift.
            if (!this.ignoreCase) continue;
            char upper = Character.toUpperCase(ch);
            int upperSlot = upper % this.skipTable.length;
            if (shift < this.skipTable[upperSlot]) {
                this.skipTable[upperSlot] = shift;
            }
            char lower = Character.toLowerCase(upper);
            int lowerSlot = lower % this.skipTable.length;
            if (shift < this.skipTable[lowerSlot]) {
                this.skipTable[lowerSlot] = shift;
            }
        }
    }

    // Returns the start of the first match ending at or before end, -1 if none, 0 for an empty pattern
    public final int indexOf(int end, String text) {
        int[] skipTable = this.skipTable;
        boolean ignoreCase = this.ignoreCase;
        char[] pattern = this.pattern;
        if (ignoreCase) {
            int length = pattern.length;
            if (length != 0) {
                int position = length;
                // position is one past the window's last character, and end bounds where a match
                // may finish; end must not exceed text.length() or charAt throws.
                while (position <= end) {
                    int minNext = position + 1;
                    int remaining = length;
                    char current;
                    do {
                        position--;
                        current = text.charAt(position);
                        remaining--;
                        char expected = pattern[remaining];
                        if (current != expected) {
                            char upper = Character.toUpperCase(current);
                            char expectedUpper = Character.toUpperCase(expected);
                            // Two chars match if they are equal, if their upper-case forms are
                            // equal, or if the lower-case forms of those are equal.
                            if (upper != expectedUpper && Character.toLowerCase(upper) != Character.toLowerCase(expectedUpper)) break;
                        }
                        if (remaining == 0) {
                            return position;
                        }
                    } while (remaining > 0);
                    // After a mismatch position holds the mismatch index. Pattern "abc" in "xxabc"
                    // with end 5: the window ending at 3 fails on 'a' at 2, skip 2 gives position
                    // 5, and that window matches, returning 2.
                    position = skipTable[current % skipTable.length] + 1 + position;
                    // A zero shift from the pattern's last character would stall the scan, so the
                    // window always advances at least one place.
                    if (position < minNext) {
                        position = minNext;
                    }
                }
                return -1;
            }
        } else {
            int length = pattern.length;
            if (length != 0) {
                int position = length;
                while (position <= end) {
                    int minNext = position + 1;
                    int remaining = length;
                    char current;
                    do {
                        position--;
                        current = text.charAt(position);
                        remaining--;
                        if (current != pattern[remaining]) break;
                        if (remaining == 0) {
                            return position;
                        }
                    } while (remaining > 0);
                    position = skipTable[current % skipTable.length] + 1 + position;
                    if (position < minNext) {
                        position = minNext;
                    }
                }
                return -1;
            }
        }
        return 0;
    }
}
