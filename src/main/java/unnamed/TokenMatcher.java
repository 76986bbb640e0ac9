/*
 * Finds the first token in a range that no configured pattern rejects. The constructor snapshots
 * pattern copies and their kinds. find checks each token with a value against the patterns in
 * order; the first pattern whose test matches ends the check for that token. A token that gets
 * through every pattern is the result.
 */
package unnamed;

public final class TokenMatcher implements MatchFinder {
    public final int size;
    public final AttrName[] patterns;
    public final int[] kinds;

    /**
     * Only the first length entries are copied, so both arrays need at least that many. Each
     * pattern is copied into a fresh AttrName, so later changes to the caller's objects do not
     * reach this matcher.
     */
    public TokenMatcher(AttrName[] patterns, int[] kinds, int length) {
        size = length;
        this.patterns = new AttrName[size];
        this.kinds = new int[size];
        for (int i = 0; i < size; i++) {
            AttrName pattern = patterns[i];
            AttrName myPattern = new AttrName(0);
            myPattern.copyFrom(pattern);
            this.patterns[i] = myPattern;
            this.kinds[i] = kinds[i];
        }
    }

    /**
     * Returns the index relative to offset, or -1 when every token is rejected or lacks a value.
     * With zero patterns, the first token with a value matches.
     */
    @Override
    public int find(AttrName[] tokens, int offset, int length) {
        // jump through all tokens
        for (int i = 0; i < length; i++) {
            AttrName token = tokens[offset + i];
            // tokens without a value are skipped
            if (token.value == null) {
                continue;
            }
            // walk the patterns until one of them stops the scan or we hit the end
            int pIndex;

            for (pIndex = 0; pIndex < this.size; pIndex++) {
                int kind = this.kinds[pIndex];
                if (kind == 0) {
                    if (token.code == this.patterns[pIndex].code) {
                        break;
                    }
                } else if (kind == 6) {
                    // Texts are compared by reference, so equal strings held in different objects
                    // do not count as the same here. A null pattern text rejects every token.
                    if (patterns[pIndex].text == null || patterns[pIndex].text == token.text) {
                        break;
                    }
                } else if (kind == 8) {
                    if (token.text == null) {
                        break;
                    }
                } else if (kind == 7) {
                    if (patterns[pIndex].text != token.text) {
                        break;
                    }
                }
            }

            // no pattern stopped the scan
            if (pIndex == size) {
                // For example, if tokens[offset + 2] gets through every pattern, find returns 2,
                // not offset + 2.
                return i;
            }
        }

        return -1;
    }
}
