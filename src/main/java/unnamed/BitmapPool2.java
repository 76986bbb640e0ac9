/*
 * Keeps decoded bitmaps in a size-bounded LRU cache and moves the bitmaps it evicts into a small
 * queue of spare mutable bitmaps, so obtain can reconfigure a spare instead of allocating a new
 * one. The cache and the queue are linked through entryRemoved: every eviction, including the
 * trims that clearCache makes, either queues the bitmap or recycles it. obtain drains the queue
 * until it finds a spare that is large enough. If it finds none, it allocates a new ARGB_8888
 * bitmap, and it empties the pool first when memory is low. getInstance hands out one shared
 * instance, and the queue and counters are concurrent types.
 */
package unnamed;

import android.graphics.Bitmap;
import android.util.LruCache;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicInteger;

public final class BitmapPool2 {
    /**
     * Volatile, so the double-checked locking in getInstance publishes a fully built instance to
     * other threads.
     */
    public static volatile BitmapPool2 instance;
    
    // 空闲Bitmap列表
    public final ConcurrentLinkedQueue<PooledBitmap> freeBitmaps = new ConcurrentLinkedQueue<>();
    
    // 最大缓存大小（KB）
    public final int maxCacheSize = (int) (Runtime.getRuntime().maxMemory() / 1024L) / 8;
    
    // 池中空闲Bitmap数量
    public final AtomicInteger pooledCount = new AtomicInteger(0);
    
    // 统计信息
    public final AtomicInteger reuseCount = new AtomicInteger(0);
    /**
     * Counts obtain calls that found the queue empty and went on to allocate.
     */
    public final AtomicInteger missCount = new AtomicInteger(0);
    /**
     * Counts bitmaps placed into freeBitmaps, not bitmaps freed by recycle.
     */
    public final AtomicInteger recycleCount = new AtomicInteger(0);
    
    public static final class PooledBitmap {
        public final Bitmap bitmap;
        
        public PooledBitmap(Bitmap bitmap) {
            this.bitmap = bitmap;
            System.currentTimeMillis();
        }
    }
    
    /**
     * The cache is sized in KB so that its limit matches the units sizeOf returns.
     */
    public final LruCache<String, Bitmap> cache = new LruCache<String, Bitmap>(maxCacheSize) {
        @Override
        public final int sizeOf(String key, Bitmap value) {
            // Weight in whole KB, rounded down. A 1080x1920 ARGB_8888 bitmap of 8294400 bytes
            // weighs 8100, and a bitmap under 1024 bytes weighs 0.
            return value.getAllocationByteCount() / 1024;
        }
        
        @Override
        public final void entryRemoved(boolean evicted, String key, Bitmap oldValue, Bitmap newValue) {
            // Only evictions feed the queue; on an explicit remove or a replacement, the old
            // bitmap is left as it is.
            if (evicted && oldValue != null && !oldValue.isRecycled()) {
                final BitmapPool2 pool = BitmapPool2.this;
                final AtomicInteger count = pool.pooledCount;
                final Bitmap value = oldValue;
                if (value == null || value.isRecycled()) {
                    return;
                }
                // The queue is full at 8 spares, so any further evicted bitmap is freed at once.
                if (count.get() >= 8) {
                    recycle(value);
                    return;
                }
                // 不可变的 Bitmap 无法复用
                if (!value.isMutable()) {
                    recycle(value);
                    return;
                }
                pool.freeBitmaps.offer(new PooledBitmap(value));
                count.incrementAndGet();
                pool.recycleCount.incrementAndGet();
                count.get();
            }
        }
    };
    
    /**
     * Double-checked: the lock is taken only while instance is still null.
     */
    public static BitmapPool2 getInstance() {
        if (instance == null) {
            synchronized (BitmapPool2.class) {
                if (instance == null) {
                    instance = new BitmapPool2();
                }
            }
        }
        return instance;
    }
    
    
    /**
     * 直接回收 Bitmap
     */
    public static void recycle(Bitmap bitmap) {
        // Null and already-recycled bitmaps are skipped, and any exception thrown by recycle is
        // swallowed, so callers may pass any bitmap.
        if (bitmap != null && !bitmap.isRecycled()) {
            try {
                bitmap.recycle();
            } catch (Exception e) {
                e.getMessage();
            }
        }
    }
    
