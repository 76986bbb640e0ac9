/*
 * Runs a callback against a RecyclerView only once the view is neither laying out nor scrolling.
 * Until then, it posts a retry to the view's message queue.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerViewIdlePoster {
   public static void postWhenScrollIdle(RecyclerView view, RecyclerView.Adapter<?> adapter) {
      postWhenIdle(view, adapter, 0, new CallbackRunner(adapter, 7));
   }

   public static void postWhenIdle(RecyclerView view, RecyclerView.Adapter adapter, int attempt, CallbackRunner callback) {
      // A missing view or adapter drops the callback without running it.
      if (view != null && adapter != null) {
         if (attempt >= 10) {
            // Out of retries: run anyway and ignore layout-state failures.
            try {
               callback.run();
            } catch (IllegalStateException e) {
            }
         } else if (!view.isComputingLayout() && view.getScrollState() == 0) {
            callback.run();
         } else {
            view.post(new RetryRunnable(view, adapter, attempt, callback));
         }
      }

   }
}
