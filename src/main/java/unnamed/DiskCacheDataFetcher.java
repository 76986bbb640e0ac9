/*
 * Looks up cached files for a list of source keys, one key at a time. Each cache key pairs a
 * source key with the helper's signature. On a hit, it tries the registry's File model loaders in
 * order until one builds load data whose data class has a load path, then starts that fetcher with
 * itself as the callback. The fetcher's outcome comes back through onDataReady or onFailure and is
 * passed to the FetcherCallback, tagged DATA_DISK_CACHE. Both indexes persist between startNext
 * calls, so each call picks up where the last one stopped.
 */
package unnamed;

import java.io.File;
import java.util.List;

public final class DiskCacheDataFetcher implements DataFetcherGenerator, AsyncCall.Callback<Object> {
   public final List<CacheKey2> sourceKeys;
   public final DecodeHelper<?> helper;
   public final DataFetcherGenerator.FetcherCallback callback;

   /**
    * Starts at -1 so the first increment in startNext lands on key 0.
    */
   public int sourceIdIndex = -1;
   public CacheKey2 sourceKey;
   public List<ModelLoader<File, ?>> modelLoaders;
   public int modelLoaderIndex;
   /**
    * Volatile because cancel may read it from a thread other than the one that set it in
    * startNext.
    */
   public volatile ModelLoader.LoadData<?> loadData;
   public File cacheFile;

   public DiskCacheDataFetcher(List<CacheKey2> keys, DecodeHelper<?> helper, DataFetcherGenerator.FetcherCallback callback) {
      this.sourceKeys = keys;
      this.helper = helper;
      this.callback = callback;
   }

   @Override
   public boolean startNext() {
      // Advance through the source keys until one has a cached file with model loaders left to try
      while (this.modelLoaders == null || this.modelLoaderIndex >= this.modelLoaders.size()) {
         ++this.sourceIdIndex;
         // All keys used up, or an empty key list, returns false with no fetch started.
         if (this.sourceIdIndex >= this.sourceKeys.size()) {
            return false;
         }

         CacheKey2 sourceId = this.sourceKeys.get(this.sourceIdIndex);
         CacheKey originalKey = new CacheKey(sourceId, this.helper.signature);
         this.cacheFile = this.helper.diskCacheProvider.getDiskCache().get(originalKey);
         // A miss leaves the previous, exhausted loader list in place, so the loop moves on to the
         // next key.
         if (this.cacheFile != null) {
            this.sourceKey = sourceId;
            this.modelLoaders = this.helper.glideContext.getRegistry().getModelLoaders(this.cacheFile);
            this.modelLoaderIndex = 0;
         }
      }

      // Cleared so cancel and the callbacks never see load data from a loader already passed over.
      this.loadData = null;
      boolean started = false;

      while (!started && this.modelLoaderIndex < this.modelLoaders.size()) {
         // Post-increment means a later startNext call resumes after this loader instead of
         // retrying it.
         ModelLoader<File, ?> modelLoader = this.modelLoaders.get(this.modelLoaderIndex++);
         this.loadData = modelLoader.buildLoadData(this.cacheFile, this.helper.width, this.helper.height, this.helper.options);
         // Loaders that build no load data, or whose data class cannot be decoded by any load
         // path, are skipped.
         if (this.loadData != null && this.helper.getLoadPath(this.loadData.fetcher.getDataClass()) != null) {
            started = true;
            this.loadData.fetcher.loadData(this.helper.priority, this);
         }
      }

      // False here can still leave keys unused; the next startNext call advances to them.
      return started;
   }

   @Override
   public void onDataReady(Object data) {
      this.callback.onDataFetcherReady(this.sourceKey, data, this.loadData.fetcher, DataSource.DATA_DISK_CACHE, this.sourceKey);
   }

   @Override
   public void onFailure(Exception e) {
      this.callback.onDataFetcherFailed(this.sourceKey, e, this.loadData.fetcher, DataSource.DATA_DISK_CACHE);
   }

   @Override
   public void cancel() {
      ModelLoader.LoadData<?> local = this.loadData;
      if (local != null) {
         local.fetcher.cancel();
      }
   }
}
