/*
 * Shows the result of a translation memory export on a fragment, as a success toast with the
 * exported count or as an empty-export toast, and does nothing once the fragment is no longer
 * added.
 */
package unnamed;

import com.mg.yurao.R;
import com.mg.yurao.module.setting.tm.TranslationMemoryFragment;

public final class ExportResultRunnable implements Runnable {

   public final TranslationMemoryFragment fragment;

   public final int exportCount;

   public ExportResultRunnable(final TranslationMemoryFragment fragment, final int exportCount) {
      this.fragment = fragment;
      this.exportCount = exportCount;
   }

   @Override
   public final void run() {
      TranslationMemoryFragment fragment = this.fragment;
      if (!fragment.isAdded()) {
         return;
      }
      // A count of zero or less takes the empty-export message.
      if (this.exportCount > 0) {
         fragment.showToastIfAttached(fragment.getString(R.string.tm_export_success, new Object[]{this.exportCount}));
      } else {
         fragment.showToastIfAttached(fragment.getString(R.string.tm_export_empty));
      }
   }
}
