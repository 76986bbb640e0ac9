/*
 * An LRU bitmap cache whose capacity, passed to the constructor, is in kilobytes; a null value
 * weighs nothing.
 */
package unnamed;

import android.graphics.Bitmap;
import android.util.LruCache;

public final class BitmapCache extends LruCache {
    public BitmapCache(int i) {
        super(i);
    }

    // Entries are weighed in kilobytes
    @Override
    public final int sizeOf(Object obj, Object obj2) {
        Bitmap bitmap = (Bitmap) obj2;
        if (bitmap == null) {
            return 0;
        }
        // Integer division rounds down: 4,000,000 bytes weigh 3906 KB, and a bitmap under 1024
        // bytes weighs 0.
        return bitmap.getByteCount() / 1024;
    }
}
