/*
 * Presents a seekable stream as an Android MediaDataSource whose size is unknown. The position
 * field remembers where the next read will start, so readAt seeks only when the requested offset
 * differs from it. A value of -1 marks the position as unknown after a failed read.
 */
package unnamed;

import android.media.MediaDataSource;

import java.io.IOException;
import java.io.InputStream;

public final class InputStreamMediaSource extends MediaDataSource {
    public long position;
    public final ImageMetadataReader.SeekableInputStream source;

    public InputStreamMediaSource(ImageMetadataReader.SeekableInputStream iVar) {
        this.source = iVar;
    }

    @Override // android.media.MediaDataSource, java.io.Closeable, java.lang.AutoCloseable
    public final void close() throws IOException {
    }

    @Override // android.media.MediaDataSource
    public final long getSize() throws IOException {
        // Returning -1 tells MediaDataSource users that the size is unknown.
        return -1L;
    }

    @Override // android.media.MediaDataSource
    public final int readAt(long j, byte[] bArr, int i, int i2) throws IOException {
        ImageMetadataReader.SeekableInputStream iVar = this.source;
        InputStream inputStream = iVar.inputStream;
        if (i2 == 0) {
            return 0;
        }
        try {
            if (j < 0) {
                return -1;
            }
            long current = this.position;
            // A jump forward past the bytes the stream reports as available is answered as end of
            // data rather than seeked. With position 100 and 50 bytes available, offset 200
            // returns -1 while offset 120 seeks. When position is -1 the check is skipped and the
            // seek is always tried.
            if (current != j) {
                if (current >= 0 && j >= current + inputStream.available()) {
                    return -1;
                }
                iVar.seek(j);
                this.position = j;
            }
            // The length is capped by available(), so a call may return fewer bytes than
            // requested, or 0 when nothing is available, which leaves position unchanged.
            int read = iVar.read(bArr, i, inputStream.available() < i2 ? inputStream.available() : i2);
            if (read >= 0) {
                this.position += read;
                return read;
            }
            // A negative read means end of stream. Position becomes unknown, so the next call
            // seeks again.
            this.position = -1L;
            return -1;
        } catch (IOException unused) {
            this.position = -1L;
            return -1;
        }
    }
}
