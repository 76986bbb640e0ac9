package unnamed;

import androidx.lifecycle.Observer;

import com.mg.yurao.module.userinfo.login.LoginActivity;

/**
 * The server's answer to a finished task (unnamed.TaskFragment): the row shows as done, the user
 * with the reward is stored and the VIP line refreshed. 401 sends the user to log in again; other
 * failures show the server's message.
 */
public final class DayStateObserver implements Observer<ApiResponse<LoginSession>> {
    public final int position;
    public final FileItem item;
    public final TaskFragment fragment;

    public DayStateObserver(int position, FileItem item, TaskFragment fragment) {
        this.position = position;
        this.item = item;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(ApiResponse<LoginSession> response) {
        fragment.hideWaitDialog();
        if (response == null || !fragment.isAdded()) return;
        if (response.isSuccess()) {
            item.setState(1);
            LoginSession session = response.getData();
            if (session != null && session.getUser() != null) {
                LoginManager.getInstance(fragment.requireContext()).updateUser(session.getUser());
            }
            if (fragment.taskAdapter != null) fragment.taskAdapter.notifyItemChanged(position);
            fragment.refreshVipExpireText();
        } else if (response.getCode() == 401) {
            LoginActivity.startLogin(fragment.requireContext());
        } else {
            fragment.showToast(response.getMessage());
        }
    }
}
