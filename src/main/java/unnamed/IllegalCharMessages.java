/*
 * A Writer whose write, flush and close do nothing, plus a helper that builds the error text for a
 * code point that cannot be output.
 */
package unnamed;

import java.io.Writer;

public final class IllegalCharMessages extends Writer
{
    @Override
    public void write(char[] cbuf, int off, int len) {
    }

    @Override
    public void flush() {
    }

    @Override
    public void close() {
    }

    /**
     * Picks the message by range: above 0x10FFFF, 0xD800 to 0xDBFF (e.g. 0xD83D gives "first
     * part"), 0xDC00 and up, otherwise generic.
     */
    public static String describeIllegalCodePoint(int codePoint) {
        if (codePoint > 1114111) {
            return MultiFactory4.appendHex(new StringBuilder("Illegal character point (0x"), codePoint, ") to output; max is 0x10FFFF as per RFC 4627");
        }
        if (codePoint >= 55296) {
            if (codePoint <= 56319) {
                return MultiFactory4.appendHex(new StringBuilder("Unmatched first part of surrogate pair (0x"), codePoint, ")");
            }
            return MultiFactory4.appendHex(new StringBuilder("Unmatched second part of surrogate pair (0x"), codePoint, ")");
        }
        return MultiFactory4.appendHex(new StringBuilder("Illegal character point (0x"), codePoint, ") to output");
    }
}
