/*
 * Action whose kind is chosen at construction. Kind 0 reports a null result to a history-clear
 * callback. Any other kind calls deleteInvalidSameTextEntries on both the cacheDao and the tmDao
 * of a translation cache.
 */
package unnamed;

import io.reactivex.functions.Action;

public final class CleanupAction implements Action {
   public final int kind;
   public final Object target;

   public CleanupAction(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void run() {
      switch (this.kind) {
         case 0:
            ((TranslationHistoryClearCallback)this.target).onResult(null);
            return;
         default:
            TranslationCache cache = (TranslationCache)this.target;

            // Both deletes share one try block, so a failure in the first skips the second, and
            // any exception is dropped.
            try {
               cache.cacheDao.deleteInvalidSameTextEntries();
               cache.tmDao.deleteInvalidSameTextEntries();
            } catch (Exception ex) {
               ex.getMessage();
            }

      }
   }
}
