/*
 * Task that checks whether the owner's activity record was ever created. If it was not, the task
 * logs an ErrActNotCreated event. When fallback is enabled, it also marks the record as
 * error-handled and gives the callback the default result from MathFunction.
 */
package unnamed;

public final class NotCreatedRunnable implements Runnable {
    public final PayResultCallback callback;
    public final ActivityOwner owner;

    public NotCreatedRunnable(ActivityOwner owner, PayResultCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final void run() {
        ActivityRecord record = owner.record;
        if (!record.activityCreated) {
            Logger5.logEvent(record, "biz", "ErrActNotCreated", "");
            if (ConfigHolder2.getInstance().fallbackEnabled) {
                // Marked before the callback is invoked, so code reached from onResult already
                // sees the record as handled.
                record.errorHandled = true;
                String result = MathFunction.defaultResult();
                callback.onResult(result);
            }
        }
    }
}
