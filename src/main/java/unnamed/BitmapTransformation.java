/*
 * Applies a subclass-defined bitmap transformation to a bitmap resource. transform checks the
 * requested size, fills in unset dimensions from the source bitmap, and hands the bitmap and a
 * BitmapPool to transformBitmap. The output is then wrapped as a new resource.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

public abstract class BitmapTransformation implements ImageTransformation<Bitmap> {
    @Override // unnamed.ImageTransformation
    public final Resource<Bitmap> transform(Context context, Resource<Bitmap> resource, int width, int height) {
        if (AppDispatch.isValidDimensions(width, height)) {
            BitmapPool bitmapPool = com.bumptech.glide.a.b(context).a;
            Bitmap bitmap = resource.get();
            // Integer.MIN_VALUE means keep the source size, so a request of MIN_VALUE by 300 on an
            // 800x600 bitmap becomes 800 by 300.
            if (width == Integer.MIN_VALUE) {
                width = bitmap.getWidth();
            }
            if (height == Integer.MIN_VALUE) {
                height = bitmap.getHeight();
            }
            Bitmap transformBitmap = transformBitmap(bitmapPool, bitmap, width, height);
            // If transformBitmap hands back the input bitmap itself, the caller's resource is
            // returned as is rather than wrapped again.
            if (bitmap.equals(transformBitmap)) {
                return resource;
            }
            return BitmapUtils.obtain(bitmapPool, transformBitmap);
        }
        RecordFactory8.throwIllegalArgumentMessage(RecordFactory10.concatFields(width, "Cannot apply transformation on width: ", height, " or height: ", " less than or equal to zero and not Target.SIZE_ORIGINAL"));
        return null;
    }

    public abstract Bitmap transformBitmap(BitmapPool bitmapPool, Bitmap bitmap, int width, int height);
}
