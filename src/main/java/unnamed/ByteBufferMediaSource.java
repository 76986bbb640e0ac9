/*
 * Serves an in-memory ByteBuffer to Android media APIs as a MediaDataSource whose size is the
 * buffer's limit.
 */
package unnamed;

import android.media.MediaDataSource;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class ByteBufferMediaSource extends MediaDataSource {
    public final ByteBuffer buffer;

    public ByteBufferMediaSource(ByteBuffer byteBuffer) {
        this.buffer = byteBuffer;
    }

    @Override // java.io.Closeable, java.lang.AutoCloseable
    public final void close() {
    }

    @Override // android.media.MediaDataSource
    public final long getSize() {
        return this.buffer.limit();
    }

    @Override // android.media.MediaDataSource
    public final int readAt(long position, byte[] dest, int offset, int size) {
        // A position at or beyond the limit reports end of data as -1.
        if (position >= this.buffer.limit()) {
            return -1;
        }
        ((Buffer) this.buffer).position((int) position);
        // A read that would run past the end is shortened: with limit 100, position 90 and size
        // 32, it copies and returns 10 bytes.
        int min = Math.min(size, this.buffer.remaining());
        this.buffer.get(dest, offset, min);
        return min;
    }
}
