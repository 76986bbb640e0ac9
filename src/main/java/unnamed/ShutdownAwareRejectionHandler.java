/*
 * Resubmits rejected tasks through ThreadPoolHolder.exec, but drops them silently once the
 * rejecting executor is shut down.
 */
package unnamed;

import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;

public final class ShutdownAwareRejectionHandler implements RejectedExecutionHandler {
   public final void rejectedExecution(Runnable runnable, ThreadPoolExecutor executor) {
      if (!executor.isShutdown()) {
         ThreadPoolHolder.exec("scheduled-executor-fallback", runnable);
      }

   }
}
