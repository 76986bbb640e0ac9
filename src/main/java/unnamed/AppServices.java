/*
 * Holds one process-wide service object that posts Runnables to the Android main thread, using a
 * handler created on first use.
 */
package unnamed;

import android.os.Looper;

public final class AppServices extends AbstractErrorHandler {
	public static final ImmediateExecutor lock = new ImmediateExecutor();
	public final HandlerHolder handler = new HandlerHolder();
	/**
	 * Volatile, so a thread that sees a non-null value on the unlocked fast path also sees a fully
	 * built object.
	 */
	public static volatile AppServices instance;

	public AppServices() {
		super(0);
	}

	public static AppServices getInstance() {
		if (instance != null) return instance;
		// The lock is taken only while the instance is still null, and the second check inside
		// stops two racing threads from each creating one.
		synchronized (AppServices.class) {
			if (instance == null) {
				instance = new AppServices();
			}
		}
		return instance;
	}

	public final void postToMainThread(Runnable runnable) {
		HandlerHolder handlerHolder = this.handler;
		// Lazily create the main-thread handler with double-checked locking
		if (handlerHolder.handler == null) {
			synchronized (handlerHolder.lock) {
				if (handlerHolder.handler == null) {
					handlerHolder.handler = HandlerHolder.createHandler(Looper.getMainLooper());
				}
			}
		}
		handlerHolder.handler.post(runnable);
	}
}
