package unnamed;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.util.LruCache;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Shared helpers for bitmap work: a background executor, a main-thread
 * {@link android.os.Handler} and a memory cache of decoded bitmaps backed by
 * {@link android.util.LruCache}.
 */
public final class BitmapCacheHolder {
    /**
     * Single thread executor for background tasks.
     */
    public static final ExecutorService workerExecutor = Executors.newSingleThreadExecutor();
    /**
     * Handler bound to the main looper.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * LRU cache for decoded bitmaps, sized in kilobytes to an eighth of the maximum heap.
     * Automatically removes least recently used items when memory limit is reached.
     */
    public static final LruCache<String, Bitmap> bitmapCache;

    static {
        // Budget in kilobytes, e.g. a 256 MB heap gives 262144 KB / 8 = 32768 KB.
        final int cacheSize = (int)(Runtime.getRuntime().maxMemory() / 1024) / 8;
        bitmapCache = new LruCache<String, Bitmap>(cacheSize) {
            @Override
            public final int sizeOf(String key, Bitmap value) {
                // Must use the same unit as the budget; bitmaps under 1 KB count as zero.
                return value.getByteCount() / 1024;
            }
        };
    }

}
