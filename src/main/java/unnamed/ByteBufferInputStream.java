/*
 * Reads a ByteBuffer's remaining bytes as an InputStream; each read advances the buffer's own
 * position, which other users of the buffer share.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class ByteBufferInputStream extends InputStream {
    public final ByteBuffer buffer;

    public ByteBufferInputStream(ByteBuffer byteBuffer) {
        this.buffer = byteBuffer;
    }

    @Override // java.io.InputStream
    public final int available() {
        return this.buffer.remaining();
    }

    @Override // java.io.InputStream
    public final int read(byte[] bArr, int i, int i2) throws IOException {
        ByteBuffer byteBuffer = this.buffer;
        if (!byteBuffer.hasRemaining()) {
            return -1;
        }
        // Copies at most what is left: with 10 bytes remaining and a request for 4, four are
        // copied and 6 remain.
        int min = Math.min(i2, byteBuffer.remaining());
        byteBuffer.get(bArr, i, min);
        return min;
    }

    @Override // java.io.InputStream
    public final int read() throws IOException {
        ByteBuffer byteBuffer = this.buffer;
        // Masking with 255 maps signed bytes to 0..255, so -1 is left to mean end of stream.
        return byteBuffer.hasRemaining() ? byteBuffer.get() & 255 : -1;
    }
}
