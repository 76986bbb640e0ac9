/*
 * Reports only an EXIF orientation value and never detects an image type. Both the buffer and
 * stream forms read through c, which asks an ExifReader for the Orientation attribute. The two
 * boolean queries always answer false.
 */
package unnamed;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicReference;

public final class ExifOrientationParser implements ImageHeaderParser
{
    @Override
    public final ImageType a(final ByteBuffer buffer) {
        return ImageHeaderParser.ImageType.UNKNOWN;
    }
    
    @Override
    public final int b(final ByteBuffer buffer, final CacheStore cacheStore) throws IOException {
        final AtomicReference bufferRef = ByteBufferStreamCache.BUFFER_REF;
        // The buffer is wrapped as an input stream so both inputs share one reading path.
        return this.c(new ByteBufferStreamCache.ByteBufferInputStream(buffer), cacheStore);
    }
    
    @Override
    public final int c(final InputStream inputStream, final CacheStore cacheStore) throws IOException {
        final int e = new ExifReader(inputStream).getAttributeInt(1, "Orientation");
        int n;
        // A result of 0 becomes -1; any other value, such as 6, is returned as read.
        if (e != 0) {
            n = e;
        }
        else {
            n = -1;
        }
        return n;
    }
    
    @Override
    public final boolean d(final InputStream inputStream, final CacheStore cacheStore) throws IOException {
        return false;
    }
    
    @Override
    public final boolean e(final ByteBuffer buffer, final CacheStore cacheStore) throws IOException {
        return false;
    }
    
    @Override
    public final ImageType f(final InputStream inputStream) {
        return ImageHeaderParser.ImageType.UNKNOWN;
    }
}
