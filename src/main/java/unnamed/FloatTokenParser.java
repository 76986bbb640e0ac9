/*
 * Float variant of FloatingPointParser that reports results as raw 32-bit float bit patterns
 * widened to long. Special values use constant patterns, and finite values come from a SecureUtils
 * fast path with Float.parseFloat as the fallback.
 */
package unnamed;

public final class FloatTokenParser extends FloatingPointParser {
    @Override
    public final long nanBits() {
        return Float.floatToRawIntBits(Float.NaN);
    }

    @Override
    public final long negativeInfinityBits() {
        return Float.floatToRawIntBits(Float.NEGATIVE_INFINITY);
    }

    @Override
    public final long positiveInfinityBits() {
        return Float.floatToRawIntBits(Float.POSITIVE_INFINITY);
    }

    @Override
    public final long buildDecimalBits(char[] buf, int offset, int length, boolean negative, long significand, int exponent, boolean isHexadecimal, int exponentIndicatorOffset) {
        float result = SecureUtils.decodeFloat(negative, significand, exponent, isHexadecimal, exponentIndicatorOffset);
        // A NaN from the fast path is treated as no result, so the characters from offset up to
        // index length are parsed again with Float.parseFloat.
        if (Float.isNaN(result)) {
            result = Float.parseFloat(new String(buf, offset, length - offset));
        }
        return Float.floatToRawIntBits(result);
    }

    @Override
    public final long buildHexBits(char[] buf, int offset, int length, boolean negative, long significand, int exponent, boolean isHexadecimal, int exponentIndicatorOffset) {
        float result = SecureUtils.makeFloatFromLong(negative, significand, exponent, isHexadecimal, exponentIndicatorOffset);
        // Same fallback as buildDecimalBits, applied to the hexadecimal path.
        if (Float.isNaN(result)) {
            result = Float.parseFloat(new String(buf, offset, length - offset));
        }
        return Float.floatToRawIntBits(result);
    }
}
