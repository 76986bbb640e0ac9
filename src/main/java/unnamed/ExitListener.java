package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.mg.translation.permission.AccessibilityHelpActivity;

/**
 * End of AccessibilityHelpActivity's exit animation: the finish task (which really ends the page)
 * runs, whether the animation ran out or was cancelled.
 */
public final class ExitListener extends AnimatorListenerAdapter {
    public final AccessibilityHelpActivity activity;
    public final Runnable finishTask;
    public boolean done;

    public ExitListener(AccessibilityHelpActivity activity, Runnable finishTask) {
        this.activity = activity;
        this.finishTask = finishTask;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        // A cancel is followed by an end call; the task runs once.
        if (!done) {
            done = true;
            finishTask.run();
        }
    }
}
