/*
 * Decodes an InputStream as an image by copying it into a ByteBuffer, wrapping that in an
 * ImageDecoder source and passing it, with the requested width, height and options, to
 * ImageSourceDecoder.
 */
package unnamed;

import android.graphics.ImageDecoder;

import java.io.IOException;
import java.io.InputStream;

public final class ImageDecoderLoader implements ResourceDecoder {

    public final ImageSourceDecoder decoder = new ImageSourceDecoder();

    @Override
    public final boolean handles(Object obj, DecodeOptions decodeOptions) throws IOException {
        // Accepts every input, so a wrong type only fails at the cast in decode.
        return true;
    }

    @Override
    public final ValueHolder6 decode(Object obj, int i, int i2, DecodeOptions decodeOptions) throws IOException {
        ImageDecoder.Source source;
        source = ImageDecoder.createSource(ByteBufferStreamCache.toByteBuffer((InputStream) obj));
        ImageSourceDecoder decoder = this.decoder;
        return decoder.decode(source, i, i2, decodeOptions);
    }
}
