/*
 * Parses a decimal string into a BigDecimal in two steps. parseBigDecimal scans the text once,
 * reading an optional sign, skipping leading zeros of the integer and fraction parts, measuring
 * the digit runs and reading an optional exponent; it records only positions and passes them to
 * checkParsedNumber. buildBigDecimal then turns those positions into an unscaled BigInteger and a
 * scale. Worked case: "-0012.50e3" gives integer digits "12", fraction "50", unscaled -1250 and
 * scale -1, which is -12500.
 */
package unnamed;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.TreeMap;

public final class DecimalParser extends NumberParserBase {

    public static BigDecimal parseBigDecimal(CharSequence cs, final int max) {
        char digit = charAtOrZero(cs, 0, max);
        final boolean minus;
        if (digit == '-') {
            minus = true;
        } else {
            minus = false;
        }
        int integerPartIndex;
        if (!minus && digit != '+') {
            integerPartIndex = 0;
        } else {
            digit = charAtOrZero(cs, 1, max);
            if (digit == '\0') {
                RecordFactory6.throwNumberFormat("illegal syntax");
                return null;
            }
            integerPartIndex = 1;
        }
        // Skip leading zeros of the integer part, eight characters at a time where possible
        int cache = Math.min(max - 8, 1073741824);
        int index = integerPartIndex;
        for (; index < cache; index += 8) {
            boolean canSkip = true;
            for (int j = 0; j < 8; j++) {
                canSkip &= ('0' == cs.charAt(j + index));
            }
            if (!canSkip) {
                break;
            }
        }
        while (index < max && cs.charAt(index) == '0') {
            index++;
        }
        // First Digits
        int index2 = index;
        for (; index2 < cache; index2 += 8) {
            boolean canSkip = true;
            for (int j = 0; j < 8; j++) {
                canSkip &= CharClasses.isDigit(cs.charAt(j + index2));
            }
            if (!canSkip) {
                break;
            }
        }
        for (; index2 < max; index2++) {
            digit = cs.charAt(index2);
            if (!CharClasses.isDigit(digit)) {
                break;
            }
        }
        // Second Digits
        int fractionIndex;
        int pointIndex;
        // Leading fraction zeros are skipped into fractionIndex while pointIndex still marks the
        // point, so the count of fraction positions and the count of parsed fraction digits can
        // differ; for "1.05" they are 2 and 1.
        if (digit == '.') {
            fractionIndex = index2 + 1;
            for (; fractionIndex < cache; fractionIndex += 8) {
                boolean canSkip = true;
                for (int j = 0; j < 8; j++) {
                    canSkip &= ('0' == cs.charAt(j + fractionIndex));
                }
                if (!canSkip) {
                    break;
                }
            }
            while (fractionIndex < max && cs.charAt(fractionIndex) == '0') {
                fractionIndex++;
            }
            int index3 = fractionIndex;
            for (; index3 < cache; index3 += 8) {
                boolean canSkip = true;
                for (int j = 0; j < 8; j++) {
                    canSkip &= CharClasses.isDigit(cs.charAt(j + index3));
                }
                if (!canSkip) {
                    break;
                }
            }
            for (; index3 < max; index3++) {
                digit = cs.charAt(index3);
                if (!CharClasses.isDigit(digit)) {
                    break;
                }
            }
            pointIndex = index2;
            index2 = index3;
        } else {
            fractionIndex = -1;
            pointIndex = -1;
        }
        long exponent = 0L;
        int digitCount;
        long decimalExponent;
        if (pointIndex < 0) {
            digitCount = index2 - index;
            decimalExponent = 0L;
            fractionIndex = index2;
            pointIndex = fractionIndex;
        } else {
            // The scale offset is minus the number of fraction positions: for "12.50" the point is
            // at 2 and the digits end at 5, giving 2 - 5 + 1 = -2.
            decimalExponent = pointIndex - index2 + 1;
            // digitCount leaves out the point, and when the integer part was all zeros it counts
            // only fraction digits after their leading zeros: "0.05" gives 1.
            digitCount = index == pointIndex ? index2 - fractionIndex : index2 - index - 1;
        }
        // Check exponent
        boolean illegal;
        int exponentIndex;
        // OR-ing 0x20 folds 'E' into 'e', so both exponent markers are accepted.
        if ((digit | 0x20) == 'e') {
            exponentIndex = index2 + 1;
            int signOrDigit = charAtOrZero(cs, exponentIndex, max);
            boolean exponentNegative = signOrDigit == '-';
            if (exponentNegative || signOrDigit == '+') {
                exponentIndex = index2 + 2;
                signOrDigit = charAtOrZero(cs, exponentIndex, max);
            }
            // Subtracting '0' and casting to char turns anything below '0' into a large unsigned
            // value, so one test against 10 rejects both sides; '/' becomes 65535.
            signOrDigit -= '0';
            char exponentDigit = (char) signOrDigit;
            illegal = exponentDigit >= 10;
            do {
                // Once the exponent reaches Integer.MAX_VALUE no more digits are added, so a long
                // run of exponent digits cannot overflow the long.
                if (exponent < 2147483647L) {
                    exponent = exponent * 10L + exponentDigit;
                }
                exponentIndex++;
                exponentDigit = (char) (charAtOrZero(cs, exponentIndex, max) - '0');
            } while (exponentDigit < 10);
            decimalExponent += exponentNegative ? -exponent : exponent;
        } else {
            exponentIndex = index2;
            illegal = false;
            index2 = max;
        }
        // The first flag is set when the scan ended at the start position with no point, as with
        // an exponent marker right after the sign, or when the exponent has no digit.
        checkParsedNumber((integerPartIndex == pointIndex && pointIndex == index2) | illegal, exponentIndex, max,
                digitCount, decimalExponent);
        return buildBigDecimal(cs, index, pointIndex, fractionIndex, index2, minus, (int) decimalExponent);
    }

