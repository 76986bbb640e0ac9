/*
 * Turns a binary significand and exponent into short decimal text, written as ASCII bytes into
 * digits. writeShortest scales the value and the bounds of its rounding interval by a power of ten
 * from DecimalMath, picks the fewest digits that stay inside that interval, and passes them to
 * writeDecimal, which chooses plain, leading-zero or E notation. Characters go in only through
 * appendDigit and appendChar, which pre-increment length, so the text occupies digits[1..length]
 * and digits[0] is never written. length is never reset here, so each call appends to earlier
 * output.
 */
package unnamed;

public final class FloatingDecimalWriter {
    /**
     * Index of the last byte written; because writing starts at index 1 it also equals the number
     * of bytes written.
     */
    public int length;
    /**
     * The longest text writeDecimal makes, of the form d.ddddddddE-dd, is 14 bytes and fits
     * indices 1 to 14.
     */
    public final byte[] digits = new byte[15];

    // Upper bits of the product, with the lowest bit set when any discarded bit is non-zero
    public static int multiplyShiftRound(long factor, long value) {
        long product = DecimalMath.multiplyHigh(factor, value);
        return (int) ((product & 0xffffffffL) + 4294967295L >>> 32 | product >>> 31);
    }

    public final void appendChar(int ch) {
        int index = ++this.length;
        this.digits[index] = (byte) ch;
    }

    // Writes the eight decimal digits of value, taken from a 28-bit fixed-point fraction
    public final void appendEightDigits(int value) {
        int fraction = (int) (DecimalMath.multiplyHigh((long) (value + 1) << 28, 193428131138340668L) >>> 20) - 1;
        // Each pass multiplies the fraction by ten, takes the bits above bit 28 as the next digit
        // and keeps the low 28 bits for the next pass.
        for (int i = 0; i < 8; ++i) {
            int scaled = fraction * 10;
            this.appendDigit(scaled >>> 28);
            fraction = scaled & 0xfffffff;
        }
    }

    public final void appendDigit(int digit) {
        int index = ++this.length;
        this.digits[index] = (byte) (digit + 48);
    }

    // Drops trailing '0' characters but keeps one digit after a '.'
    public final void trimTrailingZeros() {
        int end;
        byte last;
        while (true) {
            end = this.length;
            last = this.digits[end];
            if (last != 48) {
                break;
            }
            end--;
            this.length = end;
        }
        // If trimming reached the '.', length moves forward one to restore the '0' still in the
        // buffer: "2.000" ends as "2.0", while "1.500" ends as "1.5".
        if (last == 46) {
            end++;
            this.length = end;
        }
    }

    /**
     * Writes significand with its decimal point placed so the text equals significand times ten to
     * the exponent; trailing zeros are trimmed in every notation.
     */
    public final void writeDecimal(int significand, int exponent) {
        // digitCount comes from the bit length and is raised by one when value reaches
        // powersOfTen[digitCount], giving the decimal length of significand.
        int digitCount = (int) ((32 - Integer.numberOfLeadingZeros(significand)) * 661971961083L >> 41);
        long value = significand;
        long[] powersOfTen = DecimalMath.powersOfTen;
        if (value >= powersOfTen[digitCount]) {
            digitCount++;
        }
        // Scaling by powersOfTen[9 - digitCount] lines the digits up so the first lands in the
        // hundred-millions place, leaving leadingDigit and eight more digits in remainder.
        int normalized = (int) (value * powersOfTen[9 - digitCount]);
        // pointPosition is how many digits stand before the decimal point.
        int pointPosition = exponent + digitCount;
        // normalized / 100000000
        int leadingDigit = (int) (normalized * 1441151881L >>> 57);
        int remainder = normalized - 100000000 * leadingDigit;
        int position = 1;
        // One to seven digits before the point: digits 12345 with pointPosition 3 give "123.45"
        // after trimming.
        if (pointPosition > 0 && pointPosition <= 7) {
            this.appendDigit(leadingDigit);
            // Same 28-bit fraction conversion as appendEightDigits, inlined because the point must
            // be inserted between the digits.
            int fraction = (int) (DecimalMath.multiplyHigh((long) (remainder + 1) << 28, 193428131138340668L) >>> 20) - 1;
            for (; position < pointPosition; ++position) {
                int scaled = fraction * 10;
                this.appendDigit(scaled >>> 28);
                fraction = scaled & 0xfffffff;
            }
            this.appendChar(46);
            for (; position <= 8; ++position) {
                int scaled = fraction * 10;
                this.appendDigit(scaled >>> 28);
                fraction = scaled & 0xfffffff;
            }
            this.trimTrailingZeros();
        } else if (-3 < pointPosition && pointPosition <= 0) {
            this.appendDigit(0);
            this.appendChar(46);
            for (; pointPosition < 0; ++pointPosition) {
                this.appendDigit(0);
            }
            this.appendDigit(leadingDigit);
            this.appendEightDigits(remainder);
            this.trimTrailingZeros();
        } else {
            this.appendDigit(leadingDigit);
            this.appendChar(46);
            this.appendEightDigits(remainder);
            this.trimTrailingZeros();
            int decimalExponent = pointPosition - 1;
            this.appendChar(69);
            // A negative exponent gets a '-' and is written by magnitude, as one digit below 10
            // and two digits otherwise.
            if (decimalExponent < 0) {
                this.appendChar(45);
                decimalExponent = -decimalExponent;
            }
            if (decimalExponent < 10) {
                this.appendDigit(decimalExponent);
            } else {
                // decimalExponent / 10
                int tens = decimalExponent * 103 >>> 10;
                this.appendDigit(tens);
                this.appendDigit(decimalExponent - tens * 10);
            }
        }
    }

