/*
 * Declares how bitmaps are requested by size and config, returned, cleared and trimmed.
 */
package unnamed;

import android.graphics.Bitmap;

public interface BitmapRecycler {
    void clear();

    Bitmap get(int width, int height, Bitmap.Config config);

    Bitmap getDirty(int width, int height, Bitmap.Config config);

    void put(Bitmap bitmap);

    void trimToSize(int size);
}
