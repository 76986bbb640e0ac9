package unnamed;

import com.mg.translation.translate.vo.BaseTranslateVO;

/**
 * TranslateManager.translate's callback for one text after glossary, memory and cache missed:
 * stores the engine's answer in the cache (under the provider type chosen for the call) and in the
 * translation memory, records the provider's success or failure in auto-recommend mode, then
 * tells the caller.
 */
public final class SingleTranslateCallback implements TranslateEngineCallback {
    public final TranslateManager manager;
    public final String sourceText;
    public final String fromLang;
    public final String toLang;
    public final long startNanos;
    public final int cacheType;
    public final TranslateCallback callback;

    public SingleTranslateCallback(TranslateManager manager, String sourceText, String fromLang, String toLang,
                                   long startNanos, int cacheType, TranslateCallback callback) {
        this.manager = manager;
        this.sourceText = sourceText;
        this.fromLang = fromLang;
        this.toLang = toLang;
        this.startNanos = startNanos;
        this.cacheType = cacheType;
        this.callback = callback;
    }

    @Override
    public void onResult(BaseTranslateVO result, int translateSource, boolean fromCache) {
        String translation = result != null ? result.getTranslateResult() : null;
        // Blank answers and answers equal to the trimmed source are passed on but never stored.
        boolean storable = translation != null && !translation.trim().isEmpty() && sourceText != null
                && !translation.trim().equals(sourceText.trim());
        if (storable && manager.translationCache != null) {
            manager.translationCache.store(sourceText, translation, fromLang, toLang, cacheType);
        }
        if (storable && manager.userMemoryStore != null) {
            manager.userMemoryStore.storeTranslation(sourceText, translation, fromLang, toLang);
        }
        if (manager.autoRecommend) {
            EngineSelector.getInstance(manager.context).recordSuccess(cacheType, (System.nanoTime() - startNanos) / 1000000L);
        }
        callback.onResult(result, translateSource, fromCache);
    }

    @Override
    public void onStatusChanged(int status, String message) {
        if (manager.autoRecommend) {
            EngineSelector.getInstance(manager.context).recordFailure(cacheType);
        }
        callback.onStatusChanged(status, message);
    }
}
