/*
 * Kotlin three-argument function that, when invoked, ignores all three arguments, clears the
 * updater-managed reference on its holder and then completes that holder with null.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class ClearAndCompleteFunction implements kotlin.jvm.functions.Function3
{
	public final ResultHolder3 holder;

	public ClearAndCompleteFunction(ResultHolder3 holder, ResultHolder3.Waiter waiter)
	{
		this.holder = holder;
	}

	@Override
	public final Object invoke(Object cause, Object value, Object context)
	{
		AtomicReferenceFieldUpdater updater = ResultHolder3.REFERENCE_UPDATER;
		ResultHolder3 target = holder;
		// The reference is reset before complete runs, so complete already sees it cleared.
		updater.set(target, null);
		target.complete(null);
		return kotlin.Unit.INSTANCE;
	}
}
