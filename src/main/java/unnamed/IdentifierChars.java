/*
 * Classifies code points with a 65536-entry byte table of bit flags filled by the static block,
 * and validates whole names from those tests. Each test checks its own mask: 0x80 for identifier
 * part, 0x40 for identifier start, 8 and 4 for the extended part and start, and 1 for
 * isCodePointPart. Code points at 65536 or above skip the table: the identifier tests accept them
 * below 983040, while isCodePointPart and isPlainLetter accept them up to 1114111. The two
 * validators walk a string by chars and rebuild surrogate pairs, so characters beyond the table
 * are checked as full code points.
 */
package unnamed;

import java.util.Arrays;

public final class IdentifierChars {

    /**
     * Table entries the static block never writes stay zero and fail every test. These are index
     * 0, 55296 through 57343, 65534 and 65535.
     */
    public static final byte[] charTypes = new byte[65536];

    public static boolean isIdentifierPart(int cp) {
        // For cp at or above 65536 the left operand is false before charTypes is read, so no index
        // past the table is used.
        return cp < 65536 && (charTypes[cp] & 0x80) != 0 || 65536 <= cp && cp < 983040;
    }

    public static boolean isIdentifierStart(int cp) {
        return cp < 65536 && (charTypes[cp] & 0x40) != 0 || 65536 <= cp && cp < 983040;
    }

    public static boolean isExtendedIdentifierPart(int cp) {
        return cp < 65536 && (charTypes[cp] & 8) != 0 || cp >= 65536 && cp < 983040;
    }

    public static boolean isExtendedIdentifierStart(int cp) {
        return cp < 65536 && (charTypes[cp] & 4) != 0 || 65536 <= cp && cp < 983040;
    }

    public static boolean isCodePointPart(int cp) {
        // Unlike the identifier tests, this upper bound is inclusive and reaches 1114111.
        return cp < 65536 && (charTypes[cp] & 1) != 0 || 65536 <= cp && cp <= 1114111;
    }

    public static boolean isValidIdentifier(String name) {
        int length = name.length();
        // An empty name is never valid.
        if (length == 0) {
            return false;
        }
        char startChar = name.charAt(0);
        int index;
        // A start char that fails the table test can still pass as the first half of a surrogate
        // pair whose combined code point passes isIdentifierStart. Scanning then resumes at index
        // 2.
        if (!isIdentifierStart(startChar)) {
            if (length <= 1 || !isHighSurrogate(startChar)) {
                return false;
            }
            char lowChar = name.charAt(1);
            if (!CharUtils.isLowSurrogate(lowChar) || !isIdentifierStart(CharUtils.toCodePoint(startChar, lowChar))) {
                return false;
            }
            index = 2;
        } else {
            index = 1;
        }
        for (; index < length; index++) {
            char current = name.charAt(index);
            if (!isIdentifierPart(current)) {
                // a character outside the table may start a surrogate pair
                if (++index < length && isHighSurrogate(current)) {
                    char next = name.charAt(index);
                    if (CharUtils.isLowSurrogate(next) && isIdentifierPart(CharUtils.toCodePoint(current, next))) {
                        continue;
                    }
                }
                return false;
            }
        }
        return true;
    }

    /**
     * Same walk as isValidIdentifier, using the extended start and part masks instead.
     */
    public static boolean isValidExtendedIdentifier(String name) {
        int length = name.length();
        if (length == 0) {
            return false;
        }
        char startChar = name.charAt(0);
        int index;
        if (!isExtendedIdentifierStart(startChar)) {
            if (length <= 1 || !isHighSurrogate(startChar)) {
                return false;
            }
            char lowChar = name.charAt(1);
            if (!CharUtils.isLowSurrogate(lowChar) || !isExtendedIdentifierStart(CharUtils.toCodePoint(startChar, lowChar))) {
                return false;
            }
            index = 2;
        } else {
            index = 1;
        }
        for (; index < length; index++) {
            char current = name.charAt(index);
            if (!isExtendedIdentifierPart(current)) {
                // a character outside the table may start a surrogate pair
                if (++index < length && isHighSurrogate(current)) {
                    char next = name.charAt(index);
                    if (CharUtils.isLowSurrogate(next) && isExtendedIdentifierPart(CharUtils.toCodePoint(current, next))) {
                        continue;
                    }
                }
                return false;
            }
        }
        return true;
    }

