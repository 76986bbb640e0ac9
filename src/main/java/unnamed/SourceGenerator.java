/*
 * Works through the helper's list of load attempts one entry at a time. startNext first writes any
 * pending dataToCache to the disk cache and, if the key reads back, hands later calls to a
 * DiskCacheDataFetcher for that key. Otherwise it advances loadDataListIndex to the next usable
 * entry and enqueues that entry's fetcher with a RequestCallback. Fetch outcomes come back through
 * onDataFetcherReady and onDataFetcherFailed, which forward to the RequestExecutor together with
 * the current entry's data source.
 */
package unnamed;

import android.os.SystemClock;
import android.util.Log;

import java.io.IOException;
import java.util.Collections;
import java.util.Objects;

import unnamed.ModelLoader.LoadData;

public final class SourceGenerator implements DataFetcherGenerator, DataFetcherGenerator.FetcherCallback {
   public final DecodeHelper<?> helper;
   public final RequestExecutor callback;
   /**
    * Next entry to try. It is only ever incremented, so each entry is tried at most once.
    */
   public volatile int loadDataListIndex;
   public volatile LoadData<?> loadData;
   public volatile Object dataToCache;
   public volatile CacheKey originalKey;
   public volatile DiskCacheDataFetcher sourceCacheGenerator;

   public SourceGenerator(DecodeHelper helper, RequestExecutor callback) {
      this.helper = helper;
      this.callback = callback;
   }

   @Override
   public boolean startNext() {
      boolean started;
      search: {
         // Cleared before caching, so the same pending value is not cached twice, even if
         // cacheData throws.
         if (this.dataToCache != null) {
            Object data = this.dataToCache;
            this.dataToCache = null;

            try {
               // A false result means the key did not read back and the data already went to the
               // callback, so the load counts as started. An IOException is swallowed, and the
               // search continues below.
               if (!this.cacheData(data)) {
                  started = true;
                  break search;
               }
            } catch (IOException ignored) {
            }
         }

         if (this.sourceCacheGenerator != null && this.sourceCacheGenerator.startNext()) {
            started = true;
         } else {
            // The source cache is absent or exhausted, so it is dropped together with the old
            // entry before the list is scanned.
            this.sourceCacheGenerator = null;
            this.loadData = null;
            boolean found = false;

            while(!found && this.loadDataListIndex < this.helper.getLoadData().size()) {
               this.loadData = (LoadData<?>)this.helper.getLoadData().get(this.loadDataListIndex++);
               // An entry is usable if the disk cache strategy accepts its data source or the
               // helper has a result holder for its data class. When no usable entry remains,
               // startNext returns false.
               if (this.loadData != null
                     && (this.helper.diskCacheStrategy.isDataCacheable(this.loadData.fetcher.getDataSource())
                        || (ResultHolder)this.helper.getResultHolder(this.loadData.fetcher.getDataClass()) != null)) {
                  LoadData<?> current = this.loadData;
                  this.loadData.fetcher.enqueue(this.helper.priority, new RequestCallback(this, current));
                  found = true;
               }
            }

            started = found;
         }
      }

      return started;
   }

   @Override
   public void cancel() {
      LoadData<?> current = this.loadData;
      if (current != null) {
         current.fetcher.cancel();
      }

   }

   public boolean cacheData(Object data) throws IOException {
      int logTimeState = LogTime.state;
      SystemClock.elapsedRealtimeNanos();

      boolean cached = true;
      // Once the data is handed to the callback, the callback owns the fetcher's cleanup.
      boolean loadingFromSource = false;

      try {
         com.bumptech.glide.load.data.a rewinder = this.helper.context.getRegistry().getRewinder(data);
         Object rewound = rewinder.a();
         LogCollector encoder = this.helper.getSourceEncoder(rewound);
         ValueBinding writer = new ValueBinding(encoder, rewound, this.helper.options);
         CacheKey key = new CacheKey(this.loadData.sourceKey, this.helper.signature);
         DiskCache diskCache = this.helper.diskCacheProvider.getDiskCache();
         // Writes under a key made of the source key plus the signature, then reads it back. A
         // null read takes the else branch.
         diskCache.put(key, writer);
         if (Log.isLoggable("SourceGenerator", 2)) {
            key.toString();
            data.toString();
            encoder.toString();
            SystemClock.elapsedRealtimeNanos();
         }

         if (diskCache.get(key) != null) {
            this.originalKey = key;
            this.sourceCacheGenerator = new DiskCacheDataFetcher(Collections.singletonList(this.loadData.sourceKey), this.helper, this);
         } else {
            cached = false;
            if (Log.isLoggable("SourceGenerator", 3)) {
               Objects.toString(this.originalKey);
               data.toString();
            }

            loadingFromSource = true;
            this.callback.onDataFetcherReady(this.loadData.sourceKey, rewinder.a(), this.loadData.fetcher, this.loadData.fetcher.getDataSource(), this.loadData.sourceKey);
         }
      } finally {
         // Also runs when an exception escapes, releasing the fetcher unless it was already handed
         // to the callback.
         if (!loadingFromSource) {
            this.loadData.fetcher.cleanup();
         }
      }

      return cached;
   }

   @Override
   public void onDataFetcherReady(CacheKey2 sourceKey, Object data, AsyncCall<?> fetcher, DataSource dataSource, CacheKey2 attemptedKey) {
      // Replaces the reported data source with the current entry's and passes sourceKey in place
      // of attemptedKey, so loadData must still be non-null when this runs.
      this.callback.onDataFetcherReady(sourceKey, data, fetcher, this.loadData.fetcher.getDataSource(), sourceKey);
   }

   @Override
   public void onDataFetcherFailed(CacheKey2 sourceKey, Exception error, AsyncCall<?> fetcher, DataSource dataSource) {
      this.callback.onDataFetcherFailed(sourceKey, error, fetcher, this.loadData.fetcher.getDataSource());
   }
}
