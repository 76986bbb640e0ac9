package unnamed

import java.util.concurrent.CancellationException
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import java.util.concurrent.RejectedExecutionException
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.TimeUnit

class ExecutorDispatcher(override val executor: Executor) : CoroutineDispatcher(), Delay {
    /**
     * With this policy, cancelled delayed tasks leave the executor's queue at once instead of
     * waiting for their scheduled time.
     */
    init {
        // Attempt to remove tasks on cancellation
        if (executor is ScheduledThreadPoolExecutor) {
            executor.removeOnCancelPolicy = true
        }
    }

    /**
     * On rejection, the coroutine's job is cancelled, and the block still runs on the IO
     * dispatcher so it is not lost.
     */
    override fun dispatch(context: Continuation, block: Runnable) {
        try {
            executor.execute(block)
        } catch (e: RejectedExecutionException) {
            cancelOnRejection(context, e)
            DispatcherIO.io.dispatch(context, block)
        }
    }

    /**
     * Executors that can't schedule, or that reject the task, fall back to
     * DefaultOptions.typeConstant.
     */
    override fun scheduleResumeAfterDelay(timeMs: Long, continuation: CancellableContinuation) {
        // Use ScheduledExecutorService if available
        val executor = executor as? ScheduledExecutorService
        val future: ScheduledFuture<*>? =
            try {
                executor?.schedule(ResumeTask(this, continuation), timeMs, TimeUnit.MILLISECONDS)
            } catch (e: RejectedExecutionException) {
                cancelOnRejection(continuation.context, e)
                null
            }
        if (future != null) {
            // The scheduled future is tied to the continuation's cancellation through
            // DisposableWrapper.
            continuation.registerCancelHandler(DisposableWrapper(future))
            return
        }
        DefaultOptions.typeConstant.scheduleResumeAfterDelay(timeMs, continuation)
    }

    override fun invokeOnTimeout(timeMillis: Long, block: CallbackRunnable, context: Continuation): Disposable2 {
        val executor = executor as? ScheduledExecutorService
        val future =
            try {
                executor?.schedule(block, timeMillis, TimeUnit.MILLISECONDS)
            } catch (e: RejectedExecutionException) {
                cancelOnRejection(context, e)
                null
            }
        if (future != null) {
            return CallbackRunnableHolder(future)
        }
        return DefaultOptions.typeConstant.invokeOnTimeout(timeMillis, block, context)
    }

    /**
     * Only an ExecutorService is shut down. A plain Executor is left running.
     */
    override fun close() {
        (executor as? ExecutorService)?.shutdown()
    }

    override fun toString(): String = executor.toString()
    /**
     * Equality and hash follow executor identity, so two dispatchers over the same executor are
     * equal.
     */
    override fun equals(other: Any?): Boolean = other is ExecutorDispatcher && other.executor === executor
    override fun hashCode(): Int = System.identityHashCode(executor)

    companion object {
        @JvmStatic
        fun cancelOnRejection(context: Continuation, exception: RejectedExecutionException) {
            val cancellation = CancellationException("The task was rejected")
            cancellation.initCause(exception)
            val job = context.get(JobHandle.Key.instance)
            if (job != null) {
                job.cancel(cancellation)
            }
        }
    }
}
