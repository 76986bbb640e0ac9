package unnamed;

import java.io.File;

public class DiskCacheBuilder implements CacheStore.Factory {

    public final ContextKeyHolder holder;

    /**
     * Returns a store on a subdirectory of the app cache dir named by the holder's key. Returns
     * null when there is no cache dir or the directory cannot be created.
     */
    @Override
    public final DirectoryCacheStore build() {
        ContextKeyHolder contextKeyHolder = this.holder;
        String str = contextKeyHolder.key;
        File cacheDir = contextKeyHolder.context.getCacheDir();
        File file = cacheDir == null ? null : new File(cacheDir, str);
        if (file != null) {
            // An existing directory is reused as it is; mkdirs runs only when the directory is
            // absent.
            if (file.isDirectory() || file.mkdirs()) {
                return new DirectoryCacheStore(file);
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
