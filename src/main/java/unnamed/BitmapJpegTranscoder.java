/*
 * Compresses the bitmap in the incoming holder to JPEG at quality 100, resets that holder, and
 * returns the bytes wrapped in a new ByteArrayResource.
 */
package unnamed;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

public final class BitmapJpegTranscoder implements DrawableTransformer<Bitmap, byte[]> {
    public final Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.JPEG;
    public final int quality = 100;

    @Override
    public final ValueHolder6<byte[]> transcode(ValueHolder6<Bitmap> valueHolder6, DecodeOptions decodeOptions) {
        Bitmap bitmap = valueHolder6.get();
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        bitmap.compress(this.compressFormat, this.quality, byteArrayOutputStream);
        // Reset runs only after compress has written the whole image to the stream, so the bitmap
        // is not read again.
        valueHolder6.reset();
        return new ByteArrayResource(byteArrayOutputStream.toByteArray());
    }
}