    public static boolean isHighSurrogate(int cp) {
        // Accepts chars 55296 through 56191 inclusive; pair detection in both validators depends
        // on this range.
        return 55296 <= cp && cp <= 56191;
    }

    public static boolean isPlainLetter(int cp) {
        if (cp < 65536) {
            byte type = charTypes[cp];
            // A BMP char qualifies when it has bit 1 set and bit 0x10 clear; supplementary code
            // points up to 1114111 always qualify.
            if ((type & 1) != 0 && (type & 0x10) == 0) {
                return true;
            }
        }
        return 65536 <= cp && cp <= 1114111;
    }

    static {
        Arrays.fill(charTypes, 1, 9, (byte) 17);
        charTypes[9] = 35;
        charTypes[10] = 3;
        Arrays.fill(charTypes, 11, 13, (byte) 17);
        charTypes[13] = 3;
        Arrays.fill(charTypes, 14, 32, (byte) 17);
        charTypes[32] = 35;
        Arrays.fill(charTypes, 33, 38, (byte) 33);
        charTypes[38] = 1;
        Arrays.fill(charTypes, 39, 45, (byte) 33);
        Arrays.fill(charTypes, 45, 47, (byte) -87);
        charTypes[47] = 33;
        Arrays.fill(charTypes, 48, 58, (byte) -87);
        charTypes[58] = 45;
        charTypes[59] = 33;
        charTypes[60] = 1;
        Arrays.fill(charTypes, 61, 65, (byte) 33);
        Arrays.fill(charTypes, 65, 91, (byte) -19);
        Arrays.fill(charTypes, 91, 93, (byte) 33);
        charTypes[93] = 1;
        charTypes[94] = 33;
        charTypes[95] = -19;
        charTypes[96] = 33;
        Arrays.fill(charTypes, 97, 123, (byte) -19);
        Arrays.fill(charTypes, 123, 127, (byte) 33);
        Arrays.fill(charTypes, 127, 133, (byte) 17);
        charTypes[133] = 35;
        Arrays.fill(charTypes, 134, 160, (byte) 17);
        Arrays.fill(charTypes, 160, 183, (byte) 33);
        charTypes[183] = -87;
        Arrays.fill(charTypes, 184, 192, (byte) 33);
        Arrays.fill(charTypes, 192, 215, (byte) -19);
        charTypes[215] = 33;
        Arrays.fill(charTypes, 216, 247, (byte) -19);
        charTypes[247] = 33;
        Arrays.fill(charTypes, 248, 768, (byte) -19);
        Arrays.fill(charTypes, 768, 880, (byte) -87);
        Arrays.fill(charTypes, 880, 894, (byte) -19);
        charTypes[894] = 33;
        Arrays.fill(charTypes, 895, 8192, (byte) -19);
        Arrays.fill(charTypes, 8192, 8204, (byte) 33);
        Arrays.fill(charTypes, 8204, 8206, (byte) -19);
        Arrays.fill(charTypes, 8206, 8232, (byte) 33);
        charTypes[8232] = 35;
        Arrays.fill(charTypes, 8233, 8255, (byte) 33);
        Arrays.fill(charTypes, 8255, 8257, (byte) -87);
        Arrays.fill(charTypes, 8257, 8304, (byte) 33);
        Arrays.fill(charTypes, 8304, 8592, (byte) -19);
        Arrays.fill(charTypes, 8592, 11264, (byte) 33);
        Arrays.fill(charTypes, 11264, 12272, (byte) -19);
        Arrays.fill(charTypes, 12272, 12289, (byte) 33);
        Arrays.fill(charTypes, 12289, 55296, (byte) -19);
        Arrays.fill(charTypes, 57344, 63744, (byte) 33);
        Arrays.fill(charTypes, 63744, 64976, (byte) -19);
        Arrays.fill(charTypes, 64976, 65008, (byte) 33);
        Arrays.fill(charTypes, 65008, 65534, (byte) -19);
    }
}
