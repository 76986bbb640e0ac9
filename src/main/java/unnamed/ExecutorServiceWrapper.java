/*
 * An ExecutorService that forwards every call to a wrapped ThreadPoolExecutor, plus a close that
 * shuts the pool down and waits for it to terminate. The nested factories create PriorityThread
 * workers. NamedThreadFactory also wraps each task: when asked, it installs a StrictMode policy
 * that kills the process on network access, it swallows anything the task throws, and it names
 * each thread from a prefix, the given name and a per-factory counter.
 */
package unnamed;

import android.os.StrictMode;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicInteger;

public final class ExecutorServiceWrapper implements ExecutorService, AutoCloseable {
    /**
     * Holds the shared DefaultPoolHolder that NamedThreadFactory stores as its policyHolder.
     */
    public interface PoolHolder {
        DefaultPoolHolder INSTANCE = new DefaultPoolHolder();
    }

    public static volatile int threadCount;

    public final ThreadPoolExecutor delegate;

    public ExecutorServiceWrapper(ThreadPoolExecutor executor) {
        this.delegate = executor;
    }

    @Override
    public boolean awaitTermination(
            final long timeout, final TimeUnit unit) throws InterruptedException {
        return delegate.awaitTermination(timeout, unit);
    }

    @Override
    public void close() {
        if ((ExecutorService) this == ForkJoinPool.commonPool()) {
            return;
        }
        ThreadPoolExecutor es = delegate;
        // A pool that has already terminated needs no shutdown and no wait.
        boolean terminatedd = es.isTerminated();
        if (terminatedd) {
            return;
        }
        // Always false here, because the terminated case has already returned.
        boolean terminated = terminatedd;
        boolean interrupted = false;

        // shutdown lets queued and running tasks finish while refusing new ones; the loop below
        // then waits in one-day slices until the pool reports termination.
        shutdown();

        do {
            try {
                terminated = es.awaitTermination(1, TimeUnit.DAYS);
            } catch (InterruptedException e) {
                // Only the first interrupt escalates to shutdownNow, which interrupts running
                // workers and drops queued tasks; later interrupts are ignored and the wait goes
                // on, so close returns only once the pool has terminated.
                if (!interrupted) {
                    shutdownNow();
                    interrupted = true;
                }
            }
        } while (!terminated);

        // The interrupt caught in the loop is restored here so the caller can still see it.
        if (interrupted) {
            Thread.currentThread().interrupt();
        }
    }

    @Override
    public void execute(final Runnable command) {
        delegate.execute(command);
    }

    @Override
    public <T> List<Future<T>> invokeAll(
            final Collection<? extends Callable<T>> tasks) throws InterruptedException {
        return delegate.invokeAll(tasks);
    }

    @Override
    public <T> List<Future<T>> invokeAll(
            final Collection<? extends Callable<T>> tasks, final long timeout, final TimeUnit unit)
            throws InterruptedException {
        return delegate.invokeAll(tasks, timeout, unit);
    }

    @Override
    public <T> T invokeAny(final Collection<? extends Callable<T>> tasks)
            throws InterruptedException, ExecutionException {
        return delegate.invokeAny(tasks);
    }

    @Override
    public <T> T invokeAny(
            final Collection<? extends Callable<T>> tasks,
            final long timeout,
            final TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return delegate.invokeAny(tasks, timeout, unit);
    }

    @Override
    public boolean isShutdown() {
        return delegate.isShutdown();
    }

    @Override
    public boolean isTerminated() {
        return delegate.isTerminated();
    }

    @Override
    public void shutdown() {
        delegate.shutdown();
    }

    @Override
    public List<Runnable> shutdownNow() {
        return delegate.shutdownNow();
    }

    @Override
    public <T> Future<T> submit(final Callable<T> task) {
        return delegate.submit(task);
    }

    @Override
    public <T> Future<T> submit(final Runnable task, final T result) {
        return delegate.submit(task, result);
    }

    @Override
    public Future<?> submit(final Runnable task) {
        return delegate.submit(task);
    }

    @Override
    public String toString() {
        return delegate.toString();
    }

    /**
     * Makes PriorityThread workers with no name set and no StrictMode policy.
     */
    public static final class DefaultThreadFactory implements ThreadFactory {

        @Override
        public Thread newThread(Runnable r) {
            return new PriorityThread(r);
        }
    }

    public static final class NamedThreadFactory implements ThreadFactory {

        public final DefaultThreadFactory factory;

        public final DefaultPoolHolder policyHolder;

        /**
         * When true, each worker thread gets a StrictMode policy under which network access on
         * that thread kills the process.
         */
        public final boolean strickModeEnabled;

        /**
         * Per-factory counter used in thread names, so the first thread gets suffix 0, the next 1,
         * and so on.
         */
        public final AtomicInteger threadCount = new AtomicInteger();

        public final String threadName;

        public NamedThreadFactory(
                final DefaultThreadFactory wrapped,
                final String threadName,
                final boolean strickModeEnabled) {
            this.factory = wrapped;

            this.threadName = threadName;

            this.policyHolder = PoolHolder.INSTANCE;
            this.strickModeEnabled = strickModeEnabled;
        }

        @Override
        public Thread newThread(Runnable r) {
            // The policy is set inside the wrapper, so it applies to the worker thread that runs
            // the task and not to the thread that calls newThread.
            Runnable wrapped =
                    () -> {
                        if (strickModeEnabled) {
                            StrictMode.setThreadPolicy(
                                    new StrictMode.ThreadPolicy.Builder().detectNetwork().penaltyDeath().build());
                        }

                        // Anything thrown, Errors included, is caught and dropped here, so it
                        // never reaches the thread's uncaught-exception handler.
                        try {
                            r.run();
                        } catch (Throwable t) {
                            // The default handler ignores the throwable.
                        }
                    };

            Thread result = new PriorityThread(wrapped) ;

            // For example, a threadName of disk gives glide-disk-thread-0 and then
            // glide-disk-thread-1.
            result.setName(
                    "glide-" + threadName + "-thread-" + threadCount.getAndIncrement());

            return result;
        }
    }
}
