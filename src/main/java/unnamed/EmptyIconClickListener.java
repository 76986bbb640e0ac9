package unnamed;

import android.content.Intent;
import android.view.View;

import com.mg.yurao.R;
import com.mg.yurao.module.userinfo.task.TaskActivity;

/**
 * The check-in button of ProfileFragment: the task page, where the daily check-in is, once signed in; else the login screen.
 */
public final class EmptyIconClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public EmptyIconClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        ProfileFragment fragment = (ProfileFragment) target;
        if (!fragment.isAdded()) {
            return;
        }
        if (fragment.phoneUser == null) {
            fragment.login(fragment.requireContext().getString(R.string.login_first_str));
        } else {
            fragment.startActivity(new Intent(fragment.requireContext(), TaskActivity.class));
        }
    }
}
