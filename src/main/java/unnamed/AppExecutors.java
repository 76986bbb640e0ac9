package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The app's shared executors, reached through App.getCiInstance() and the static holders.
 * executor runs general background work (network, OCR, encoding); ioExecutor runs disk work one
 * task at a time, in submission order; mainThreadExecutor posts to the main looper. The other
 * fields and methods are further names that callers use for these three.
 */
public final class AppExecutors {

    /** Lazily builds the one instance; App.companion, App.executors and App.executorHolder are this holder. */
    public static final Holder instance = new Holder();
    public static final Holder Companion = instance;

    public final ExecutorService executor;
    public final ExecutorService ioExecutor;
    public final MainThreadExecutor mainThreadExecutor;

    public final ExecutorService ciInstance;
    public final ExecutorService executorService;
    public final ExecutorService backgroundExecutor;
    public final ExecutorService diskIO;
    public final MainThreadExecutor mainThread;
    public final MainThreadExecutor mainExecutor;

    public AppExecutors() {
        executor = Executors.newCachedThreadPool();
        ioExecutor = Executors.newSingleThreadExecutor();
        mainThreadExecutor = new MainThreadExecutor();
        ciInstance = executor;
        executorService = executor;
        backgroundExecutor = executor;
        diskIO = ioExecutor;
        mainThread = mainThreadExecutor;
        mainExecutor = mainThreadExecutor;
    }

    public static AppExecutors getInstance() {
        return instance.getInstance();
    }

    public final ExecutorService getExecutor() {
        return executor;
    }

    public final Executor mainThread() {
        return mainThreadExecutor;
    }

    public final ExecutorService networkIO() {
        return executor;
    }

    public final ExecutorService backgroundExecutor() {
        return executor;
    }

    /**
     * Holder of the shared instance; double-checked so that concurrent first callers share one.
     */
    public static final class Holder {
        private volatile AppExecutors value;

        public final AppExecutors getInstance() {
            if (value == null) {
                synchronized (this) {
                    if (value == null) {
                        value = new AppExecutors();
                    }
                }
            }
            return value;
        }

        public final AppExecutors get() {
            return getInstance();
        }
    }

    /**
     * Posts every command to the main looper, so it runs after work already queued there.
     */
    public static final class MainThreadExecutor implements Executor {
        public final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable command) {
            handler.post(command);
        }
    }
}
