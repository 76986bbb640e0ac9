/*
 * Parses and compares decimal numbers written as strings. parseValue runs DecimalValue.parse,
 * which splits the text into a sign, integer digits without leading zeros and fraction digits
 * without trailing zeros. compareValues and equals work on those parts, and toString builds a
 * canonical string on first use and caches it. The one-argument DecimalValue constructor accepts
 * integer text only and marks the value so its canonical form has no fraction. Malformed text
 * raises NumberFormatException, which parseValue turns into an InvalidDatatypeValueException.
 */
package unnamed;

public class DecimalDatatype extends BaseStringParser {

    public static final class DecimalValue implements ComparableValue {
        /**
         * sign is 1 or -1 from the leading character and becomes 0 when every digit is zero, so
         * '-0.00' and '0' both end with sign 0.
         */
        public int sign;
        /**
         * Digit counts are taken after stripping, and totalDigits is always integerDigits plus
         * fractionDigits; the no-arg constructor leaves the parts null until parseValue sets them
         * to empty strings.
         */
        public int totalDigits;
        public int integerDigits;
        public String integerPart;
        public int fractionDigits;
        public String fractionPart;
        /**
         * Stays null until toString first builds it.
         */
        public String canonical;
        // set when the value was parsed in integer form; the canonical form then has no fraction
        public boolean valid;

        /**
         * Accepts an optional sign followed by one or more ASCII digits; a '.' or any other
         * character throws. Example: '-0042' skips the sign and two zeros, giving sign -1,
         * integerPart '42' and integerDigits 2.
         */
        public DecimalValue(String value) throws NumberFormatException {
            this.sign = 1;
            this.totalDigits = 0;
            this.integerDigits = 0;
            this.fractionDigits = 0;
            this.integerPart = "";
            this.fractionPart = "";
            this.valid = false;
            int len = value.length();

            if (len == 0) {
                throw new NumberFormatException();
            } else {
                int start = 0;
                if (value.charAt(0) == '+') {
                    start = 1;
                } else if (value.charAt(0) == '-') {
                    start = 1;
                    this.sign = -1;
                }

                int i;
                for (i = start; i < len && value.charAt(i) == '0'; ++i) {
                }

                int intEnd;
                for (intEnd = i; intEnd < len && BaseStringParser.isAsciiDigit(value.charAt(intEnd)); ++intEnd) {
                }

                if (intEnd < len) {
                    throw new NumberFormatException();
                } else if (start == intEnd) {
                    // Reached when nothing follows the sign, as in '+' or '-'.
                    throw new NumberFormatException();
                } else {
                    this.integerDigits = intEnd - i;
                    this.fractionDigits = 0;
                    this.totalDigits = this.integerDigits;
                    if (this.integerDigits > 0) {
                        this.integerPart = value.substring(i, intEnd);
                    } else {
                        // Every digit was a zero, as in '000' or '-0', so the value is zero
                        // whatever sign was written.
                        this.sign = 0;
                    }

                    this.valid = true;
                }
            }
        }

        /**
         * Only sets sign to -1 or 0, so the caller must first set sign to 1 and the parts to empty
         * strings, as parseValue does. Example: '+007.250' skips two zeros, trims one trailing
         * zero and gives integerPart '7', fractionPart '25' and totalDigits 3.
         */
        public final void parse(String value) throws NumberFormatException {
            int len = value.length();

            if (len == 0) {
                throw new NumberFormatException();
            } else {
                int start = 0;
                if (value.charAt(0) == '+') {
                    start = 1;
                } else if (value.charAt(0) == '-') {
                    start = 1;
                    this.sign = -1;
                }

                int i;
                for (i = start; i < len && value.charAt(i) == '0'; ++i) {
                }

                int intEnd;
                for (intEnd = i; intEnd < len && BaseStringParser.isAsciiDigit(value.charAt(intEnd)); ++intEnd) {
                }

                int end;
                if (intEnd < len) {
                    if (value.charAt(intEnd) != '.') {
                        throw new NumberFormatException();
                    } else {
                        end = intEnd + 1;
                    }
                } else {
                    // no fraction part: leave an empty fraction range
                    end = len = 0;
                }

                // Rejects text with no digits on either side of the point, such as '.', '-.' or
                // '-'; without a point, end and len are both 0 here, so integer-only text without
                // digits also fails.
                if (start == intEnd && end == len) {
                    throw new NumberFormatException();
                } else {
                    // Trims trailing fraction zeros so that '1.50' and '1.5' end with the same
                    // parts; the loop stops at end, so it never crosses the point.
                    while (len > end && value.charAt(len - 1) == '0') {
                        --len;
                    }

                    // Only the fraction range needs checking because the integer range was already
                    // scanned; a second '.' falls into this range and throws.
                    for (int j = end; j < len; ++j) {
                        if (!BaseStringParser.isAsciiDigit(value.charAt(j))) {
                            throw new NumberFormatException();
                        }
                    }

                    this.integerDigits = intEnd - i;
                    this.fractionDigits = len - end;
                    this.totalDigits = this.integerDigits + this.fractionDigits;
                    if (this.integerDigits > 0) {
                        this.integerPart = value.substring(i, intEnd);
                        if (this.fractionDigits > 0) {
                            this.fractionPart = value.substring(end, len);
                        }
                    } else if (this.fractionDigits > 0) {
                        this.fractionPart = value.substring(end, len);
                    } else {
                        // Both parts are empty, as in '0.000' or '-00.', so the value is zero.
                        this.sign = 0;
                    }

                }
            }
        }

