/*
 * Maps a GlideUrl model to load data whose fetcher is built with the TIMEOUT value from the decode
 * options. Before that, the model is swapped for the instance already cached under the same key,
 * or stored in the cache on first sight. The cache belongs to the Factory and is shared by every
 * loader it creates.
 */
package unnamed;

import java.io.InputStream;

public final class HttpGlideUrlLoader implements ModelLoader {
    public static final Option<Integer> TIMEOUT = Option.of(2500, "com.bumptech.glide.load.model.stream.HttpGlideUrlLoader.Timeout");
    public final ValueCache<GlideUrl, GlideUrl> modelCache;

    public static final class Factory implements ResultMapper<GlideUrl, InputStream> {
        /**
         * One cache per Factory, passed to each loader that map creates, so loaders from the same
         * factory deduplicate models together.
         */
        public final ValueCache<GlideUrl, GlideUrl> modelCache = new ValueCache<>();

        @Override
        public final ModelLoader<GlideUrl, InputStream> map(LoaderRegistry registry) {
            return new HttpGlideUrlLoader(this.modelCache);
        }
    }

    public HttpGlideUrlLoader(ValueCache<GlideUrl, GlideUrl> valueCache) {
        this.modelCache = valueCache;
    }

    @Override
    public final boolean handles(Object obj) {
        return true;
    }

    @Override
    public final ModelLoader.LoadData buildLoadData(Object obj, int i, int i2, DecodeOptions options) {
        GlideUrl sourceGenerator = (GlideUrl) obj;
        ValueCache<GlideUrl, GlideUrl> valueCache = this.modelCache;
        if (valueCache != null) {
            BaseLruCache baseLruCache = valueCache.cache;
            ValueCache.PooledKey pool = ValueCache.PooledKey.obtain(sourceGenerator);
            Object cached = baseLruCache.get(pool);
            // Hand the lookup key back to the shared pool
            synchronized (ValueCache.PooledKey.POOL) {
                ValueCache.PooledKey.POOL.offer(pool);
            }
            GlideUrl key = (GlideUrl) cached;
            if (key == null) {
                // The lookup key was already offered back to POOL, so a fresh key is obtained for
                // the stored entry instead of reusing that one.
                baseLruCache.put(ValueCache.PooledKey.obtain(sourceGenerator), sourceGenerator);
            } else {
                sourceGenerator = key;
            }
        }
        GlideUrl url = sourceGenerator;
        return new LoadData<>(url, new TimeoutFetcher(url, options.get(TIMEOUT).intValue()));
    }
}
