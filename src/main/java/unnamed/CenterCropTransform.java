package unnamed;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Paint;

import java.security.MessageDigest;

public final class CenterCropTransform extends BitmapTransformation {
    /**
     * These bytes feed the cache-key digest, so changing the string changes every cache key for
     * this transform.
     */
    public static final byte[] ID_BYTES = "com.bumptech.glide.load.resource.bitmap.CenterCrop".getBytes(CacheKey2.CHARSET);

    @Override
    public final void updateDigest(MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
    }

    @Override
    public final Bitmap transformBitmap(BitmapPool bitmapPool, Bitmap bitmap, int i, int i2) {
        Paint paint = BitmapTransformUtils.PAINT;
        // Returns the input itself when it already has the target size, and takes no pooled
        // bitmap.
        if (bitmap.getWidth() == i && bitmap.getHeight() == i2) {
            return bitmap;
        }
        // scale so the bitmap fills the target, then center the overflowing side
        Matrix matrix = new Matrix();
        int widthProduct = bitmap.getWidth() * i2;
        int heightProduct = bitmap.getHeight() * i;
        float dx = 0.0F;
        float scale;
        float dy;
        // Comparing w*i2 with h*i compares aspect ratios without dividing. For 200x100 into
        // 100x100, 20000 > 10000, so the scale is 1.0 and dx = -50, cropping 50 px on each side.
        if (widthProduct > heightProduct) {
            scale = (float) i2 / bitmap.getHeight();
            dx = (i - bitmap.getWidth() * scale) * 0.5F;
            dy = 0.0F;
        } else {
            scale = (float) i / bitmap.getWidth();
            dy = (i2 - bitmap.getHeight() * scale) * 0.5F;
        }
        matrix.setScale(scale, scale);
        matrix.postTranslate((int) (dx + 0.5F), (int) (dy + 0.5F));
        Bitmap result = bitmapPool.get(i, i2, bitmap.getConfig() != null ? bitmap.getConfig() : Bitmap.Config.ARGB_8888);
        result.setHasAlpha(bitmap.hasAlpha());
        BitmapTransformUtils.applyMatrix(bitmap, result, matrix);
        return result;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof CenterCropTransform;
    }

    @Override
    public final int hashCode() {
        return -599754482;
    }
}
