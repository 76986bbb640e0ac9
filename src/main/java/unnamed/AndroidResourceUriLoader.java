/*
 * Decodes "android.resource" URIs into bitmap resources: a() accepts a source only when its URI
 * scheme is android.resource, and b() loads the drawable through resourceLoader, then hands it
 * with the requested width, height and bitmapPool to DrawableBitmapConverter. Both methods cast
 * the source to Uri, so any other source type fails with ClassCastException.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.net.Uri;

import java.io.IOException;

public final class AndroidResourceUriLoader implements am7 {
    public final UriDrawableLoader resourceLoader;
    public final h10 bitmapPool;

    public AndroidResourceUriLoader(UriDrawableLoader resourceLoader, h10 bitmapPool) {
        this.resourceLoader = resourceLoader;
        this.bitmapPool = bitmapPool;
    }

    @Override
    public final boolean a(Object source, DecodeOptions options) throws IOException {
        return "android.resource".equals(((Uri) source).getScheme());
    }

    @Override
    public final ValueHolder6 b(Object source, int width, int height, DecodeOptions options) throws IOException {
        Uri uri = (Uri) source;

        // LOAD RESOURCE URI AS A DRAWABLE RESOURCE.
        ValueHolder6 drawableResource = resourceLoader.load(uri, options);

        // RETURN NULL IF THE DRAWABLE RESOURCE IS NULL.
        if (drawableResource == null) return null;

        // CONVERT THE DRAWABLE TO A BITMAP RESOURCE.
        Drawable drawable = (Drawable) ((DrawableHolder) drawableResource).get();
        // Width and height are the caller's target size, passed on as given; the cast to
        // DrawableHolder assumes the loader returns that holder type.
        return DrawableBitmapConverter.toBitmap(bitmapPool, drawable, width, height);
    }
}
