/*
 * JSON tree node that holds one double. It writes itself as a number, gives its text through
 * Double.toString, and reports the float-number token.
 */
package unnamed;

import java.io.IOException;

public final class DoubleNode extends BaseJsonNode {
    public final double value;

    public DoubleNode(double v) {
        value = v;
    }

    @Override
    public final void serialize(JsonGenerator gen, SerializerProvider2 serializers)
            throws IOException {
        gen.writeNumber(value);
    }

    @Override
    public final String asText() {
        String text = NumberText.VALUE;
        return Double.toString(value);
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) return true;
        if (o == null) return false;
        if (o instanceof DoubleNode) {
            double d1 = ((DoubleNode) o).value;
            double d2 = value;
            // Comparing bit patterns makes NaN equal to NaN and 0.0 unequal to -0.0, unlike ==,
            // which keeps equals consistent with hashCode.
            if (Double.doubleToLongBits(d1) == Double.doubleToLongBits(d2)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long l = Double.doubleToLongBits(value);
        // XOR of the low and high 32 bits of the bit pattern gives the same value as
        // Double.hashCode. For example, 0.0 hashes to 0, but -0.0 does not.
        return (((int) l) ^ ((int) (l >> 32)));
    }
    @Override
    public final JsonToken asToken() {
        return JsonToken.VALUE_NUMBER_FLOAT;
    }
}
