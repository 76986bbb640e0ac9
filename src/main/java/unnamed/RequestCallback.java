/*
 * Receives the outcome of one load started by a SourceGenerator and acts only if that load is
 * still the generator's current loadData. Non-null data that the cache policy accepts is parked in
 * dataToCache, and the executor is rescheduled to switch to the source service. Any other data,
 * including null, goes straight to onDataReady. Failures go to onLoadFailed.
 */
package unnamed;

public final class RequestCallback implements DataLoader.Callback<Object> {
    public final ModelLoader.LoadData request;
    public final SourceGenerator outer;

    public RequestCallback(SourceGenerator outer, ModelLoader.LoadData request) {
        this.outer = outer;
        this.request = request;
    }

    @Override
    public final void onSuccess(Object data) {
        ModelLoader.LoadData current = this.outer.loadData;
        // Ignore results of a load that is no longer the active one.
        if (current != null && current == this.request) {
            NetworkPolicy diskCacheStrategy = this.outer.helper.cachePolicy;
            if (data != null && diskCacheStrategy.isCacheable(this.request.fetcher.getRequest())) {
                SourceGenerator sourceGenerator = this.outer;
                sourceGenerator.dataToCache = data;
                RequestExecutor requestExecutor = sourceGenerator.callback;
                requestExecutor.mode = RequestExecutor.RequestMode.SWITCH_TO_SOURCE_SERVICE;
                // Runs the same RequestExecutor again in its new mode, on the unlimited pool when
                // that is configured and otherwise on the source executor.
                ExecutorConfig executorConfig = requestExecutor.executorConfig;
                (executorConfig.useUnlimitedPool ? executorConfig.unlimitedExecutor : executorConfig.sourceExecutor).execute(requestExecutor);
                return;
            }
            this.outer.callback.onDataReady(this.request.sourceKey, data, this.request.fetcher, this.request.fetcher.getRequest(), this.outer.originalKey);
        }
    }

    @Override
    public final void onFailure(Exception e) {
        ModelLoader.LoadData current = this.outer.loadData;
        // A failure from a superseded load is dropped, just as a success would be.
        if (current != null && current == this.request) {
            this.outer.callback.onLoadFailed(this.outer.originalKey, e, this.request.fetcher, this.request.fetcher.getRequest());
        }
    }
}
