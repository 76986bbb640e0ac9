package unnamed;

import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.mg.yurao.module.userinfo.task.DayVO;
import com.mg.yurao.module.userinfo.task.TaskFragment;

/** Reply to the task-record request: marks the task done on success, shows the error otherwise. */
public final class TaskFinishObserver implements Observer<PayOrder<LoginSession>> {

    public final int position;
    public final DayVO dayVO;
    public final TaskFragment fragment;

    public TaskFinishObserver(int position, DayVO dayVO, TaskFragment fragment) {
        this.position = position;
        this.dayVO = dayVO;
        this.fragment = fragment;
    }

    @Override
    public void onChanged(PayOrder<LoginSession> result) {
        if (result == null || !fragment.isAdded()) {
            return;
        }
        if (result.getCode() == 0) {
            dayVO.setStatus(1);
            if (fragment.adapter != null) {
                fragment.adapter.notifyItemChanged(position);
            }
        } else if (result.getMessage() != null) {
            Toast.makeText(fragment.requireContext(), result.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }
}