    /**
     * Picks the shortest digits inside the rounding interval of significand at binaryExponent and
     * writes them; exponentAdjust is added to the decimal exponent only on the last two paths.
     */
    public final void writeShortest(int binaryExponent, int significand, int exponentAdjust) {
        // oddBit is 1 for an odd significand, which makes both interval ends exclusive in the
        // comparisons below.
        int oddBit = significand & 1;
        // Work is in quarter units: scaled is four times significand and the bounds sit two units
        // either side of it.
        long scaled = significand << 2;
        long upperBound = scaled + 2L;
        long lowerBound;
        long log10Estimate;
        // When significand is exactly 8388608 and binaryExponent is not -149, lowerBound is only
        // one quarter unit under scaled instead of two, and log10Estimate takes an extra negative
        // term.
        if (significand != 8388608 | binaryExponent == -149) {
            lowerBound = scaled - 2L;
            log10Estimate = binaryExponent * 661971961083L;
        } else {
            lowerBound = scaled - 1L;
            log10Estimate = binaryExponent * 661971961083L + -274743187321L;
        }
        // decimalExponent selects the table power of ten; shift aligns the shifted inputs so
        // multiplyShiftRound returns value, lower and upper in quarter units on that decimal
        // scale.
        int decimalExponent = (int) (log10Estimate >> 41);
        int shift = (int) (-decimalExponent * 913124641741L >> 38) + binaryExponent + 33;
        long pow10 = DecimalMath.pow10Table[decimalExponent + 324 << 1] + 1L;
        int value = multiplyShiftRound(pow10, scaled << shift);
        int lower = multiplyShiftRound(pow10, lowerBound << shift);
        int upper = multiplyShiftRound(pow10, upperBound << shift);
        int truncated = value >> 2;
        // With at least three digits a multiple of ten is tried first: down10 and up10 are
        // neighbouring multiples of ten, and if exactly one lies inside the interval it is
        // written, saving a digit.
        if (truncated >= 100) {
            int down10 = (int) (truncated * 1717986919L >>> 34) * 10;
            int up10 = down10 + 10;
            boolean lowerInside = lower + oddBit <= down10 << 2;
            boolean upperInside = (up10 << 2) + oddBit <= upper;
            if (lowerInside != upperInside) {
                this.writeDecimal(lowerInside ? down10 : up10, decimalExponent);
                return;
            }
        }
        // Otherwise the choice is between truncated and truncated + 1, decided the same way.
        int up = truncated + 1;
        boolean lowerInside = lower + oddBit <= truncated << 2;
        boolean upperInside = (up << 2) + oddBit <= upper;
        if (lowerInside != upperInside) {
            this.writeDecimal(lowerInside ? truncated : up, decimalExponent + exponentAdjust);
            return;
        }
        // round to nearest, ties to even
        int difference = value - (truncated + up << 1);
        this.writeDecimal(difference >= 0 && (difference != 0 || (truncated & 1) != 0) ? up : truncated, decimalExponent + exponentAdjust);
    }
}
