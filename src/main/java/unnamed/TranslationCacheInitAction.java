package unnamed;

import com.mg.yurao.module.file.cache.TranslationCacheImpl;

import io.reactivex.functions.Action;

/**
 * The two upkeep jobs TranslationCacheImpl starts in the background when it is created.
 * Op 1 drops cache entries older than 30 days; op 0 drops the entries whose original text only
 * repeats itself in brackets, from the cache and from the translation memory. A failure is left
 * for the next start.
 */
public final class TranslationCacheInitAction implements Action {
    public final Object target;
    public final int op;

    public TranslationCacheInitAction(Object target, int op) {
        this.target = target;
        this.op = op;
    }

    @Override
    public final void run() {
        TranslationCacheImpl cache = (TranslationCacheImpl) target;
        try {
            switch (op) {
                case 1:
                    // 30L keeps the product a long: 30 days in milliseconds is above Integer.MAX_VALUE.
                    cache.cacheDao.deleteOlderThan(System.currentTimeMillis() - 30L * 24 * 60 * 60 * 1000);
                    break;
                default:
                    cache.cacheDao.deleteInvalidSameTextEntries();
                    cache.tmDao.deleteInvalidSameTextEntries();
                    break;
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }
}
