/*
 * Lets a bitmap transformation run on drawables. The drawable is drawn into a bitmap from Glide's
 * pool at the requested size, the delegate transforms it, and the result is wrapped back as a
 * drawable resource.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import java.security.MessageDigest;

public final class DrawableBitmapTransform implements ImageTransformation<Drawable> {

    public final ImageTransformation<Bitmap> delegate;

    /**
     * When false, a drawable that cannot be converted is returned untouched; when true, the
     * failure goes to throwIllegalArgumentWith.
     */
    public final boolean warnOnFailure;

    public DrawableBitmapTransform(ImageTransformation<Bitmap> bitmapTransform, boolean warn) {
        this.delegate = bitmapTransform;
        this.warnOnFailure = warn;
    }

    @Override
    public final void updateDigest(MessageDigest digest) {
        this.delegate.updateDigest(digest);
    }

    @Override
    public final ValueHolder6<Drawable> transform(Context ctx, ValueHolder6<Drawable> holder, int w,
                                                  int h) {
        BitmapPool pool = com.bumptech.glide.Glide.get(ctx).bitmapPool;
        Drawable drawable = (Drawable) holder.get();
        BitmapUtils p = DrawableBitmapConverter.toBitmap(pool, drawable, w, h);
        if (p == null) {
            if (!this.warnOnFailure) {
                return holder;
            }
            ConfiguredDispatcher.throwIllegalArgumentWith("Unable to convert ", drawable, " to a Bitmap");
            return null;
        }
        ValueHolder6<Bitmap> transformed = this.delegate.transform(ctx, p, w, h);
        // An unchanged result means the delegate did nothing, so the intermediate bitmap resource
        // is reset and the original holder is returned.
        if (transformed.equals(p)) {
            transformed.reset();
            return holder;
        }
        return (ValueHolder6<Drawable>) (ValueHolder6) new ResourcesDrawable(ctx.getResources(), transformed);
    }


    @Override
    public final boolean equals(Object obj) {
        // Equality and hash use only the delegate, so two wrappers that differ only in
        // warnOnFailure are equal.
        if (!(obj instanceof DrawableBitmapTransform)) {
            return false;
        }
        boolean wd = delegate.equals(((DrawableBitmapTransform) obj).delegate);
        return wd;
    }

    @Override
    public final int hashCode() {
        int h = this.delegate.hashCode();
        return h;
    }
}
