/*
 * Stateless long arithmetic on primitives. It offers division with a chosen RoundingMode, binary
 * GCD of non-negative values, and multiplication that clamps to Long.MIN_VALUE or Long.MAX_VALUE
 * instead of wrapping.
 */
package unnamed;

import java.math.RoundingMode;

public final class LongMath {
    public static long divide(long j, long j2, RoundingMode roundingMode) {
        // A null rounding mode throws NullPointerException here, even when the division would be
        // exact.
        roundingMode.getClass();
        // Java division truncates toward zero, so j3 is already the DOWN result and j4 the
        // remainder with the sign of j. For example, -7/2 gives j3 = -3 and j4 = -1; a zero
        // divisor throws ArithmeticException.
        long j3 = j / j2;
        long j4 = j - (j2 * j3);
        if (j4 != 0) {
            // +1 or -1 depending on the sign of the exact quotient.
            int i = ((int) ((j ^ j2) >> 63)) | 1;
            switch (roundingMode) {
                case UNNECESSARY:
                    if (j4 == 0) {
                        return j3;
                    }
                    throw new ArithmeticException("mode was UNNECESSARY, but rounding was necessary");
                case DOWN:
                    return j3;
                // FLOOR adjusts only negative quotients: -7/2 becomes -3 + -1 = -4, while 7/2
                // stays 3.
                case FLOOR:
                    if (i >= 0) {
                        return j3;
                    }
                    break;
                case UP:
                    break;
                // CEILING adjusts only positive quotients: 7/2 becomes 4, while -7/2 stays -3.
                case CEILING:
                    if (i <= 0) {
                        return j3;
                    }
                    break;
                case HALF_DOWN:
                case HALF_UP:
                case HALF_EVEN:
                    long jAbs = Math.abs(j4);
                    // Compares the remainder against half the divisor without overflow as |r| -
                    // (|d| - |r|). For 7/2 this is 1 - 1 = 0, an exact half; a positive value is
                    // past half and rounds away from zero.
                    long jAbs2 = jAbs - (Math.abs(j2) - jAbs);
                    if (jAbs2 == 0) {
                        // On an exact half, HALF_DOWN keeps j3 and HALF_EVEN keeps it only when it
                        // is even, so 5/2 gives 2 while 7/2 gives 4.
                        if (roundingMode != RoundingMode.HALF_UP && (roundingMode != RoundingMode.HALF_EVEN || (1 & j3) == 0)) {
                            return j3;
                        }
                    } else if (jAbs2 <= 0) {
                        return j3;
                    }
                    break;
                default:
                    Assertions.unreachable();
                    return 0L;
            }
            // Rounding away from zero adds the quotient's sign to the truncated result.
            return j3 + i;
        }
        return j3;
    }

    // Binary GCD: strips common factors of two, then repeatedly subtracts odd values.
    public static long gcd(long j, long j2) {
        MathFunction.checkNonNegative(j, "");
        MathFunction.checkNonNegative(j2, "");
        if (j == 0) {
            return j2;
        }
        if (j2 == 0) {
            return j;
        }
        // The common power of two is the smaller trailing-zero count, restored by the final shift.
        int iNumberOfTrailingZeros = Long.numberOfTrailingZeros(j);
        long jR = j >> iNumberOfTrailingZeros;
        int iNumberOfTrailingZeros2 = Long.numberOfTrailingZeros(j2);
        long j3;
        long j4;
        for (long j5 = j2 >> iNumberOfTrailingZeros2; jR != j5; j5 += j3, jR = j4 >> Long.numberOfTrailingZeros(j4)) {
            long j6 = jR - j5;
            // Branch-free: j3 is min(jR - j5, 0) and j4 is |jR - j5|. j5 becomes the smaller value
            // and jR the odd part of the difference. For gcd(12, 18), 3 and 9 give diff -6, so j5
            // = 3 and jR = 3, and the result is 3 << 1 = 6.
            j3 = (j6 >> 63) & j6;
            j4 = (j6 - j3) - j3;
        }
        return jR << Math.min(iNumberOfTrailingZeros, iNumberOfTrailingZeros2);
    }

    public static long saturatedMultiply(long j, long j2) {
        // Summing the leading zeros of each value and of its complement bounds the product's bit
        // length, and a total above 65 guarantees the plain product fits.
        int iNumberOfLeadingZeros = Long.numberOfLeadingZeros(j) + Long.numberOfLeadingZeros(~j);
        int iNumberOfLeadingZeros2 = Long.numberOfLeadingZeros(j2) + iNumberOfLeadingZeros;
        int iNumberOfLeadingZeros3 = iNumberOfLeadingZeros2 + Long.numberOfLeadingZeros(~j2);
        if (iNumberOfLeadingZeros3 > 65) {
            return j * j2;
        }
        // Long.MAX_VALUE for a positive result, Long.MIN_VALUE for a negative one.
        long j3 = ((j ^ j2) >>> 63) + Long.MAX_VALUE;
        // Below 64 the product surely overflows, as does MIN_VALUE times a negative value, so
        // these cases return the clamped bound.
        if ((j2 == Long.MIN_VALUE) & (j < 0) | (iNumberOfLeadingZeros3 < 64)) {
            return j3;
        }
        long j4 = j * j2;
        // Totals of exactly 64 or 65 are checked by dividing back, and a zero j is returned first
        // so that division never divides by zero.
        if (j == 0) {
            return j4;
        }
        return j4 / j == j2 ? j4 : j3;
    }
}
