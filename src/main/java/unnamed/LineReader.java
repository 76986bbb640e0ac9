/*
 * Reads UTF-8 lines from a file stream through an 8192-byte buffer, with pos and end marking the
 * unread bytes. readLine first scans the buffer for a line feed. If none is found, it copies the
 * leftover bytes into a growing stream and refills until one arrives. A trailing carriage return
 * is dropped, so LF and CRLF endings both work. Reads and close lock on the stream.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.EOFException;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;

public final class LineReader implements Closeable {
    public byte[] buf;
    public final FileInputStream stream;
    /**
     * This is one past the last valid byte, and it is set to -1 while a refill is pending.
     */
    public int end;
    public int pos;
    public final Charset charset;

    public LineReader(FileInputStream stream, Charset charset) {
        // Only UTF-8 is accepted: a null charset or any other charset throws.
        if (charset == null) {
            throw null;
        } else if (!charset.equals(TextCharsets.UTF_8)) {
            RecordFactory8.throwIllegalArgumentMessage("Unsupported encoding");
            throw null;
        } else {
            this.stream = stream;
            this.charset = charset;
            this.buf = new byte[8192];
        }
    }

    public final String readLine() throws IOException {
        synchronized (this.stream) {
            byte[] buf = this.buf;
            if (buf == null) {
                throw new IOException("LineReader is closed");
            } else {
                int pos;
                // An emptied buffer is refilled first, and end of stream at this point throws
                // EOFException.
                if (this.pos >= this.end) {
                    int read = this.stream.read(buf, 0, buf.length);
                    if (read == -1) {
                        throw new EOFException();
                    }

                    this.pos = 0;
                    this.end = read;
                }

                for(int i = this.pos; i != this.end; ++i) {
                    byte[] current = this.buf;
                    if (current[i] == 10) {
                        // For example, bytes "ab\r\n" from pos 0 put the line feed at 3, and byte
                        // 2 is 13, so the line is bytes 0 to 1, "ab".
                        if (i != this.pos) {
                            pos = i - 1;
                            if (current[pos] != 13) {
                                pos = i;
                            }
                        } else {
                            pos = i;
                        }

                        String line = new String(current, this.pos, pos - this.pos, this.charset.name());
                        this.pos = i + 1;
                        return line;
                    }
                }

                // No line feed was buffered, so the leftover bytes go into a stream with 80 bytes
                // of slack.
                ByteArrayOutputStream out = new ByteArrayOutputStream(this.end - this.pos + 80) {
                    // Drops a trailing carriage return from the collected line.
                    @Override
                    public final String toString() {
                        int count = this.count;
                        if (count > 0 && this.buf[count - 1] == 13) {
                            count--;
                        }

                        try {
                            return new String(this.buf, 0, count, LineReader.this.charset.name());
                        } catch (UnsupportedEncodingException e) {
                            TypedFactory3.throwAssertion(e);
                            return null;
                        }
                    }
                };

                while(true) {
                    byte[] pending = this.buf;
                    int start = this.pos;
                    out.write(pending, start, this.end - start);
                    // The buffer is marked used up before reading, so after a failed read the next
                    // call refills it instead of rescanning stale bytes.
                    this.end = -1;
                    InputStream stream = this.stream;
                    byte[] buffer = this.buf;
                    int read = stream.read(buffer, 0, buffer.length);
                    // End of stream partway through a line throws, and the bytes gathered so far
                    // are discarded.
                    if (read == -1) {
                        throw new EOFException();
                    }

                    this.pos = 0;

                    this.end = read;

                    for(pos = 0; pos != this.end; ++pos) {
                        byte[] chunk = this.buf;
                        if (chunk[pos] == 10) {
                            int lineStart = this.pos;
                            if (pos != lineStart) {
                                // A carriage return that ended the previous chunk is trimmed in
                                // toString, which also covers this path.
                                out.write(chunk, lineStart, pos - lineStart);
                            }

                            this.pos = pos + 1;
                            return out.toString();
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void close() throws IOException {
        synchronized (this.stream) {
            // Only the first close closes the stream, and the null buffer makes later reads throw
            // IOException.
            if (this.buf != null) {
                this.buf = null;
                this.stream.close();
            }
        }
    }
}
