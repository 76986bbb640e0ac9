/*
 * Makes one delivery attempt for a queued request. Under the cache provider's lock it first runs a
 * WeakExecutor over the dispatcher's record dao, then checks the active network. Without a
 * connected network the request is rescheduled, again under that lock, with the same attempt
 * number. Otherwise UploadDispatcher.dispatch sends it.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class NetworkRetryRunnable implements Runnable {
    public final UploadDispatcher queue;
    public final DispatchRequest request;
    public final int attempt;
    public final Runnable onFinish;

    public NetworkRetryRunnable(UploadDispatcher queue, DispatchRequest dispatchRequest, int i, Runnable runnable) {
        this.queue = queue;
        this.request = dispatchRequest;
        this.attempt = i;
        this.onFinish = runnable;
    }

    @Override
    public final void run() {
        UploadDispatcher dispatcher = this.queue;
        CacheProvider cacheProvider = dispatcher.cacheProvider;
        DispatchRequest dispatchRequest = this.request;
        int i = this.attempt;
        Runnable runnable = this.onFinish;
        try {
            RecordDao recordDao = dispatcher.recordDao;
            recordDao.getClass();
            cacheProvider.runLocked(new WeakExecutor(recordDao));
            NetworkInfo activeNetworkInfo = ((ConnectivityManager) dispatcher.context.getSystemService("connectivity")).getActiveNetworkInfo();
            if (activeNetworkInfo == null || !activeNetworkInfo.isConnected()) {
                cacheProvider.runLocked(new RescheduleTask(dispatcher, dispatchRequest, i));
                return;
            }
            dispatcher.dispatch(dispatchRequest, i);
        } catch (WrappedRuntimeException e) {
            dispatcher.retryScheduler.onItemRemoved(dispatchRequest, i + 1);
        } finally {
            runnable.run();
        }
    }
}
