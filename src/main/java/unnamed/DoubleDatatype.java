/*
 * Implements a schema double type. parseValue turns lexical text into a DoubleValue, compareValues
 * orders two parsed values, and DoubleValue.toString renders a scientific form that each instance
 * caches. Parsing accepts numeric literals plus exactly INF, -INF and NaN, and reports anything
 * else as a datatype-validity error. Equality and hashing agree: all NaNs count as one value, and
 * +0.0 and -0.0 are equal and hash alike.
 */
package unnamed;

public final class DoubleDatatype extends StringLengthCounter {
    private static final short TYPE_CODE = 2552;

    /**
     * Screens by character only, so "1-2" passes and is left for Double.parseDouble to reject, and
     * an empty string passes too. Any other letter fails, which keeps out forms parseDouble would
     * take, such as Infinity, hex literals or a trailing d.
     */
    public static boolean isNumericLiteral(String str) {
        int length = str.length();
        for (int i = 0; i < length; i++) {
            char cCharAt = str.charAt(i);
            if ((cCharAt < '0' || cCharAt > '9') && cCharAt != '.' && cCharAt != '-' && cCharAt != '+' && cCharAt != 'E' && cCharAt != 'e') {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int compareValues(Object obj, Object obj2) {
        double first = ((DoubleValue) obj).value;
        double second = ((DoubleValue) obj2).value;
        if (first < second) {
            return -1;
        }
        if (first > second) {
            return 1;
        }
        // equal, or both NaN
        if (first == second || first != first && second != second) {
            return 0;
        }
        return 2;
    }

    @Override
    public final Object parseValue(String str, ValidationContext2 validationContext2) throws FormattedException {
        try {
            return new DoubleValue(str);
        } catch (NumberFormatException e) {
            // Every parse failure, including an empty string, becomes this error, which carries
            // the text and the type name double.
            throw new FormattedException("cvc-datatype-valid.1.2.1", new Object[]{str, "double"});
        }
    }

    @Override
    public final short getTypeCode() {
        return TYPE_CODE;
    }

    /**
     * Holds the parsed double and its canonical text, which toString builds lazily.
     */
    public static final class DoubleValue implements ActualDoubleValue {
        public final double value;
        public String text;

        public DoubleValue(String str) throws NumberFormatException {
            double d;
            // The special names are matched exactly and by case, so "inf" or "+INF" reach the
            // error branch.
            if (isNumericLiteral(str)) {
                d = Double.parseDouble(str);
            } else if (str.equals("INF")) {
                d = Double.POSITIVE_INFINITY;
            } else if (str.equals("-INF")) {
                d = Double.NEGATIVE_INFINITY;
            } else if (str.equals("NaN")) {
                d = Double.NaN;
            } else {
                RecordFactory6.throwNumberFormat(str);
                // throw null ends this branch, so d is definitely assigned on every path that
                // reaches the store below.
                throw null;
            }
            this.value = d;
        }

        @Override
        public final boolean equals(Object obj) {
            boolean z;
            if (obj == this) {
                z = true;
            } else if (!(obj instanceof DoubleValue)) {
                z = false;
            } else {
                double dValue = ((DoubleValue) obj).value;
                if (this.value == dValue) {
                    z = true;
                } else if (this.value == this.value || dValue == dValue) {
                    z = false;
                } else {
                    z = true;
                }
            }
            return z;
        }

        @Override
        public final int hashCode() {
            // Both +0.0 and -0.0 hash to 0 to match equals, although doubleToLongBits gives them
            // different bits.
            if (this.value == 0.0d) {
                return 0;
            }
            long jDoubleToLongBits = Double.doubleToLongBits(this.value);
            // Folds the 64 bits into 32 by XOR of the high and low halves; doubleToLongBits maps
            // every NaN to one bit pattern, so all NaNs hash alike.
            return (int) (jDoubleToLongBits ^ (jDoubleToLongBits >>> 32));
        }

        /**
         * Synchronized so the cached text is built under the instance lock; every later call
         * returns the same string.
         */
        @Override
        public final synchronized String toString() {
            if (this.text == null) {
                if (this.value == Double.POSITIVE_INFINITY) {
                    this.text = "INF";
                } else if (this.value == Double.NEGATIVE_INFINITY) {
                    this.text = "-INF";
                } else if (this.value != this.value) {
                    this.text = "NaN";
                } else if (this.value == 0.0d) {
                    // Zero of either sign is rendered as 0.0E1 with no sign.
                    this.text = "0.0E1";
                } else {
                    this.text = Double.toString(this.value);
                    // plain decimal output is rewritten in scientific notation
                    if (this.text.indexOf(69) == -1) {
                        int length = this.text.length();
                        // Three spare slots leave room for 'E', an optional '-' and one exponent
                        // digit.
                        char[] chars = new char[length + 3];
                        this.text.getChars(0, length, chars, 0);
                        // i is the position just after the leading digit, which is 2 when a minus
                        // sign comes first.
                        int i = chars[0] == '-' ? 2 : 1;
                        // For magnitudes of 1 or more, the point moves left to just after the
                        // leading digit and the exponent is how far it moved: 123.45 becomes
                        // 1.2345E2, and 100.0 becomes 1.0E2 once trailing zeros are trimmed.
                        if (this.value >= 1.0d || this.value <= -1.0d) {
                            int pointIndex = this.text.indexOf(46);
                            for (int j = pointIndex; j > i; j--) {
                                chars[j] = chars[j - 1];
                            }
                            chars[i] = '.';
                            while (chars[length - 1] == '0') {
                                length--;
                            }
                            // Keeps one zero after the point when trimming removed every fraction
                            // digit, as in 1.0E2.
                            if (chars[length - 1] == '.') {
                                length++;
                            }
                            chars[length] = 'E';
                            // The exponent is a single digit; Double.toString prints plain
                            // decimals only below 10^7, so pointIndex - i is at most 6.
                            chars[length + 1] = (char) ((pointIndex - i) + 48);
                            length += 2;
                        } else {
                            // For magnitudes below 1, the first nonzero fraction digit becomes the
                            // leading digit and the rest shift left: 0.0125 becomes 1.25E-2, and
                            // 0.5 becomes 5.0E-1.
                            int fractionStart = i + 1;
                            int firstDigit = fractionStart;
                            char c;
                            while ((c = chars[firstDigit]) == '0') {
                                firstDigit++;
                            }
                            chars[i - 1] = c;
                            chars[i] = '.';
                            int src = firstDigit + 1;
                            int dst = fractionStart;
                            while (src < length) {
                                chars[dst] = chars[src];
                                src++;
                                dst++;
                            }
                            int exponent = firstDigit - i;
                            length -= exponent;
                            // A lone leading digit gets a trailing 0, so 0.5 yields 5.0 rather
                            // than 5.
                            if (length == fractionStart) {
                                chars[length] = '0';
                                length++;
                            }
                            chars[length] = 'E';
                            chars[length + 1] = '-';
                            chars[length + 2] = (char) (exponent + 48);
                            length += 3;
                        }
                        this.text = new String(chars, 0, length);
                    }
                }
            }
            return this.text;
        }
    }
}
