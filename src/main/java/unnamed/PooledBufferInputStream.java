/*
 * Returns the bytes in buffer[position..limit) first, then falls back to the wrapped source once
 * that window is drained. The array goes back to the pool when the window empties, on close, or
 * when skip passes its end. While the window is live, mark and reset do nothing and markSupported
 * reports false; afterwards all three delegate to source.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

/**
 * Wraps a real InputStream. If the wrapped bytes are already buffered
 * they are read from a {@code byte[]}, otherwise they are read from the
 * real stream.
 *
 * Closing this object will close the real stream.
 */
public final class PooledBufferInputStream extends InputStream {
    public final BufferPool pool;
    public final InputStream source;
    /**
     * Null once released; every read, skip and mark method tests it to choose between the array
     * and source.
     */
    public byte[] buffer;
    public int position;
    public final int limit;

    public PooledBufferInputStream(BufferPool pool, InputStream source, byte[] buffer, int position, int limit) {
        this.pool = pool;
        this.source = source;
        this.buffer = buffer;
        this.position = position;
        this.limit = limit;
    }

    @Override
    public final int available() throws IOException {
        if (buffer != null) {
            return limit - position;
        } else {
            return source.available();
        }
    }

    /**
     * The field is cleared before the array is handed to the pool, so it is released at most once
     * even on repeated calls; with a null pool the array is simply dropped.
     */
    public final void releaseBuffer() {
        if (buffer != null) {
            byte[] tmp = buffer;
            buffer = null;
            if (pool != null) {
                pool.release(tmp);
            }
        }
    }

    @Override
    public final void close() throws IOException {
        releaseBuffer();
        source.close();
    }

    @Override
    public final synchronized void mark(int readlimit) {
        if (buffer == null) {
            source.mark(readlimit);
        }
    }

    @Override
    public final boolean markSupported() {
        return buffer == null && source.markSupported();
    }

    @Override
    public final int read(byte[] b, int off, int len) throws IOException {
        if (buffer != null) {
            int remaining = limit - position;
            // Clamps the read to the bytes left, so one call never spans array and source: with
            // position 6, limit 10 and len 8, it copies 4 and returns 4.
            if (len > remaining) {
                len = remaining;
            }
            System.arraycopy(buffer, position, b, off, len);
            position += len;
            if (position >= limit) {
                releaseBuffer();
            }
            return len;
        } else {
            return source.read(b, off, len);
        }
    }

    @Override
    public final synchronized void reset() throws IOException {
        if (buffer == null) {
            source.reset();
        }
    }

    @Override
    public final long skip(long n) throws IOException {
        long skippedFromBuffer = 0;
        if (buffer != null) {
            // When n is below what is left, only position moves. Otherwise the rest of the window
            // counts as skipped and the remainder goes to source: with 3 left and n 10, it
            // releases, skips up to 7 from source and returns that count plus 3.
            long remaining = limit - position;
            if (remaining > n) {
                position += (int) n;
                return n;
            } else {
                skippedFromBuffer = remaining;
                releaseBuffer();
                n -= skippedFromBuffer;
            }
        }
        if (n > 0) {
            return source.skip(n) + skippedFromBuffer;
        }
        return skippedFromBuffer;
    }

    @Override
    public final int read(byte[] b) throws IOException {
        return read(b, 0, b.length);
    }

    @Override
    public final int read() throws IOException {
        if (buffer != null) {
            // Masks to 0..255 so a stored byte of -1 returns 255 rather than the end-of-stream
            // value.
            int result = buffer[position++] & 0xff;
            if (position >= limit) {
                releaseBuffer();
            }
            return result;
        } else {
            return source.read();
        }
    }
}
