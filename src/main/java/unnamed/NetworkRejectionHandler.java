package unnamed;

import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;

/**
 * The network pool is at its maximum and its queue is full: the request still runs, on a thread
 * of its own, unless the pool is shut down (then it is dropped), as the disk pool's fallback does.
 */
public final class NetworkRejectionHandler implements RejectedExecutionHandler {
    @Override
    public final void rejectedExecution(Runnable r, ThreadPoolExecutor executor) {
        if (!executor.isShutdown()) {
            ThreadPoolHolder.exec("network-executor-fallback", r);
        }
    }
}
