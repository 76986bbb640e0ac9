/*
 * Wraps an input stream and inserts a fixed block of bytes, followed by one orientation byte,
 * right after the stream's first two bytes. bytesRead counts the bytes returned to the caller and
 * picks the source. Positions 0 and 1 come from the wrapped stream, positions 2 to headerLength -
 * 1 come from exifHeader, position headerLength is the orientation byte, and later positions come
 * from the wrapped stream again. mark and reset are refused because the counter cannot be rewound.
 */
package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class ExifOrientationInputStream extends FilterInputStream {
    public static final byte[] exifHeader = {-1, -31, 0, 28, 69, 120, 105, 102, 0, 0, 77, 77, 0, 0, 0, 0, 0, 8, 0, 1, 1, 18, 0, 2, 0, 0, 0, 1, 0};
    public static final int headerLength;
    public int bytesRead;
    public final byte orientation;

    static {
        // The 2 covers the leading passed-through bytes. exifHeader holds 29 bytes, so
        // headerLength is 31 and the orientation byte lands at output position 31.
        headerLength = exifHeader.length + 2;
    }

    public ExifOrientationInputStream(InputStream in, int orientation) {
        super(in);
        // The accepted range is -1 to 8, and the value is kept as one byte.
        if (orientation < -1 || orientation > 8) {
            RecordFactory8.throwIllegalArgumentMessage(ResultHandlerFactory.appendInt(orientation, "Cannot add invalid orientation: "));
            throw null;
        } else {
            this.orientation = (byte) orientation;
        }
    }

    @Override
    public void mark(int readlimit) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean markSupported() {
        return false;
    }

    @Override
    public int read(byte[] buffer, int byteOffset, int byteCount) throws IOException {
        int count;
        int position = this.bytesRead;
        int length = headerLength;
        if (position > length) {
            count = super.read(buffer, byteOffset, byteCount);
        } else if (position == length) {
            buffer[byteOffset] = this.orientation;
            count = 1;
        } else if (position < 2) {
            // Reads at most the bytes left before position 2, so a wrapped-stream read never runs
            // into the inserted block.
            count = super.read(buffer, byteOffset, 2 - position);
        } else {
            // Example: at position 2 with byteCount 100, this copies 29 bytes and bytesRead
            // becomes 31, so the next call returns just the orientation byte.
            int min = Math.min(length - position, byteCount);
            int headerOffset = this.bytesRead - 2;
            System.arraycopy(exifHeader, headerOffset, buffer, byteOffset, min);
            count = min;
        }
        // A result of -1 or 0 leaves the position unchanged.
        if (count > 0) {
            this.bytesRead += count;
        }
        return count;
    }

    @Override
    public void reset() throws IOException {
        throw new UnsupportedOperationException();
    }

    @Override
    public long skip(long n) throws IOException {
        long skipped = super.skip(n);
        if (skipped > 0) {
            this.bytesRead = (int) (this.bytesRead + skipped);
        }
        return skipped;
    }

    @Override
    public int read() throws IOException {
        int value;
        int position = this.bytesRead;
        if (position < 2 || position > headerLength) {
            value = super.read();
        } else {
            int length = headerLength;
            // Masking with 255 returns header bytes as 0 to 255, so a stored byte such as -1 comes
            // back as 255 and is not mistaken for end of stream.
            value = position == length ? this.orientation : exifHeader[position - 2] & 255;
        }
        if (value != -1) {
            this.bytesRead++;
        }
        return value;
    }
}
