/*
 * Bundles one-argument math functions, selected by kind, with a static IV builder for a Cipher and
 * a rounding helper that rejects NaN. In valueAt, kind 0 computes asinh, kind 3 computes ln and
 * any other kind computes sinh, each reading only the first array element.
 */
package unnamed;

import android.text.TextUtils;

import java.security.SecureRandom;

import javax.crypto.Cipher;

public final class MathFunction2 implements SeriesAccessor, Evaluable {
    public final int kind;

    public MathFunction2(final int kind) {
        this.kind = kind;
    }

    // Builds a random block-sized array mixed with the second half of a buffer filled from the seed
    public static byte[] createIv(final Cipher cipher, String seed) {
        SecureRandom random = new SecureRandom();
        int blockSize = cipher.getBlockSize();
        // TextUtils.isEmpty is true for null as well as for an empty string, so the later index %
        // seed.length() never divides by zero.
        if (TextUtils.isEmpty(seed)) {
            seed = String.valueOf(random.nextDouble());
        }
        int length = blockSize * 2;
        byte[] buffer = new byte[length];
        byte[] iv = new byte[blockSize];
        random.nextBytes(iv);
        // Each buffer slot from 1 onward takes the seed's code point at that index modulo the seed
        // length, masked to 7 bits; slots from blockSize onward are then ANDed with buffer[0].
        for (int index = 1; index < length; index++) {
            byte value = buffer[index] = (byte) (seed.codePointAt(index % seed.length()) & 0x7f);
            if (index >= blockSize) {
                buffer[index] = (byte) (buffer[0] & value);
            }
        }
        // Only the upper half of buffer is XORed into the random bytes; for example, a 16-byte
        // block uses slots 16 to 31.
        for (int index = 0; index < blockSize; index++) {
            iv[index] ^= buffer[blockSize + index];
        }
        return iv;
    }

    public static int roundToInt(final float n) {
        // Math.round saturates out-of-range values, so the infinities map to Integer.MAX_VALUE or
        // Integer.MIN_VALUE; only NaN is rejected.
        if (!Float.isNaN(n)) {
            return Math.round(n);
        }
        Assertions.throwIllegalArgumentMessage("Cannot round NaN value.");
        return 0;
    }

    @Override
    public final boolean accepts(final int n) {
        switch (this.kind) {
            default: {
                // Every kind accepts exactly one argument.
                return n == 1;
            }
            case 3: {
                return n == 1;
            }
            case 0: {
                return n == 1;
            }
        }
    }

    @Override
    public final double valueAt(final double[] array, final int n) {
        switch (this.kind) {
            default: {
                final double e = 2.718281828459045;
                // Computes sinh from the exponential definition; for example, x = 0 gives (1 − 1)
                // / 2 = 0.
                final double sinh = (Math.pow(e, array[0]) - Math.pow(e, -array[0])) / 2.0;
                return sinh;
            }
            case 3: {
                final double x = array[0];
                // Math.log returns NaN for negative x and negative infinity for 0.
                final double log = Math.log(x);
                return log;
            }
            case 0: {
                final double x = array[0];
                // Computes asinh as ln(x + √(x² + 1)); for example, x = 0 gives ln 1 = 0.
                final double asinh = Math.log(Math.sqrt(x * x + 1.0) + x);
                return asinh;
            }
        }
    }

    @Override
    public String toString() {
        switch (this.kind) {
            default: {
                return super.toString();
            }
            case 0: {
                return "asinh(x)";
            }
            case 3: {
                return "ln(x)";
            }
            case 5: {
                return "sinh(x)";
            }
        }
    }
}
