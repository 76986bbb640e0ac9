/*
 * Returns a bitmap unchanged when it already fits within the target width and height, and
 * otherwise passes it with the pool and target size to ns8.b. Its cache key bytes, equals and
 * hashCode are all fixed, so every instance counts as the same transformation.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Paint;

import java.security.MessageDigest;

public final class CenterInsideTransformation extends BitmapTransformation {
    /**
     * Fixed bytes fed to the digest, so keys from this transformation differ from those of
     * transformations that feed other bytes.
     */
    public static final byte[] ID_BYTES =
              "com.bumptech.glide.load.resource.bitmap.CenterInside".getBytes(y26.a_4);

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
    }

    @Override
    public final Bitmap transformBitmap(
            CacheStore pool, Bitmap toTransform, int outWidth, int outHeight) {
        Paint paint = ns8.a;
        // A bitmap that already fits the target size is returned unchanged
        if (toTransform.getWidth() <= outWidth && toTransform.getHeight() <= outHeight) {
            return toTransform;
        }
        // Example: a 400x300 bitmap with a 200x200 target fails the fit check and goes to ns8.b; a
        // 100x100 one returns above.
        return ns8.b(
                  pool, toTransform, outWidth, outHeight);
    }

    @Override
    public final boolean equals(Object o) {
        // Every instance equals every other, which matches the constant hash code below.
        return o instanceof CenterInsideTransformation;
    }

    @Override
    public final int hashCode() {
        return -670243078;
    }
}