        /**
         * Zero becomes '0' or '0.0', and a positive integer-form value is just its digits. Every
         * other value gets a '-' when negative, '0' for an empty integer part and, unless it is in
         * integer form, a '.' followed by the fraction or '0'. Example: parsed '-.5' gives '-0.5'
         * and parsed '3' gives '3.0'.
         */
        public final void buildCanonical() {
            String result;
            if (this.sign == 0) {
                result = this.valid ? "0" : "0.0";
            } else if (this.valid && this.sign > 0) {
                result = this.integerPart;
            } else {
                StringBuffer buffer = new StringBuffer(this.totalDigits + 3);
                if (this.sign == -1) {
                    buffer.append('-');
                }

                if (this.integerDigits != 0) {
                    buffer.append(this.integerPart);
                } else {
                    buffer.append('0');
                }

                if (!this.valid) {
                    buffer.append('.');
                    if (this.fractionDigits != 0) {
                        buffer.append(this.fractionPart);
                    } else {
                        buffer.append('0');
                    }
                }

                result = buffer.toString();
            }

            this.canonical = result;
        }

        /**
         * Relies on the stripped form, so '01.50' equals '1.5' and every zero equals every other
         * zero whatever sign was written. The integer-form flag is not compared, so a constructed
         * '5' equals a parsed '5.0'.
         */
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            } else if (!(obj instanceof DecimalValue)) {
                return false;
            } else {
                DecimalValue other = (DecimalValue)obj;
                if (this.sign != other.sign) {
                    return false;
                } else if (this.sign == 0) {
                    return true;
                } else {
                    return this.totalDigits != other.totalDigits ? false : this.fractionDigits == other.fractionDigits && this.integerPart.equals(other.integerPart) && this.fractionPart.equals(other.fractionPart);
                }
            }
        }

        /**
         * Synchronized so the canonical string is built under the object's lock once and then
         * reused.
         */
        public synchronized String toString() {
            if (this.canonical == null) {
                this.buildCanonical();
            }

            return this.canonical;
        }

        /**
         * Leaves every field at its Java default (sign 0, null parts); parseValue fills them in
         * before calling parse.
         */
        public DecimalValue() {
        }
    }

    @Override
    public final int compareValues(Object first, Object second) {
        int result = 1;
        DecimalValue d1 = (DecimalValue)first;
        DecimalValue d2 = (DecimalValue)second;
        int s1 = d1.sign;
        int s2 = d2.sign;
        if (s1 != s2) {
            if (s1 > s2) {
                return 1;
            } else {
                return -1;
            }
        } else if (s1 == 0) {
            return 0;
        } else {
            int intLen1 = d1.integerDigits;
            int intLen2 = d2.integerDigits;
            // Leading zeros were stripped, so more integer digits means a larger magnitude; 10 vs
            // 9.99 gives 1.
            if (intLen1 != intLen2) {
                if (intLen1 <= intLen2) {
                    result = -1;
                }

                return result * s1;
            } else {
                int relation = d1.integerPart.compareTo(d2.integerPart);
                if (relation != 0) {
                    if (relation <= 0) {
                        result = -1;
                    }

                    return result * s1;
                } else {
                    relation = d1.fractionPart.compareTo(d2.fractionPart);
                    if (relation == 0) {
                        result = 0;
                    } else if (relation <= 0) {
                        result = -1;
                    }

                    return result * s1;
                }
            }
        }
    }

    @Override
    public final int getMaxLength(Object value) {
        // Counts significant digits after stripping, so '007.50' reports 2.
        return ((DecimalValue)value).totalDigits;
    }

    @Override
    public final int getScale(Object value) {
        // Trailing zeros are not counted, so '1.500' has scale 1.
        return ((DecimalValue)value).fractionDigits;
    }

    @Override
    public final short getTypeCode() {
        return 4088;
    }

    @Override
    public Object parseValue(String content, ValidationContext2 context) throws InvalidDatatypeValueException {
        try {
            // The fields are set here because the no-arg constructor leaves sign at 0 and the
            // parts null, while parse expects sign 1 and empty strings; valid stays false, so the
            // canonical form always keeps a fraction.
            DecimalValue decimal = new DecimalValue();
            decimal.sign = 1;
            decimal.totalDigits = 0;
            decimal.integerDigits = 0;
            decimal.fractionDigits = 0;
            decimal.integerPart = "";
            decimal.fractionPart = "";
            decimal.valid = false;
            decimal.parse(content);
            return decimal;
        } catch (NumberFormatException e) {
            // Any NumberFormatException from parse becomes a validation error carrying the
            // original text and the type name 'decimal'.
            throw new InvalidDatatypeValueException("cvc-datatype-valid.1.2.1", new Object[]{content, "decimal"});
        }
    }



}
