/*
 * Holds the process-wide executors, reached through the lazily created singleton from getInstance.
 * The constructor builds a single-thread disk executor, a bounded network pool and a main-thread
 * executor. The computation pool is built only on the first call to getComputationExecutor. The
 * static exec method starts a separate named thread for each call and does not use any pool.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public final class ThreadPoolHolder {
    /**
     * volatile makes sure the double-checked read in getInstance sees a fully built holder and not
     * one still being constructed.
     */
    public static volatile ThreadPoolHolder instance;

    // 磁盘读写（1线程）
    public final ThreadPoolExecutor diskExecutor;

    // 网络请求（动态线程）
    public final ThreadPoolExecutor networkExecutor;

    // 后台计算（CPU核心数/2 线程），按需创建
    public volatile ThreadPoolExecutor computationExecutor;

    // 主线程
    public final MainThreadExecutor mainThreadExecutor;

    public ThreadPoolHolder() {
        // With one core thread and one maximum thread, queued tasks run one at a time in the order
        // they were submitted. The bounded queue holds 1024 waiting tasks, and the next submission
        // goes to the fallback handler.
        this.diskExecutor = new ThreadPoolExecutor(
                1,  // 核心线程数
                1,   // 最大线程数
                0L,
                TimeUnit.MILLISECONDS,
                new LinkedBlockingQueue<>(1024),
                new NamedThreadFactory("disk-executor"),
                new DiskExecutorFallbackHandler()
        );

        // The core size is at least 2. For example, 1 processor gives 2 and 8 processors give 8.
        int networkCorePoolSize = Math.max(2, Runtime.getRuntime().availableProcessors());
        // The maximum is always twice the core size, for example 2 gives 4 and 8 gives 16.
        int networkMaxPoolSize = Math.max(networkCorePoolSize * 2, networkCorePoolSize);

        // New tasks first start threads up to the core size, then fill the queue of 64, then add
        // threads up to the maximum. Only after that are they rejected. Threads above the core
        // size exit after 60 seconds idle.
        this.networkExecutor = new ThreadPoolExecutor(
                networkCorePoolSize,  // 核心线程数
                networkMaxPoolSize,   // 最大线程数
                60L,
                TimeUnit.SECONDS,
                new LinkedBlockingQueue<>(64),
                new NamedThreadFactory("network-executor"),
                new NetworkRejectionHandler()
        );

        this.mainThreadExecutor = new MainThreadExecutor();

        // 调度器（少量线程），创建后未保存
        int scheduledCorePoolSize = Math.max(2, Runtime.getRuntime().availableProcessors() / 2);
        // The core size is half the processor count but never below 2. For example, 8 processors
        // give 4 and 2 processors give max(2, 1) = 2.
        ScheduledThreadPoolExecutor executor = new ScheduledThreadPoolExecutor(
                scheduledCorePoolSize,
                new NamedThreadFactory("scheduled-executor"),
                new ShutdownAwareRejectionHandler()
        );

        // 设置空闲线程超时
        executor.setKeepAliveTime(60L, TimeUnit.SECONDS);
        // The keep-alive is set first because allowCoreThreadTimeOut(true) throws
        // IllegalArgumentException while the keep-alive is not positive.
        executor.allowCoreThreadTimeOut(true);

        new AtomicBoolean(false);
    }

    /**
     * 获取单例实例
     */
    public static ThreadPoolHolder getInstance() {
        // This is double-checked locking: the unlocked check avoids taking the lock once the
        // instance exists, and the check inside the lock stops two threads from both building one.
        if (instance == null) {
            synchronized (ThreadPoolHolder.class) {
                if (instance == null) {
                    instance = new ThreadPoolHolder();
                }
            }
        }
        return instance;
    }

    /**
     * Starts one new non-pooled thread for each call, wrapping the runnable in a StartNotifyTask
     * of kind 0.
     */
    public static void exec(String threadName, Runnable runnable) {
        // A null runnable is ignored, and no thread is created.
        if (runnable != null) {
            try {
                AtomicInteger cnt = new AtomicInteger(1);
                Thread runnableThread = new Thread(new StartNotifyTask(runnable, 0), threadName + "-" + cnt.getAndIncrement());
                runnableThread.setDaemon(false); // 非守护线程
                runnableThread.setPriority(Thread.NORM_PRIORITY); // 标准优先级

                // Any Exception thrown while building or starting the thread is swallowed, so the
                // caller never learns the task did not start.
                runnableThread.start();
            } catch (Exception e) {
                // 忽略异常，不向调用方抛出
            }
        }
    }

    /**
     * Each factory keeps its own counter, so thread names run prefix-1, prefix-2 and so on within
     * one pool. Every thread it creates is non-daemon with normal priority.
     */
    public static final class NamedThreadFactory implements ThreadFactory {
        public final AtomicInteger threadCounter = new AtomicInteger(1);
        public final String threadNamePrefix;

        public NamedThreadFactory(String prefix) {
            this.threadNamePrefix = prefix;
        }

        @Override
        public Thread newThread(Runnable r) {
            Thread thread = new Thread(r,
                    threadNamePrefix + "-" + threadCounter.getAndIncrement());
            thread.setDaemon(false); // 非守护线程
            thread.setPriority(Thread.NORM_PRIORITY); // 标准优先级
            return thread;
        }
    }

    /**
     * Builds the computation pool on first use. The check inside synchronized(this) ensures two
     * racing callers share one pool, and the volatile field publishes it to them.
     */
    public final ExecutorService getComputationExecutor() {
        if (computationExecutor == null) {
            synchronized (this) {
                if (computationExecutor == null) {
                    computationExecutor = createComputationExecutor();
                }
            }
        }
        return computationExecutor;
    }


    public static ThreadPoolExecutor createComputationExecutor() {
        // Core and maximum sizes are equal, so the pool never grows past this. For example, 8
        // processors give 4 threads and 2 processors give 2.
        int computeCorePoolSize = Math.max(2, Runtime.getRuntime().availableProcessors() / 2);

        ThreadPoolExecutor executor = new ThreadPoolExecutor(
                computeCorePoolSize,
                computeCorePoolSize, // 固定大小
                30L,
                TimeUnit.SECONDS,
                new LinkedBlockingQueue<>(256),
                new NamedThreadFactory("computation-executor"),
                new FallbackRejectionHandler()
        );
        // Core threads also exit after 30 seconds idle, so an unused pool ends up with no threads.
        executor.allowCoreThreadTimeOut(true); // 允许核心线程超时回收
        return executor;
    }

    /**
     * 主线程执行器
     */
    public static final class MainThreadExecutor implements Executor {
        /**
         * The Handler is bound to the main looper, so anything posted runs on the main thread
         * whatever thread calls execute.
         */
        public final Handler mainHandler = new Handler(android.os.Looper.getMainLooper());
        public final AtomicBoolean isShutdown = new AtomicBoolean(false);

        @Override
        public void execute(Runnable command) {
            // Once isShutdown is true, commands are dropped silently and never run.
            if (isShutdown.get()) {
                return;
            }

            // A call made on the main thread runs the command at once and synchronously. A call
            // from any other thread queues it behind work already posted to the main looper. In
            // both cases an Exception from the command is swallowed, but an Error still
            // propagates.
            if (android.os.Looper.myLooper() == android.os.Looper.getMainLooper()) {
                // 如果已经在主线程，直接执行
                try {
                    command.run();
                } catch (Exception e) {
                    // 忽略任务异常
                }
            } else {
                // 在主线程排队执行
                mainHandler.post(() -> {
                    try {
                        command.run();
                    } catch (Exception e) {
                        // 忽略任务异常
                    }
                });
            }
        }
    }
}
