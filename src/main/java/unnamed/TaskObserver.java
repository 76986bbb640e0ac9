package unnamed;

import androidx.lifecycle.Observer;

import com.mg.yurao.module.userinfo.task.TaskFragment;

/** Observers of the task screen: ad-count change (0), check-in change (1), task list reply (2). */
@SuppressWarnings("rawtypes")
public final class TaskObserver implements Observer {

    public final Object target;
    public final int mode;

    public TaskObserver(Object target, int mode) {
        this.target = target;
        this.mode = mode;
    }

    @Override
    public void onChanged(Object value) {
        TaskFragment fragment = (TaskFragment) target;
        // Events can arrive after the fragment is detached; its refresh methods need a context.
        if (!fragment.isAdded() || fragment.binding == null) {
            return;
        }
        switch (mode) {
            case 0:
                fragment.updateVipExpiry();
                break;
            case 1:
                fragment.updateCheckInStatus();
                break;
            default:
                // The list is built from local entries; the reply only triggers the rebuild.
                fragment.loadTaskList();
                break;
        }
    }
}
