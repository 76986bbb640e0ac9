package unnamed;

import android.app.Activity;

import com.mg.yurao.module.userinfo.login.LoginActivity;

/**
 * Dialog button actions. With (VipActivity, 0): the login prompt's "log in": the login screen
 * opens in place of the VIP screen, which needs a user. With (VipActivity, 1): cancel leaves the
 * VIP screen. With (16): the button only closes its dialog.
 */
public final class DialogActionListener implements Runnable, UnifiedBaseDialog.ButtonClickListener {
    public final int kind;
    public final Object target;

    public DialogActionListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public DialogActionListener(int kind) {
        this(null, kind);
    }

    @Override
    public final void run() {
        Activity activity = (Activity) target;
        if (kind == 0) {
            LoginActivity.startLogin(activity);
        }
        activity.finish();
    }

    @Override
    public final void onDialogButtonClick(UnifiedBaseDialog dialog) {
        dialog.dismiss();
    }
}
