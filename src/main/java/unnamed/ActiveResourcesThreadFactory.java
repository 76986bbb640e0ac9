/*
 * Creates threads named "glide-active-resources" whose tasks run at background priority by
 * wrapping each in a PriorityRunnable.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class ActiveResourcesThreadFactory implements ThreadFactory
{

	@Override
	public final Thread newThread( Runnable runnable )
	{
		return new Thread( new PriorityRunnable( runnable ), "glide-active-resources" );
	}

}
