package unnamed;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.ImageHeaderParserUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;

/**
 * A {@link ResourceDecoder} that decodes animated GIF image data from an {@link InputStream}
 * by reading it fully into a {@link ByteBuffer} and handing that to a byte buffer decoder.
 */
public final class GifDecoder2 implements ResourceDecoder {
    public final ArrayList types;
    public final ByteBufferGifDecoder byteBufferDecoder;
    public final CacheStore byteArrayPool;

    public GifDecoder2(ArrayList types, ByteBufferGifDecoder byteBufferDecoder, CacheStore byteArrayPool) {
        this.types = types;
        this.byteBufferDecoder = byteBufferDecoder;
        this.byteArrayPool = byteArrayPool;
    }

    @Override
    public final boolean canDecode(Object o, DecodeOptions options) throws IOException {
        InputStream source = (InputStream) o;
        // Disabled animation is checked first, and && stops there, so the stream is not read at
        // all in that case.
        return !options.get(GifOptions.disableAnimation)
            && ImageHeaderParserUtils.getType(types, source, byteArrayPool) == ImageHeaderParser.ImageType.GIF;
    }

    @Override
    public final ValueHolder6 decode(Object o, int width, int height, DecodeOptions options)
            throws IOException {
        InputStream source = (InputStream) o;
        // The whole stream is buffered in memory in 16384-byte chunks, so memory use grows with
        // the GIF size.
        ByteArrayOutputStream baos = new ByteArrayOutputStream(16384);
        byte[] bytes = null;
        try {
            byte[] data = new byte[16384];
            int nRead;
            while ((nRead = source.read(data)) != -1) {
                baos.write(data, 0, nRead);
            }
            baos.flush();
            // Copies exactly the bytes read. For example, reads of 16,384 and 3,616 bytes give a
            // 20,000-byte array.
            bytes = baos.toByteArray();
        } catch (IOException e) {
            // An unreadable stream leaves bytes null, so nothing is decoded
        }
        ValueHolder6 result = null;

        if (bytes != null) {
            ByteBuffer byteBuffer = ByteBuffer.wrap(bytes);
            result = byteBufferDecoder.decode(byteBuffer, width, height, options);
        }

        // Null when the stream could not be read, or when the byte buffer decoder itself returns
        // null.
        return result;
    }
}
