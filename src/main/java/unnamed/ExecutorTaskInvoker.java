/*
 * Adapts a Kotlin one-argument function into a hand-off. invoke casts its argument to ErrorResult,
 * wraps it with the holder in a MultiTaskRunnable, queues that on the holder's executor and
 * returns Unit. An executor that was never set goes to throwUninitialized instead.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorTaskInvoker implements kotlin.jvm.functions.Function1 {
    public final TaskHost holder;

    public ExecutorTaskInvoker(TaskHost host) {
        this.holder = host;
    }

    @Override
    public final Object invoke(Object obj) {
        ((ErrorResult) obj).getClass();
        TaskHost holder = this.holder;
        Executor executor = holder.executor;
        if (executor == null) {
            CommonUtilsKt.throwUninitialized("executor");
            throw null;
        }
        executor.execute(new MultiTaskRunnable(holder, (ErrorResult) obj));
        return kotlin.Unit.INSTANCE;
    }
}
