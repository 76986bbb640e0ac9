/*
 * Wraps a task so that its thread drops to Android background priority just before the task runs.
 */
package unnamed;

import android.os.Process;

public final class PriorityRunnable implements Runnable
{

	public final Runnable runnable;

	public PriorityRunnable( Runnable runnable )
	{
		this.runnable = runnable;
	}

	@Override
	public final void run()
	{
		Process.setThreadPriority( Process.THREAD_PRIORITY_BACKGROUND );
		runnable.run();
	}

}
