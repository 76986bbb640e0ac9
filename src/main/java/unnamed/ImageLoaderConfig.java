/*
 * Immutable bundle of a loader, a content resolver, a cache, a list of items and a worker pool,
 * passed around together as one configuration.
 */
package unnamed;

import android.content.ContentResolver;

import java.util.ArrayList;

public final class ImageLoaderConfig {
    public static final CaptureLauncher DEFAULT_POOL;
    public final MediaLoader loader;
    public final ContentResolver resolver;
    public final CacheStore cache;
    public final CaptureLauncher pool;
    public final ArrayList items;

    static {
        DEFAULT_POOL = new CaptureLauncher(2);
    }

    public ImageLoaderConfig(ArrayList items, MediaLoader loader, CacheStore cache, ContentResolver resolver) {
        // The pool is not a constructor argument: every instance shares the single DEFAULT_POOL
        // built once in the static block.
        this.pool = DEFAULT_POOL;
        this.loader = loader;
        this.cache = cache;
        this.resolver = resolver;
        this.items = items;
    }
}
