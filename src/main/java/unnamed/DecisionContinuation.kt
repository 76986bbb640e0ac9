/*
 * Resumes a scoped coroutine according to an atomic decision flag, so a result that arrives before
 * suspension is recorded instead of dispatched.
 */
package unnamed

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater

class DecisionContinuation<T>(value: CoroutineContextRef?, context: ContinuationHandle<T>?) : ScopedCoroutine<T>(value, context) {
	// 0: undecided, 1: suspended, 2: resumed
	@Volatile private var `_decision$volatile`: Int = 0
    
    override fun handleCompletion(result: Any?) {
		handleResume(result)
	}

    override fun handleResume(result: Any?) {
		while (true) { 
			when (decisionUpdater.get(this)) {
				// Undecided: claim the resumed state and return without dispatching. If the CAS
				// loses a race, the loop reads the state again.
				0 -> if (decisionUpdater.compareAndSet(this, 0, 2)) return
				1 -> {
                    // Already suspended: the result is wrapped and dispatched to the intercepted
                    // continuation.
                    DispatchUtils.resumeCancellable(ContinuationUtils.intercepted(continuation), StateUtils.toResult(result))
                    return
                }
				else -> {
                    Logger5.error("Already resumed")
                    return
                }
			}
		}
	}

    companion object {
        @JvmField
        val decisionUpdater: AtomicIntegerFieldUpdater<DecisionContinuation<*>> = AtomicIntegerFieldUpdater.newUpdater(
            DecisionContinuation::class.java, "_decision\$volatile")
    }
}
