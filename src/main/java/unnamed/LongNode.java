/*
 * JSON tree node holding a long. It writes the value as a number token, reports VALUE_NUMBER_INT,
 * and is equal only to another LongNode with the same value.
 */
package unnamed;

import java.io.IOException;

public final class LongNode extends BaseJsonNode {
    public final long value;

    public LongNode(long value) {
        this.value = value;
    }

    @Override
    public final void serialize(JsonGenerator gen, SerializerProvider2 provider)
            throws IOException {
        gen.writeNumber(value);
    }

    @Override
    public final String asText() {
        String defaultText = NumberStrings.DEFAULT_TEXT;
        long value = this.value;
        // Values inside int range may reuse cached strings from NumberStrings, while wider values
        // go straight to Long.toString.
        if (value <= Integer.MAX_VALUE && value >= Integer.MIN_VALUE) {
            int intValue = (int) value;
            // Small numbers are served from precomputed string tables
            String[] smallInts = NumberStrings.SMALL_INTS;
            // Every negative int passes this check, so negatives reach the negative table: -1 maps
            // to index 0 and -2 to index 1. Values beyond either table fall back to
            // Integer.toString.
            if (intValue < smallInts.length) {
                if (intValue >= 0) {
                    return smallInts[intValue];
                }
                int negativeIndex = -intValue - 1;
                String[] smallNegativeInts = NumberStrings.SMALL_NEGATIVE_INTS;
                if (negativeIndex < smallNegativeInts.length) {
                    return smallNegativeInts[negativeIndex];
                }
            }
            return Integer.toString(intValue);
        }
        return Long.toString(value);
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) return true;
        if (o == null) return false;
        if (o instanceof LongNode) {
            return ((LongNode) o).value == this.value;
        }
        return false;
    }

    @Override
    public final JsonToken g() {
        return JsonToken.VALUE_NUMBER_INT;
    }

    /**
     * XORs the low and high 32 bits so both halves affect the hash, which keeps equal values
     * hashing equally.
     */
    @Override
    public final int hashCode() {
        return (int) value ^ (int) (value >> 32);
    }
}
