/*
 * Runs a queued task and then opens a ConditionVariable so a thread blocked on it resumes.
 */
package unnamed;

import android.os.ConditionVariable;

public final class RunAndOpenTask implements Runnable {
    public final QueuedTask task;
    public final ConditionVariable condition;

    public RunAndOpenTask(QueuedTask task, ConditionVariable conditionVariable) {
        this.task = task;
        this.condition = conditionVariable;
    }

    @Override
    public final void run() {
        try {
            this.task.run();
        } finally {
            // Opening in finally releases the waiting thread even when the task throws.
            this.condition.open();
        }
    }
}
