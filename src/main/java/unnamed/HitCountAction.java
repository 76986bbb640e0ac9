/*
 * RxJava Action that, when run, increments the stored hit count for one cache key through the
 * cache DAO.
 */
package unnamed;

import io.reactivex.functions.Action;

public final class HitCountAction implements Action {

      public final TranslationCache store;
      public final String key;

      public HitCountAction(TranslationCache store, String key) {
            this.store = store;
            this.key = key;
      }

      @Override
      public final void run() {
            store.cacheDao.incrementHitCount(key);
      }
}
