/*
 * Forwards every runnable to the executor held by the MainThreadExecutor singleton's handler.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ImmediateExecutor implements Executor {
   public final void execute(Runnable runnable) {
      MainThreadExecutor.getInstance().handler.executor.execute(runnable);
   }
}
