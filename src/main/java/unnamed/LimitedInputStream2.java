/*
 * Caps how much can be read from the wrapped stream after mark: mark stores its read limit as the
 * remaining count, each read and skip is clamped to what remains and subtracts what it got, and
 * reset lifts the cap. Integer.MIN_VALUE in limit means no cap is active.
 */
package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;

/**
 * An {@link java.io.InputStream} that limits the number of bytes which can be read.
 */
public final class LimitedInputStream2 extends FilterInputStream {
    public int limit = Integer.MIN_VALUE;

    public LimitedInputStream2(ErrorTrackingInputStream in) {
        super(in);
    }

    @Override
    public int available() throws IOException {
        return (limit == Integer.MIN_VALUE) ? super.available() : Math.min(limit, super.available());
    }

    /**
     * Example: after mark(10), read(b, 0, 100) asks the wrapped stream for only 10 bytes; once 10
     * are consumed limit is 0, so the next read returns -1 and skip returns 0.
     */
    public long clampToLimit(long n) {
        if (limit == 0)
            return -1;

        if (limit != Integer.MIN_VALUE && n > limit)
            return limit;

        return n;
    }

    public void consume(long len) {
        // An end-of-stream result of -1 is not subtracted from the remaining count.
        if (limit != Integer.MIN_VALUE && len != -1)
            limit -= (int) len;
    }

    @Override
    public synchronized void mark(int readLimit) {
        super.mark(readLimit);
        limit = readLimit;
    }

    @Override
    public int read() throws IOException {
        if (clampToLimit(1) == -1)
            return -1;
        int result = super.read();
        consume(1);
        return result;
    }

    @Override
    public synchronized void reset() throws IOException {
        super.reset();
        limit = Integer.MIN_VALUE;
    }

    @Override
    public long skip(long n) throws IOException {
        if ((n = clampToLimit(n)) == -1)
            return 0;
        long result = super.skip(n);
        consume(result);
        return result;
    }

    @Override
    public int read(byte[] b, int off, int len) throws IOException {
        if ((len = (int) clampToLimit(len)) == -1)
            return -1;
        int result = super.read(b, off, len);
        consume(result);
        return result;
    }
}
