/*
 * Exception state for a cancelled continuation. With no cause given, it uses a
 * CancellationException that names the continuation. Its int resumed flag is changed only through
 * resumedUpdater, which finds the field by its exact name.
 */
package unnamed

import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater

class CancelledContinuationState(
    type: PendingContinuation<*>, 
    cause: Throwable?, 
    handled: Boolean
) : 
CompletedWithException(
    cause = cause ?: CancellationException("Continuation $type was cancelled normally"), 
    handled = handled
) {

	@Volatile private var `_resumed$volatile`: Int = 0

    companion object {
        @JvmField
        val resumedUpdater: AtomicIntegerFieldUpdater<CancelledContinuationState> = AtomicIntegerFieldUpdater.newUpdater(
            CancelledContinuationState::class.java, "_resumed\$volatile")
    }
}
