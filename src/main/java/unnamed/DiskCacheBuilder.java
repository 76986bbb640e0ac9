/*
 * Supplies Glide with a disk LRU cache kept in a subdirectory of the app cache directory, named by
 * the key of the ContextKeyHolder given at construction.
 */
package unnamed;

import com.bumptech.glide.load.engine.cache.DiskCache;
import com.bumptech.glide.load.engine.cache.DiskLruCacheWrapper;

import java.io.File;

public class DiskCacheBuilder implements DiskCache.Factory {

    public final ContextKeyHolder holder;

    @Override
    public final DiskCache build() {
        ContextKeyHolder contextKeyHolder = this.holder;
        String str = contextKeyHolder.key;
        File cacheDir = contextKeyHolder.context.getCacheDir();
        // If the app has no cache directory, there is nowhere to put the cache and build returns
        // null.
        File file = cacheDir == null ? null : new File(cacheDir, str);
        if (file != null) {
            // An existing directory is reused; mkdirs runs only when it is missing, and if it
            // fails build returns null.
            if (file.isDirectory() || file.mkdirs()) {
                return DiskLruCacheWrapper.create(file, DiskCache.Factory.DEFAULT_DISK_CACHE_SIZE);
            }
            return null;
        }
        return null;
    }

    public DiskCacheBuilder(ContextKeyHolder contextKeyHolder) {
        this.holder = contextKeyHolder;
    }

    public interface Marker {}
}
