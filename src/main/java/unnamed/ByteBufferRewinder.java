/*
 * Glide data rewinder for ByteBuffer input. The factory wraps each buffer it is given, and
 * rewindAndGet resets that buffer's position to 0 so the same bytes can be decoded again from the
 * start. cleanup has nothing to release.
 */
package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;

public final class ByteBufferRewinder implements com.bumptech.glide.load.data.DataRewinder {
    
    public static final class Factory implements com.bumptech.glide.load.data.DataRewinder.Factory {
        @Override
        public final Class<ByteBuffer> getDataClass() {
            return ByteBuffer.class;
        }
        
        @Override
        public final com.bumptech.glide.load.data.DataRewinder build(final Object o) {
            // The cast relies on Glide calling this factory only with objects of the class
            // returned by getDataClass.
            return new ByteBufferRewinder((ByteBuffer)o);
        }
    }
    
    public final ByteBuffer buffer;
    
    public ByteBufferRewinder(final ByteBuffer buffer) {
        super();
        this.buffer = buffer;
    }
    
    @Override
    public final void cleanup() {
    }
    
    @Override
    public final Object rewindAndGet() throws IOException {
        // Only the position is reset; the limit and contents stay as they were.
        this.buffer.position(0);
        return this.buffer;
    }
}