    public static BigDecimal buildBigDecimal(
            CharSequence input,
            int integerIndex,
            int pointIndex,
            int fractionIndex,
            int endIndex,
            boolean isNegative,
            int exponent) {
        // fractionLength counts every position after the point, including skipped zeros, and sets
        // how far the integer part is shifted; fractionDigitCount counts only the digits actually
        // parsed; integerLength counts the significant integer digits.
        int fractionLength = endIndex - pointIndex - 1;
        int fractionDigitCount = endIndex - fractionIndex;
        int integerLength = pointIndex - integerIndex;
        TreeMap<Integer, BigInteger> powerCache = null;
        BigInteger unscaledValue;
        if (integerLength > 0) {
            // Above 400 digits a TreeMap of powers of ten filled for the range is used through
            // parseDigitsWithCache, and the same map is kept for the fraction.
            if (integerLength > 400) {
                // For large numbers, use the cache
                powerCache = TenPowers.createPowerCache();
                TenPowers.fillPowerCache(powerCache, integerIndex, pointIndex);
                unscaledValue = BigIntegerDigits.parseDigitsWithCache(input, integerIndex, pointIndex, powerCache);
            } else {
                unscaledValue = BigIntegerDigits.parseDigits(input, integerIndex, pointIndex);
            }
        } else {
            unscaledValue = BigInteger.ZERO;
        }

        if (fractionLength > 0) {
            BigInteger fractionalPart;
            if (fractionDigitCount > 400) {
                if (powerCache == null) {
                    powerCache = TenPowers.createPowerCache();
                }
                TenPowers.fillPowerCache(powerCache, fractionIndex, endIndex);
                fractionalPart = BigIntegerDigits.parseDigitsWithCache(input, fractionIndex, endIndex, powerCache);
            } else {
                fractionalPart = BigIntegerDigits.parseDigits(input, fractionIndex, endIndex);
            }
            // The integer value is shifted by fractionLength decimal places and the fraction
            // added: for "12.50", 12 * 10^2 + 50 = 1250. A zero integer part skips the multiply.
            unscaledValue = unscaledValue.signum() != 0
                    ? LogNormalizeHelper.multiply(unscaledValue, TenPowers.powerOfTen(powerCache, fractionLength)).add(fractionalPart)
                    : fractionalPart;
        }
        return new BigDecimal(isNegative ? unscaledValue.negate() : unscaledValue, -exponent);
    }
}
