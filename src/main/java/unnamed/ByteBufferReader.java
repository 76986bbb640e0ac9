/*
 * Reads 16-bit values from a ByteBuffer window and ensures the shared SecureUtils instance exists
 * on creation.
 */
package unnamed;

import java.nio.ByteBuffer;

public class ByteBufferReader {
    public int count;
    public int offset;
    public int limit;
    public ByteBuffer buffer;

    public ByteBufferReader() {
        // 确保共享实例已创建
        if (SecureUtils.instance == null) {
            SecureUtils.instance = new SecureUtils();
        }
    }

    public final int readShort(int index) {
        // Indexes at or past limit give 0; otherwise the index is relative to offset, so offset 8
        // and index 2 read bytes 10 and 11.
        return index < this.limit ? this.buffer.getShort(this.offset + index) : 0;
    }
}
