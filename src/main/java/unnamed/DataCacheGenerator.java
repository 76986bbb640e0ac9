/*
 * Looks for an already-decoded resource in the disk cache and starts loading it. Each startNext
 * call walks pairs of source cache key and registered resource class, building a ResourceCacheKey
 * for each and querying the disk cache. On a hit, it tries the model loaders for the cached file
 * until one yields a fetcher whose data class has a load path. The fetcher reports back through
 * onDataReady or onFailure, which forward to the RequestExecutor tagged RESOURCE_DISK_CACHE. The
 * index fields persist between calls, so a later call resumes where the previous one stopped.
 */
package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class DataCacheGenerator implements DataFetcherGenerator, AsyncCall.Callback<Object> {

    public final RequestExecutor callback;
    public List<ModelLoader<File, ?>> modelLoaders;
    /**
     * Position of the next loader to try in modelLoaders; it is advanced past each loader as that
     * loader is tried.
     */
    public int modelLoaderIndex;
    public final DecodeHelper<?> helper;
    public File cacheFile;
    /**
     * Starts at -1 so the first increment in startNext selects resource class 0.
     */
    public int resolutionIndex = -1;
    /**
     * Volatile because cancel reads it while startNext may be replacing it.
     */
    public volatile ModelLoader.LoadData<?> loadData;
    /**
     * Source key whose cache file is currently being loaded; onDataReady reports it.
     */
    public CacheKey2 currentRoot;
    public int sourceIndex;
    /**
     * Key of the most recent disk-cache lookup; onFailure and onDataReady report it as the key
     * being loaded.
     */
    public ResourceCacheKey originalKey;

    @Override
    public final void onFailure(Exception exception) {
        callback.onDataFetcherFailed(originalKey, exception, loadData.fetcher, DataSource.RESOURCE_DISK_CACHE);
    }

    @Override
    public final void cancel() {
        // Copied to a local so the null check and the cancel call see the same instance even if
        // startNext swaps the field meanwhile.
        ModelLoader.LoadData<?> local = loadData;
        if (local != null) {
            local.fetcher.cancel();
        }
    }

    public DataCacheGenerator(DecodeHelper<?> helper, RequestExecutor callback) {
        this.helper = helper;
        this.callback = callback;
    }

    @Override
    public final void onDataReady(Object data) {
        callback.onDataFetcherReady(currentRoot, data, loadData.fetcher, DataSource.RESOURCE_DISK_CACHE, originalKey);
    }

    @Override
    public final boolean startNext() {
        List<CacheKey2> sourceIds = helper.getCacheKeys();
        // With no source keys there is nothing to look up in the cache.
        if (sourceIds.isEmpty()) {
            return false;
        } else {
            Registry registry = helper.glideContext.getRegistry();
            Class<?> modelClass = helper.model.getClass();
            Class<?> requestedResourceClass = helper.resourceClass;
            Class<?> transcodeClass = helper.transcodeClass;

            // Look up the resource classes for this model/resource/transcode triple, reusing a pooled key.
            ModelToResourceClassCache classCache = registry.modelToResourceClassCache;
            MultiClassKey lookupKey = classCache.keyRef.getAndSet(null);
            if (lookupKey == null) {
                lookupKey = new MultiClassKey(modelClass, requestedResourceClass, transcodeClass);
            } else {
                lookupKey.first = modelClass;
                lookupKey.second = requestedResourceClass;
                lookupKey.third = transcodeClass;
            }
            List<Class<?>> registeredResourceClasses;
            synchronized (classCache.cache) {
                registeredResourceClasses = classCache.cache.get(lookupKey);
            }
            classCache.keyRef.set(lookupKey);

            // Cache miss: collect every resource class that a decoder can produce from a data
            // class the model's loaders provide and that has at least one transcoder to
            // transcodeClass, skipping duplicates.
            if (registeredResourceClasses == null) {
                List<Class<?>> result = new ArrayList<>();
                registeredResourceClasses = result;
                ModelLoaderRegistry loaderRegistry = registry.modelLoaderRegistry;
                List<Class<?>> dataClasses;
                synchronized (loaderRegistry) {
                    dataClasses = loaderRegistry.multiModelLoaderFactory.getDataClasses(modelClass);
                }
                int dataCount = dataClasses.size();
                for (int i = 0; i < dataCount; i++) {
                    Class<?> dataClass = dataClasses.get(i);
                    List<Class<?>> resourceClasses = registry.decoderRegistry.getResourceClasses(dataClass, requestedResourceClass);
                    int resourceCount = resourceClasses.size();
                    for (int j = 0; j < resourceCount; j++) {
                        Class<?> candidate = resourceClasses.get(j);
                        if (!registry.transcoderRegistry.getTranscodeClasses(candidate, transcodeClass).isEmpty()
                                && !result.contains(candidate)) {
                            result.add(candidate);
                        }
                    }
                }
                List<Class<?>> unmodifiable = Collections.unmodifiableList(registeredResourceClasses);
                synchronized (classCache.cache) {
                    // Stored under a fresh key, because the pooled lookup key is reused and
                    // rewritten by later lookups.
                    classCache.cache.put(new MultiClassKey(modelClass, requestedResourceClass, transcodeClass), unmodifiable);
                }
            }

            if (registeredResourceClasses.isEmpty()) {
                Class<?> resourceCls =  helper.transcodeClass;
                // When File is the transcode target, the absence of a path ends the call with
                // false and no failure report.
                if (File.class.equals(resourceCls)) {
                    return false;
                }
                ErrorUtils.fail(new StringBuilder("Failed to find any load path from ").append(helper.model.getClass()), " to ", helper.transcodeClass);
                return false;
            } else {

                // Visits pairs with the resource index inner and the source index outer. With 2
                // source keys and 3 resource classes, the order is
                // (0,0),(0,1),(0,2),(1,0),(1,1),(1,2), and the next step returns false. The loop
                // stops only at a cache hit that has at least one model loader.
                while (modelLoaders == null || modelLoaderIndex >= modelLoaders.size()) {
                    ++resolutionIndex;
                    if (resolutionIndex >= registeredResourceClasses.size()) {
                        ++sourceIndex;
                        if (sourceIndex >= sourceIds.size()) {
                            return false;
                        }

                        resolutionIndex = 0;
                    }

                    CacheKey2 sourceId = sourceIds.get(sourceIndex);
                    Class<?> resourceClass = registeredResourceClasses.get(resolutionIndex);
                    ImageTransformation transformation = helper.getTransformation(resourceClass);
                    DecodeHelper<?> helper = this.helper;
                    this.originalKey = new ResourceCacheKey(helper.glideContext.arrayPool, sourceId, helper.signature, helper.width, helper.height, transformation, resourceClass, helper.options);
                    // A null result is a miss, so the loop moves on to the next pair.
                    this.cacheFile = helper.diskCacheProvider.getDiskCache().get(originalKey);
                    File local = cacheFile;
                    if (local != null) {
                        currentRoot = sourceId;
                        modelLoaders = helper.glideContext.getRegistry().getModelLoaders(local);
                        modelLoaderIndex = 0;
                    }
                }

                boolean started = false;

                // Cleared so that a loader which builds nothing leaves no stale fetcher behind.
                this.loadData = null;

                while (!started && modelLoaderIndex < modelLoaders.size()) {
                    // Post-increment, so a later call continues with the next loader for the same
                    // file.
                    ModelLoader<File, ?> modelLoader = modelLoaders.get(modelLoaderIndex++);
                    File file = cacheFile;

                    this.loadData = modelLoader.buildLoadData(file, helper.width, helper.height, helper.options);
                    // Load data counts only if a load path exists for its fetcher's data class;
                    // otherwise the next loader is tried.
                    if (loadData != null && helper.getLoadPath(loadData.fetcher.getDataClass()) != null) {
                        started = true;
                        // Passing this as the callback routes the fetch result to onDataReady or
                        // onFailure.
                        loadData.fetcher.loadData(helper.priority, this);
                    }
                }

                // False when every remaining loader for this file failed; this call does not go on
                // to the next cache entry.
                return started;
            }
        }
    }


}
