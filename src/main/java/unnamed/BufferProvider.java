/*
 * Declares one method that supplies a ByteBuffer for a requested size.
 */
package unnamed;

import java.nio.ByteBuffer;

public interface BufferProvider {
    public ByteBuffer getBuffer(int size);
}
