/*
 * Scheduled-executor contract whose four schedule methods each pass their arguments unchanged to a
 * create method that the implementation supplies and that returns a ScheduledTaskFuture. It also
 * adds a default close that shuts down and waits. An implementation must provide the create
 * methods and the base executor operations.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public interface ScheduledExecutorCompat extends ScheduledExecutorService, TaskSubmittingExecutor, AutoCloseable {
  /**
   * Shuts down and waits for termination, re-interrupting the thread if interrupted while waiting.
   */
  @Override
  default void close() {
    if (this == ForkJoinPool.commonPool()) {
      return;
    }

    boolean terminated = isTerminated();

    if (terminated) {
      return;
    }

    boolean interrupted = false;

    shutdown();

    // Waits in one-day slices until terminated; an interrupt is remembered instead of ending the
    // wait.
    do {
      try {
        terminated = awaitTermination(1, TimeUnit.DAYS);
      } catch (InterruptedException e) {
        // Only the first interrupt triggers shutdownNow, which interrupts running tasks; later
        // interrupts just keep the wait going.
        if (!interrupted) {
          shutdownNow();
          interrupted = true;
        }
      }
    } while (!terminated);

    if (interrupted) {
      Thread.currentThread().interrupt();
    }
  }

  @Override
  default ScheduledFuture schedule(Runnable command, long delay, TimeUnit unit) {
    return createDelayedFuture(command, delay, unit);
  }

  @Override
  default ScheduledFuture scheduleAtFixedRate(
      Runnable command, long initialDelay, long period, TimeUnit unit) {
    // Fixed-rate and fixed-delay scheduling differ only in the create method they call; the period
    // or delay is passed on as given.
    return createFixedRateFuture(command, initialDelay, period, unit);
  }

  @Override
  default ScheduledFuture scheduleWithFixedDelay(
      Runnable command, long initialDelay, long delay, TimeUnit unit) {
    return createFixedDelayFuture(command, initialDelay, delay, unit);
  }

  @Override
  default ScheduledFuture schedule(
      Callable callable, long delay, TimeUnit unit) {
    return createCallableFuture(callable, delay, unit);
  }

  /**
   * Each create method returns a ScheduledTaskFuture, which the schedule defaults hand back as a
   * ScheduledFuture.
   */
  ScheduledTaskFuture createCallableFuture(Callable callable, long delay, TimeUnit unit);

  ScheduledTaskFuture createFixedDelayFuture(
      Runnable command, long initialDelay, long delay, TimeUnit unit);

  ScheduledTaskFuture createDelayedFuture(Runnable command, long delay, TimeUnit unit);

  ScheduledTaskFuture createFixedRateFuture(
      Runnable command, long initialDelay, long period, TimeUnit unit);
}
