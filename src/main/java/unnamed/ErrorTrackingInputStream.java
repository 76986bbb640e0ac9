/*
 * Wraps a ReadableStream2 and forwards every InputStream call to it. A failure in any read or skip
 * is stored in ioException and then rethrown, so the last such failure can be inspected later.
 * Failures from available, close, mark and reset are passed through without being recorded. source
 * must be set before the first call.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;

public final class ErrorTrackingInputStream extends InputStream {
    public static final ArrayDeque bufferPool = new ArrayDeque(0);
    public ReadableStream2 source;
    public IOException ioException;

    @Override
    public final int available() throws IOException {
        return this.source.available();
    }

    @Override
    public final void close() throws IOException {
        this.source.close();
    }

    @Override
    public final void mark(int i) {
        this.source.mark(i);
    }

    @Override
    public final boolean markSupported() {
        // Reports mark support without asking source; the getClass call only makes an unset source
        // fail here with a NullPointerException.
        this.source.getClass();
        return true;
    }

    @Override
    public final int read() throws IOException {
        try {
            return this.source.read();
        } catch (IOException e) {
            // Stored before rethrowing, so the failure stays readable even when a caller catches
            // and drops the exception.
            this.ioException = e;
            throw e;
        }
    }

    @Override
    public final synchronized void reset() throws IOException {
        this.source.reset();
    }

    @Override
    public final long skip(long j) throws IOException {
        try {
            return this.source.skip(j);
        } catch (IOException e) {
            this.ioException = e;
            throw e;
        }
    }

    @Override
    public final int read(byte[] bArr) throws IOException {
        try {
            return this.source.read(bArr);
        } catch (IOException e) {
            this.ioException = e;
            throw e;
        }
    }

    @Override
    public final int read(byte[] bArr, int offset, int length) throws IOException {
        try {
            return this.source.read(bArr, offset, length);
        } catch (IOException e) {
            this.ioException = e;
            throw e;
        }
    }
}
