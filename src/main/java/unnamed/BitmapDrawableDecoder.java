/*
 * Adapts a decoder that yields a Bitmap into one that yields a BitmapDrawable. Support checks go
 * straight to the wrapped decoder, and each decoded bitmap holder is wrapped together with the
 * Resources given at construction.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import java.io.IOException;

public final class BitmapDrawableDecoder<DataType> implements ResourceDecoder<DataType, BitmapDrawable> {
    public final Resources resources;
    public final ResourceDecoder<DataType, Bitmap> decoder;

    public BitmapDrawableDecoder(Resources resources, ResourceDecoder<DataType, Bitmap> decoder) {
        this.resources = resources;
        this.decoder = decoder;
    }

    @Override
    public final boolean handles(DataType o, DecodeOptions options) throws IOException { return decoder.handles(o, options); }

    @Override
    public final ValueHolder6<BitmapDrawable> decode(DataType o, int width, int height, DecodeOptions options) throws IOException {
        final ValueHolder6<Bitmap> bitmapValueHolder6 = decoder.decode(o, width, height, options);
        // A null holder from the wrapped decoder passes through as null, so no drawable is built
        // when that decode yields nothing.
        return bitmapValueHolder6 == null ? null : new ResourcesDrawable(resources, bitmapValueHolder6);
    }
}
