/*
 * Adapts a byte InputStream into a Reader that accepts only 7-bit ASCII, mapping each byte to the
 * char with the same code. Both read methods pull bytes from the wrapped stream. On the first byte
 * of 128 or more they throw InvalidAsciiException, built from errorReporter, locale, the key
 * "InvalidASCII" and the byte value. mark, reset, skip and close go straight to the stream, and
 * the caller-supplied buffer is scratch space for the bulk read.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.util.Locale;

public final class AsciiReader extends Reader {

    public final InputStream stream;

    public final byte[] buffer;

    public final MessageProvider errorReporter;

    public final Locale locale;

    public AsciiReader(InputStream inputStream, byte[] bArr, MessageProvider messageProvider, Locale locale) {
        this.stream = inputStream;
        this.buffer = bArr;
        this.errorReporter = messageProvider;
        this.locale = locale;
    }

    @Override
    public final void close() throws IOException {
        this.stream.close();
    }

    @Override
    public final void mark(int readAheadLimit) throws IOException {
        this.stream.mark(readAheadLimit);
    }

    @Override
    public final boolean markSupported() {
        return this.stream.markSupported();
    }

    @Override
    public final int read(char[] buf, int offset, int len) throws IOException {
        byte[] buffer = this.buffer;
        // Reads at most one buffer-full per call: len 100 with a 64-byte buffer asks the stream
        // for 64 bytes, and the caller sees the short count.
        int n = len > buffer.length ? buffer.length : len;
        InputStream inputStream = this.stream;
        int r = inputStream.read(buffer, 0, n);
        for (int i = 0; i < r; i++) {
            byte v = buffer[i];
            // Bytes above 0x7F are not ASCII
            if (v < 0) {
                // Java bytes are signed, so v & 0xff restores the unsigned value for the message:
                // byte -1 is reported as "255".
                Object[] args = {Integer.toString(v & 0xff)};
                MessageProvider msgProvider = this.errorReporter;
                Locale locale = this.locale;
                throw new InvalidAsciiException(msgProvider, locale, "InvalidASCII", args);
            }
            buf[offset + i] = (char) v;
        }
        return r;
    }

    @Override
    public final boolean ready() throws IOException {
        return false;
    }

    @Override
    public final void reset() throws IOException {
        this.stream.reset();
    }

    @Override
    public final long skip(long n) throws IOException {
        return this.stream.skip(n);
    }

    @Override
    public final int read() throws IOException {
        int r = this.stream.read();
        if (r >= 128) {
            Object[] args = {Integer.toString(r)};
            MessageProvider msgProvider = this.errorReporter;
            Locale locale = this.locale;
            throw new InvalidAsciiException(msgProvider, locale, "InvalidASCII", args);
        }
        return r;
    }
}
