package unnamed;

import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;

/**
 * Rejected tasks from a pool that is still live go to ThreadPoolHolder.exec under a fallback name,
 * and after shutdown they are dropped.
 */
public final class DiskExecutorFallbackHandler implements RejectedExecutionHandler
{
	public final void rejectedExecution(Runnable r, ThreadPoolExecutor t)
	{
		if(!t.isShutdown())
		{
			ThreadPoolHolder.exec("disk-executor-fallback", r);
		}
	}
}
