/*
 * Runs a suspend block under a millisecond deadline, either returning null or throwing
 * TimedOutException when the deadline passes. Both public entry points capture the caller's
 * continuation and wrap it in a CallbackRunnable that carries the limit. They then hand it to
 * runTimeoutBlock, which schedules the timeout, starts the block without dispatching, and
 * completes the wrapper at once if the block finishes without suspending.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.time.Duration
import kotlin.time.Duration.Companion.nanoseconds

/**
 * Arms the timeout of [vp] and runs [block] inside it without dispatching.
 * Returns the block's result, or the suspension marker when it suspended.
 */
fun <U, T : U> runTimeoutBlock(vp: CallbackRunnable<U, in T>, block: suspend TaskScope.() -> T): Any? {
    // The timeout handle is registered for disposal when vp completes, so a block that finishes
    // early releases its timer.
    val timeoutHandle = Delays.delayFor(vp.callerContinuation.context).scheduleTimeout(vp.timeMillis, vp, vp.jobContext)
    AnimatorUtils.disposeOnCompletion(vp, DisposeHandler(timeoutHandle))
    var result: Any? = try {
        // A synchronous throw becomes a FailedResult so it takes the same completion path as a
        // returned value.
        block.startCoroutineUninterceptedOrReturn(vp, vp)
    } catch (e: Throwable) {
        FailedResult(e, false)
    }
    var outcome: Any? = COROUTINE_SUSPENDED
    if (result !== COROUTINE_SUSPENDED) {
        val state = vp.completeOnce(result)
        // WAITING_CHILDREN means child work is still running, so the call reports suspension and
        // resumes later.
        if (state !== JobStates.WAITING_CHILDREN) {
            if (state is FailedResult) {
                val cause = state.cause
                // Only a timeout raised by this very coroutine is swallowed here.
                if (cause !is TimedOutException || cause.coroutine !== vp) throw cause
                // This call's own timeout fired: a failure raised by the block itself wins,
                // otherwise the block's returned value is used.
                if (result is FailedResult) throw result.cause
            } else {
                result = JobStates.unbox(state)
            }
            outcome = result
        }
    }
    return outcome
}

suspend fun <T> withTimeoutOrNull(timeMillis: Long, block: suspend TaskScope.() -> T): T? {
    // A zero or negative limit returns null without running the block.
    if (timeMillis <= 0L) return null
    var coroutine: CallbackRunnable<T?, T>? = null
    try {
        return suspendCoroutineUninterceptedOrReturn { uCont ->
            val timerCoroutine = CallbackRunnable<T?, T>(timeMillis, uCont)
            coroutine = timerCoroutine
            runTimeoutBlock(timerCoroutine, block)
        }
    } catch (e: TimedOutException) {
        // Only this call's own timeout turns into null; one raised by a nested timeout call
        // propagates.
        if (e.coroutine === coroutine) return null
        throw e
    }
}

suspend fun <T> withTimeout(timeout: Duration, block: suspend TaskScope.() -> T): T {
    // Rounds the duration up to whole milliseconds.
    val timeMillis = if (timeout.isPositive()) (timeout + 999_999L.nanoseconds).inWholeMilliseconds else 0L
    if (timeMillis <= 0L) throw TimedOutException("Timed out immediately", null)
    return suspendCoroutineUninterceptedOrReturn { uCont ->
        val timerCoroutine = CallbackRunnable<T, T>(timeMillis, uCont)
        runTimeoutBlock(timerCoroutine, block)
    }
}
