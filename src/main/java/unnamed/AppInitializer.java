package unnamed;

/**
 * Work done in the background once the user has agreed to the privacy policy, so the first
 * translation does not wait for it: the stored API keys are read into ApiKeyManager's cache.
 */
public final class AppInitializer {

    public static final Holder holder = new Holder();

    public final void preload() {
        App app = App.instance;
        if (app != null) {
            ApiKeyManager.SingletonHolder.INSTANCE.loadApiKey(app);
        }
    }

    /** Builds the one AppInitializer on first use. */
    public static final class Holder {
        private volatile AppInitializer instance;

        public final AppInitializer getInstance() {
            if (instance == null) {
                synchronized (this) {
                    if (instance == null) {
                        instance = new AppInitializer();
                    }
                }
            }
            return instance;
        }
    }
}
