package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.mg.base.vo.PhoneUser;
import com.mg.yurao.R;

/**
 * "OK" of the invite-code dialog (InviteFragment): an empty code keeps the dialog open; otherwise
 * the code goes to the server, and on success the user with the reward is stored and the screen
 * updated. 401 asks for a new login; other failures show the server's message.
 */
public final class InviteCodeConfirmListener implements View.OnClickListener {
    public final InviteFragment fragment;
    public final EditText codeInput;
    public final UnifiedBaseDialog dialog;

    public InviteCodeConfirmListener(InviteFragment fragment, EditText codeInput, UnifiedBaseDialog dialog) {
        this.fragment = fragment;
        this.codeInput = codeInput;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        String code = codeInput.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            fragment.showToast(fragment.getString(R.string.invite_code_null_tips_str));
            return;
        }
        dialog.dismiss();
        fragment.showWaitDialog();
        fragment.viewModel.useInviteCode(code).observe(fragment.getViewLifecycleOwner(), response -> {
            fragment.hideWaitDialog();
            if (response == null) {
                fragment.showToast(fragment.getString(R.string.invite_code_check_error_str));
            } else if (response.isSuccess() && response.getData() != null) {
                PhoneUser user = response.getData().getUser();
                if (user != null) {
                    LoginManager.getInstance(fragment.requireContext().getApplicationContext()).saveUser(user, null);
                    fragment.user = user;
                }
                fragment.showToast(fragment.getString(R.string.invite_successfull_str));
                fragment.updateInviteViews();
            } else if (response.getCode() == 401) {
                fragment.login(response.getMessage());
            } else {
                fragment.showToast(response.getMessage());
            }
        });
    }
}
