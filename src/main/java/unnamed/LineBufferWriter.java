/*
 * Writer that splits the characters written to it into lines at each '\n', gathering the current
 * line in a buffer and clearing it at each newline, flush or close.
 */
package unnamed;

import java.io.Writer;

public final class LineBufferWriter extends Writer {
    /**
     * Holds the current unfinished line; a '\n' is never stored in it.
     */
    public final StringBuilder buffer = new StringBuilder(128);

    // Ends the current line; its text is not kept.
    public void flushBuffer() {
        if (buffer.length() > 0) {
            buffer.toString();
            buffer.delete(0, buffer.length());
        }
    }

    @Override
    public void write(char[] cbuf, int off, int len) {
        for (int i = 0; i < len; i++) {
            char c = cbuf[off + i];
            // A '\r' is not treated as a line end, so text with "\r\n" line endings leaves a
            // trailing carriage return on each line.
            if (c == '\n') flushBuffer();
            else buffer.append(c);
        }
    }

    @Override
    public void flush() {
        flushBuffer();
    }

    @Override
    public void close() {
        flushBuffer();
    }
}
