package unnamed;

import android.graphics.drawable.Drawable;

import java.io.IOException;

/** Wraps a given {@link Drawable} as it is; any source is accepted. */
public final class DrawableResourceDecoder implements SourceDecoder {

    @Override
    public final boolean canHandle(Object source, DecodeOptions options) throws IOException {
        // Any source is accepted; a non-Drawable fails later in decode with ClassCastException.
        return true;
    }

    @Override
    public final ValueHolder6 decode(
            Object source, int width, int height, DecodeOptions options) throws IOException {
        Drawable drawable = (Drawable) source;
        // A null source yields null rather than a wrapper.
        return drawable != null ? new DrawableTarget(drawable) : null;
    }
}
