/*
 * Lets a bitmap transformation be applied to an animated drawable. The drawable's first frame is
 * wrapped as a bitmap resource and passed through the delegate. The delegate and its result are
 * then handed to the drawable's frame loader. The cache key, equality and hash all come from the
 * delegate alone, so two wrappers over equal delegates compare equal.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import java.security.MessageDigest;

public final class GlideBitmapTransformWrapper implements ImageTransform<AnimatedDrawable> {
    public final ImageTransform<Bitmap> delegate;

    public GlideBitmapTransformWrapper(ImageTransform<Bitmap> imageTransform) {
        CaptureLauncher.checkNotNull(imageTransform, "Argument must not be null");
        this.delegate = imageTransform;
    }

    @Override // unnamed.ImageTransform
    public final void updateKey(MessageDigest messageDigest) {
        this.delegate.updateKey(messageDigest);
    }

    @Override // unnamed.ImageTransform
    public final ImageResource<AnimatedDrawable> transform(Context context, ImageResource<AnimatedDrawable> resource, int i, int i2) {
        AnimatedDrawable animatedDrawable = resource.get();
        BitmapStore bitmapStore = com.bumptech.glide.a.b(context).a;
        Bitmap firstFrame = animatedDrawable.state.frameLoader.firstFrame;
        BitmapUtils bitmapUtils = new BitmapUtils(bitmapStore, firstFrame);
        ImageTransform<Bitmap> delegate = this.delegate;
        ImageResource<Bitmap> transform = delegate.transform(context, bitmapUtils, i, i2);
        // A new resource from the delegate means the first-frame wrapper is no longer needed, so
        // it is recycled. If the delegate returned the wrapper itself, it is the result and is
        // kept.
        if (bitmapUtils != transform) {
            bitmapUtils.recycle();
        }
        Bitmap bitmap = transform.get();
        animatedDrawable.state.frameLoader.setFrameTransformation(delegate, bitmap);
        // The same resource comes back; the change is carried by the frame loader.
        return resource;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof GlideBitmapTransformWrapper) {
            return this.delegate.equals(((GlideBitmapTransformWrapper) obj).delegate);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.delegate.hashCode();
    }
}
