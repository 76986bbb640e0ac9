/*
 * ExecutorService contract whose three submit overloads are routed to abstract factories that
 * return ListenableFutures. It also supplies a close that shuts the executor down and blocks until
 * it terminates.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

@InheritedMarker
public abstract interface TaskSubmittingExecutor
extends ExecutorService,
AutoCloseable {
    public abstract ListenableFuture newRunnableTask(Runnable runnable);

    public abstract ListenableFuture newRunnableTaskWithResult(Runnable runnable, Object object);

    public abstract ListenableFuture newCallableTask(Callable callable);

    @Override
    default public void close() {
        // Close does nothing for the common ForkJoinPool or for an executor that has already
        // terminated.
        if (this != ForkJoinPool.commonPool() && !this.isTerminated()) {
            this.shutdown();
            boolean bl = false;
            boolean bl2 = false;
            while (!bl2) {
                try {
                    // Waiting is done in one-day slices, looping until termination is reported.
                    bl2 = this.awaitTermination(1L, TimeUnit.DAYS);
                    continue;
                }
                catch (InterruptedException interruptedException) {
                    // The first interrupt escalates to shutdownNow. Later interrupts are ignored,
                    // and the wait continues.
                    if (bl) continue;
                    this.shutdownNow();
                    bl = true;
                }
            }
            // The interrupt that was swallowed above is restored on the caller's thread once the
            // executor has terminated.
            if (bl) {
                Thread.currentThread().interrupt();
            }
        }
    }

    @Override
    default public Future submit(Runnable runnable) {
        return this.newRunnableTask(runnable);
    }

    @Override
    default public Future submit(Runnable runnable, Object object) {
        return this.newRunnableTaskWithResult(runnable, object);
    }

    @Override
    default public Future submit(Callable callable) {
        return this.newCallableTask(callable);
    }
}
