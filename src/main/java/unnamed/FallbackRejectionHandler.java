package unnamed;

import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;

// Runs tasks rejected by a still-running executor under the fallback name
public final class FallbackRejectionHandler implements RejectedExecutionHandler {
   @Override
   public final void rejectedExecution(final Runnable runnable, final ThreadPoolExecutor executor) {
      // Rejection while the pool is still running means it is saturated, so the task moves to a
      // named background thread. After shutdown the task is dropped.
      if (!executor.isShutdown()) {
         ThreadPoolHolder.exec("computation-executor-fallback", runnable);
      }
   }
}
