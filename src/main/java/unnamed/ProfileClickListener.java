package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.mg.yurao.R;
import com.mg.yurao.module.userinfo.account.AccountActivity;
import com.mg.yurao.module.userinfo.mine.MyFragmentV4;
import com.mg.yurao.module.userinfo.task.TaskActivity;
import com.mg.yurao.module.userinfo.vip.VipActivity;

/**
 * The profile page's buttons, by kind: 0 the login button; 1 the account row and 2 the profile
 * header, which open the account page once signed in and ask for login otherwise; 4 check-in,
 * which opens the task page for a signed-in user; 3 the VIP benefits card, 5 the AI quota card and
 * 6 the upgrade button, which open the VIP page.
 */
public final class ProfileClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ProfileClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        MyFragmentV4 fragment = (MyFragmentV4) target;
        if (!fragment.isAdded()) {
            return;
        }
        Context context = fragment.requireContext();
        switch (kind) {
            case 0:
                fragment.redirectToLogin(null);
                break;
            case 1:
            case 2:
                if (fragment.user == null) {
                    fragment.redirectToLogin(context.getString(R.string.login_first_str));
                } else {
                    fragment.startActivity(new Intent(context, AccountActivity.class));
                }
                break;
            case 4:
                if (fragment.user == null) {
                    fragment.redirectToLogin(context.getString(R.string.login_first_str));
                } else {
                    fragment.startActivity(new Intent(context, TaskActivity.class));
                }
                break;
            default:
                fragment.startActivity(new Intent(context, VipActivity.class));
                break;
        }
    }
}
