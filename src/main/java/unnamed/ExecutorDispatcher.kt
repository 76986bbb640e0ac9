/*
 * Turns a plain Executor into a coroutine dispatcher that also supports delays and timeouts.
 * Blocks are dispatched to the executor. When the executor rejects a task, the coroutine's Job is
 * cancelled and the block moves to Dispatchers.IO. Delays and timeouts use the executor's own
 * scheduling when it is a ScheduledExecutorService, and fall back to DefaultOptions.typeConstant
 * when it is not or when scheduling is rejected. Two dispatchers are equal only when they wrap the
 * very same executor object.
 */
package unnamed

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Delay
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import java.util.concurrent.CancellationException
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import java.util.concurrent.RejectedExecutionException
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.TimeUnit
import kotlin.coroutines.CoroutineContext

@OptIn(InternalCoroutinesApi::class, ExperimentalCoroutinesApi::class)
class ExecutorDispatcher(override val executor: Executor) : ExecutorCoroutineDispatcher(), Delay {
    /**
     * With this policy, a cancelled delayed task leaves the executor's queue at once instead of
     * staying there until its scheduled time.
     */
    init {
        // Attempt to remove tasks on cancellation
        if (executor is ScheduledThreadPoolExecutor) {
            executor.removeOnCancelPolicy = true
        }
    }

    override fun dispatch(context: CoroutineContext, block: Runnable) {
        try {
            executor.execute(block)
        } catch (e: RejectedExecutionException) {
            cancelOnRejection(context, e)
            // Cancelling alone does not run the block, so it is still sent to the IO dispatcher
            // where the coroutine can see the cancellation and finish.
            Dispatchers.IO.dispatch(context, block)
        }
    }

    override fun scheduleResumeAfterDelay(timeMs: Long, continuation: CancellableContinuation<Unit>) {
        // Use ScheduledExecutorService if available
        val executor = executor as? ScheduledExecutorService
        val future: ScheduledFuture<*>? =
            try {
                // The continuation resumes directly on the scheduler thread instead of going
                // through another dispatch.
                executor?.schedule(Runnable { with(continuation) { resumeUndispatched(Unit) } }, timeMs, TimeUnit.MILLISECONDS)
            } catch (e: RejectedExecutionException) {
                cancelOnRejection(continuation.context, e)
                null
            }
        if (future != null) {
            // The scheduled future is cancelled when the continuation is.
            continuation.invokeOnCancellation { future.cancel(false) }
            return
        }
        // Reached when the executor cannot schedule or refused the task.
        DefaultOptions.typeConstant.scheduleResumeAfterDelay(timeMs, continuation)
    }

    override fun invokeOnTimeout(timeMillis: Long, block: Runnable, context: CoroutineContext): DisposableHandle {
        val executor = executor as? ScheduledExecutorService
        val future =
            try {
                executor?.schedule(block, timeMillis, TimeUnit.MILLISECONDS)
            } catch (e: RejectedExecutionException) {
                cancelOnRejection(context, e)
                null
            }
        if (future != null) {
            return DisposableHandle { future.cancel(false) }
        }
        return DefaultOptions.typeConstant.invokeOnTimeout(timeMillis, block, context)
    }

    override fun close() {
        (executor as? ExecutorService)?.shutdown()
    }

    override fun toString(): String = executor.toString()
    /**
     * Equality and hashCode both rely on executor identity, so the two stay consistent.
     */
    override fun equals(other: Any?): Boolean = other is ExecutorDispatcher && other.executor === executor
    override fun hashCode(): Int = System.identityHashCode(executor)

    companion object {
        // Cancels the context's Job with the rejection as cause. A context without a Job is left
        // alone.
        @JvmStatic
        fun cancelOnRejection(context: CoroutineContext, exception: RejectedExecutionException) {
            val cancellation = CancellationException("The task was rejected")
            cancellation.initCause(exception)
            val job = context[Job]
            if (job != null) {
                job.cancel(cancellation)
            }
        }
    }
}
