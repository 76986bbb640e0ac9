/*
 * Runnable that starts an activity for an intent, preferring the owner's activity and falling back
 * to the session context after logging that the activity was null. Any throwable is logged and
 * reported. On that path it then stores "scheme_failed" in the owner and wakes one thread waiting
 * on the shared lock. Only the failure path touches the lock.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public final class SchemeLaunchTask implements Runnable {
    public final ActivityOwner owner;
    public final Intent intent;
    public final Object lock;

    public SchemeLaunchTask(ActivityOwner owner, Intent intent, Object lock) {
        this.owner = owner;
        this.intent = intent;
        this.lock = lock;
    }

    @Override
    public final void run() {
        try {
            ActivityOwner activityOwner = this.owner;
            Activity mainActivity = activityOwner.activity;
            if (mainActivity != null) {
                mainActivity.startActivity(intent);
                return;
            }
            Logger5.logEvent(activityOwner.session, "biz", "ErrActNull2", "");
            Context context = this.owner.session.context;
            // If both the activity and the context are null, nothing is started and nothing is
            // signalled.
            if (context != null) {
                context.startActivity(intent);
            }
        } catch (Throwable throwable) {
            Logger5.logError(this.owner.session, "biz", "ErrActEx2", throwable);
            ActivityOwner activityOwner2 = this.owner;
            ErrorReporter2.reportFailure(activityOwner2.session, activityOwner2.activity, "startActivityEx");
            // Wake the thread waiting on the lock with the failure result
            synchronized (lock) {
                // The result is written while holding the lock and before notify, so the woken
                // thread reads it once it holds the lock again.
                try {
                    this.owner.schemeResult = "scheme_failed";
                    lock.notify();
                } catch (Throwable notifyError) {
                    Logger5.logError(this.owner.session, "biz", "BSAResultEx", notifyError);
                }
            }
        }
    }
}
