/*
 * Holds two shared executors. One posts each task to the main handler's queue, to run later on
 * that handler's thread. The other runs the task at once on the calling thread.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorProvider {
    public static final Executor mainThreadExecutor = new Executor() {
        @Override
        public final void execute(Runnable runnable) {
            AppDispatch.getMainHandler().post(runnable);
        }
    };
    public static final Executor directExecutor = new Executor() {
        @Override
        public final void execute(Runnable runnable) {
            runnable.run();
        }
    };
}
