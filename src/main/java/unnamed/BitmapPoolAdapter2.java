/*
 * Implements BitmapPool without keeping any bitmaps: put recycles the bitmap at once, get and
 * getDirty each allocate a new bitmap, and clear and trimToSize do nothing.
 */
package unnamed;

import android.graphics.Bitmap;

public class BitmapPoolAdapter2 implements BitmapPool {
    @Override
    public void put(Bitmap bitmap) {
        // The bitmap is recycled immediately, so callers must not draw or read it after put.
        bitmap.recycle();
    }

    @Override
    public final Bitmap get(int width, int height, Bitmap.Config config) {
        return Bitmap.createBitmap(width, height, config);
    }

    @Override
    public final Bitmap getDirty(int width, int height, Bitmap.Config config) {
        return Bitmap.createBitmap(width, height, config);
    }

    @Override
    public final void clear() {
    }

    @Override
    public final void trimToSize(int size) {
    }
}
