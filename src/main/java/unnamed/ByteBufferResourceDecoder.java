/*
 * Decodes a ByteBuffer into a ValueHolder6. It wraps the buffer, the held decoder's parsers and
 * its array pool in a ByteBufferSource, then passes that source to SampledBitmapDecoder.decode
 * with i, i2, the options and NO_CALLBACKS.
 */
package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;

public final class ByteBufferResourceDecoder implements am7 {
    public final SampledBitmapDecoder decoder;

    public ByteBufferResourceDecoder(SampledBitmapDecoder decoder) {
        this.decoder = decoder;
    }

    @Override
    public final boolean a(Object obj, DecodeOptions decodeOptions) throws IOException {
        ByteBuffer byteBuffer = (ByteBuffer) obj;
        return true;
    }

    @Override
    public final ValueHolder6 b(Object obj, int i, int i2, DecodeOptions decodeOptions) throws IOException {
        ByteBuffer byteBuffer = (ByteBuffer) obj;
        SampledBitmapDecoder bitmapDecoder = this.decoder;
        return bitmapDecoder.decode(new DecodeSource.ByteBufferSource(byteBuffer, bitmapDecoder.parsers, bitmapDecoder.arrayPool), i, i2, decodeOptions, SampledBitmapDecoder.NO_CALLBACKS);
    }
}
