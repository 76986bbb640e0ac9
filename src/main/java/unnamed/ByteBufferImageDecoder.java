/*
 * Decodes an image held in a ByteBuffer by wrapping the buffer as an ImageDecoder source and
 * passing it, with the requested size and options, to this object's own SourceImageDecoder. Every
 * ByteBuffer is accepted up front.
 */
package unnamed;

import android.graphics.ImageDecoder;

import java.io.IOException;
import java.nio.ByteBuffer;

public final class ByteBufferImageDecoder implements DataDecoder {

    public final SourceImageDecoder decoder = new SourceImageDecoder();

    @Override
    public final boolean canDecode(Object obj, TransformOptions transformOptions) throws IOException {
        // The cast throws ClassCastException for input that is not a ByteBuffer.
        ByteBuffer byteBuffer = (ByteBuffer) obj;
        return true;
    }

    @Override
    public final DecodedResource decode(Object obj, int width, int height, TransformOptions transformOptions) throws IOException {
        ByteBuffer byteBuffer = (ByteBuffer) obj;
        ImageDecoder.Source createSource = ImageDecoder.createSource(byteBuffer);
        return this.decoder.decode(createSource, width, height, transformOptions);
    }
}