    /**
     * 获取 Bitmap（从池中获取或创建新的）
     */
    public Bitmap obtain(int width, int height) {
        // The config is fixed, so only the ARGB_8888 branch runs and bytesPerPixel is always 4.
        final Bitmap.Config bitmapConfig = Bitmap.Config.ARGB_8888;
        int bytesPerPixel;
        int needSize;
        switch (bitmapConfig) {
            case ARGB_8888:
                bytesPerPixel = 4;
                break;
            case RGB_565:
                bytesPerPixel = 2;
                break;
            case ALPHA_8:
                bytesPerPixel = 1;
                break;
            case ARGB_4444:
                bytesPerPixel = 2;
                break;
            default:
                bytesPerPixel = 4;
        }
        // Bytes a reused bitmap must hold, computed in int arithmetic; a 100x100 request needs
        // 40000.
        needSize = width * height * bytesPerPixel;
        Bitmap result;
        // 尝试从池中获取
        while (true) {
            // Each polled entry leaves the queue for good: it is returned, recycled, or dropped if
            // it was already recycled.
            PooledBitmap pooled = freeBitmaps.poll();
            if (pooled == null) {
                missCount.incrementAndGet();
                result = null;
                break;
            }
            pooledCount.decrementAndGet();
            final Bitmap bitmap = pooled.bitmap;
            if (bitmap != null && !bitmap.isRecycled()) {
                // Example: a spare with an allocation of 30000 bytes fails a 40000-byte request,
                // so it is recycled below and the next spare is tried.
                if (bitmap.getAllocationByteCount() >= needSize) {
                    // reuseCount rises before reconfigure runs, so a spare that then fails to
                    // reconfigure is still counted.
                    reuseCount.incrementAndGet();
                    // 重新配置Bitmap
                    try {
                        // reconfigure keeps the existing buffer and changes only the dimensions.
                        // If it throws, the spare is recycled and the loop moves on.
                        bitmap.reconfigure(width, height, bitmapConfig);
                        result = bitmap;
                        break;
                    } catch (Exception e) {
                        e.getMessage();
                        recycle(bitmap);
                        continue;
                    }
                }
                recycle(bitmap);
                continue;
            }
        }
        if (result != null) {
            return result;
        }
        // 检查内存是否足够
        final int oneWidth = width;
        final int oneHeight = height;
        // 计算所需内存
        long requiredMemory = (long) oneWidth * oneHeight;
        Bitmap.Config config = Bitmap.Config.ARGB_8888;
        switch (config) {
            case ARGB_8888:
                requiredMemory *= 4;  // 4 bytes per pixel
                break;
            case RGB_565:
            case ARGB_4444:
                requiredMemory *= 2;  // 2 bytes per pixel
                break;
            case ALPHA_8:
                // 1 byte per pixel
                break;
            default:
                requiredMemory *= 4;
        }
        Runtime runtime = Runtime.getRuntime();
        // Headroom the heap can still grow into: the limit, minus the heap already reserved, plus
        // the free part of it. Example: limit 256, total 200 and free 20 (MB) give 76 MB, so any
        // request above 60.8 MB clears the pool first.
        long availableMemory = runtime.maxMemory() - runtime.totalMemory() + runtime.freeMemory();
        if (requiredMemory > availableMemory * 0.8) {
            clearCache();  // 如果需要使用超过80%的可用内存
        }
        try {
            // 创建新的Bitmap
            return Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        } catch (OutOfMemoryError e) {
            // After one OutOfMemoryError, the pool is emptied, a collection is requested and a 50
            // ms pause is taken before a single retry. A second OutOfMemoryError reaches the
            // caller.
            clearCache();
            System.gc();
            try {
                Thread.sleep(50);
            } catch (InterruptedException ignored) {
            }
            return Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        }
    }
    
    /**
     * 清空缓存
     */
    public void clearCache() {
        PooledBitmap pooled;
        // Each spare is freed, and the counter is decremented along with it.
        while ((pooled = freeBitmaps.poll()) != null) {
            recycle(pooled.bitmap);
            pooledCount.decrementAndGet();
        }
        // 同时清理 LruCache
        int oneTrimSize = maxCacheSize / 2;
        // Trimming to half the budget evicts older cache entries through entryRemoved, so up to 8
        // mutable bitmaps refill the queue that was just emptied.
        cache.trimToSize(oneTrimSize);
        pooledCount.get();
    }
    
}
