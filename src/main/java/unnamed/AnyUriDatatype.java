/*
 * Validates anyURI values: the text is percent-encoded, then parsed as a UriRef relative to a
 * fixed base, and a syntax error becomes a FormattedException with the cvc-datatype-valid.1.2.1
 * key. The static block builds the lookup tables once, and encodeUri reads them for every ASCII
 * character and byte. The accepted value is the original string, not the encoded one.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

public final class AnyUriDatatype extends StringLengthCounter {
    /**
     * Fixed base used for relative resolution; if building it fails, it stays null.
     */
    public static final UriRef BASE_URI;
    public static final char[] HEX_DIGITS;
    public static final char[] HEX_HIGH;
    public static final char[] HEX_LOW;
    /**
     * Indexed by ASCII code; HEX_HIGH and HEX_LOW hold the two hex digits that follow '%' for each
     * flagged code.
     */
    public static final boolean[] NEEDS_ESCAPE;

    static {
        UriRef uriRef;
        try {
            uriRef = new UriRef((UriRef) null, "abc://def.ghi.jkl");
        } catch (UriRef.UriSyntaxException unused) {
            uriRef = null;
        }
        BASE_URI = uriRef;
        NEEDS_ESCAPE = new boolean[128];
        HEX_HIGH = new char[128];
        HEX_LOW = new char[128];
        char[] digits = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};
        HEX_DIGITS = digits;
        // Control codes 0 to 31 are flagged; for example, code 10 gets '0' and 'A' and is written
        // as %0A.
        for (int i = 0; i <= 31; i++) {
            NEEDS_ESCAPE[i] = true;
            HEX_HIGH[i] = digits[i >> 4];
            HEX_LOW[i] = digits[i & 15];
        }
        boolean[] needsEscape = NEEDS_ESCAPE;
        // DEL (127) is also flagged and written as %7F.
        needsEscape[127] = true;
        HEX_HIGH[127] = '7';
        HEX_LOW[127] = 'F';
        // Space and these punctuation characters are escaped too; for example, ' ' (32) becomes
        // %20.
        for (char c : new char[]{' ', '<', '>', '\"', '{', '}', '|', '\\', '^', '~', '`'}) {
            NEEDS_ESCAPE[c] = true;
            char[] high = HEX_HIGH;
            char[] hexDigits = HEX_DIGITS;
            high[c] = hexDigits[c >> 4];
            HEX_LOW[c] = hexDigits[c & 15];
        }
    }

    /**
     * Copies ASCII characters, escaping flagged ones, until the first non-ASCII character. The
     * rest of the string from that index is then encoded as UTF-8 bytes, and every byte above 127
     * is escaped. Example: "a b" gives "a%20b", and "é" gives "%C3%A9".
     */
    public static String encodeUri(String str) {
        int length = str.length();
        StringBuffer stringBuffer = new StringBuffer(length * 3);
        int i = 0;
        int charIndex = 0;
        boolean[] needsEscape;
        char[] high;
        char[] low;
        while (true) {
            needsEscape = NEEDS_ESCAPE;
            high = HEX_HIGH;
            low = HEX_LOW;
            if (charIndex >= length) {
                break;
            }
            char charAt = str.charAt(charIndex);
            // Ends the ASCII pass; charIndex marks where the byte pass starts.
            if (charAt >= 128) {
                break;
            }
            if (needsEscape[charAt]) {
                stringBuffer.append('%');
                stringBuffer.append(high[charAt]);
                // charAt is reused to carry the low hex digit, which the shared append below
                // writes.
                charAt = low[charAt];
            }
            stringBuffer.append(charAt);
            charIndex++;
        }
        if (charIndex < length) {
            try {
                byte[] bytes = str.substring(charIndex).getBytes("UTF-8");
                int byteCount = bytes.length;
                while (i < byteCount) {
                    int value = bytes[i];
                    if (value < 0) {
                        // Java bytes are signed, so adding 256 maps negatives to 128 to 255; for
                        // example, -61 becomes 195 and is written as %C3.
                        int unsigned = value + 256;
                        stringBuffer.append('%');
                        char[] digits = HEX_DIGITS;
                        stringBuffer.append(digits[unsigned >> 4]);
                        value = digits[unsigned & 15];
                    } else if (needsEscape[value]) {
                        stringBuffer.append('%');
                        stringBuffer.append(high[value]);
                        value = low[value];
                    }
                    stringBuffer.append((char) value);
                    i++;
                }
            } catch (UnsupportedEncodingException unused) {
                // If the encoding cannot be used, the input is returned unchanged.
                return str;
            }
        }
        // An output with the same length as the input is treated as unchanged, and the input
        // instance itself is returned.
        return stringBuffer.length() != length ? stringBuffer.toString() : str;
    }

    @Override
    public final Object parseValue(String str, ValidationContext2 validationContext2) throws FormattedException {
        try {
            // The empty string skips the parse and is accepted as it is.
            if (str.length() != 0) {
                new UriRef(BASE_URI, encodeUri(str));
            }
            return str;
        } catch (UriRef.UriSyntaxException unused) {
            throw new FormattedException("cvc-datatype-valid.1.2.1", new Object[]{str, "anyURI"});
        }
    }

    @Override
    public final short getTypeCode() {
        return (short) 2079;
    }
}
