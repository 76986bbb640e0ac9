/*
 * Contract for turning a model into loadable data. handles says whether a model is accepted, and
 * buildLoadData wraps a source key and a fetcher for the requested size and Options in a LoadData.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public interface ModelLoader<Model, Data> {
    public LoadData<Data> buildLoadData(Model model, int width, int height, com.bumptech.glide.load.Options options);

    public boolean handles(Model model);

    public static final class LoadData<Data> {
        public final AsyncCall<Data> fetcher;
        /**
         * The shown constructor sets this to the immutable empty list from Collections.emptyList.
         */
        public final List<com.bumptech.glide.load.Key> alternateKeys;
        public final com.bumptech.glide.load.Key sourceKey;

        public LoadData(com.bumptech.glide.load.Key cacheKey2, AsyncCall<Data> dataFetcher) {
            List list = Collections.emptyList();
            CaptureLauncher.checkNotNull(cacheKey2, "Argument must not be null");
            this.sourceKey = cacheKey2;
            CaptureLauncher.checkNotNull(list, "Argument must not be null");
            this.alternateKeys = list;
            CaptureLauncher.checkNotNull(dataFetcher, "Argument must not be null");
            this.fetcher = dataFetcher;
        }

        public LoadData() {
            // throw null raises NullPointerException, so this constructor never produces an
            // instance.
            throw null;
        }
    }
}
