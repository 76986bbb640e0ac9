/*
 * Executor that wraps each submitted task before handing it to the delegate, so any Exception the
 * task throws is caught and dropped inside the worker thread, while an Error still propagates.
 * Tasks run on whatever threads, and in whatever order, the delegate chooses.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class SafeExecutor implements Executor {
    public final Executor delegate;

    public SafeExecutor(ExecutorService executorService) {
        this.delegate = executorService;
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        SafeRunnable safeRunnable = new SafeRunnable(runnable);
        this.delegate.execute(safeRunnable);
    }

    public static final class SafeRunnable implements Runnable {

        public final Runnable task;

        public SafeRunnable(Runnable runnable) {
            this.task = runnable;
        }

        @Override // java.lang.Runnable
        public final void run() {
            try {
                this.task.run();
            } catch (Exception unused) {
                // Exceptions thrown by the task are swallowed.
            }
        }
    }
}
