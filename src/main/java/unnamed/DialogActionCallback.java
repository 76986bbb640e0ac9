package unnamed;

import android.app.Activity;

import com.mg.yurao.module.userinfo.login.LoginActivity;

/**
 * Kind 2: FileActivity's login prompt, "log in": opens the login screen (the file screen itself
 * closes, as it needs a user).
 */
public final class DialogActionCallback implements UnifiedBaseDialog.ButtonClickListener {
    public final int kind;
    public final Object target;

    public DialogActionCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onDialogButtonClick(UnifiedBaseDialog dialog) {
        dialog.dismiss();
        Activity activity = (Activity) target;
        LoginActivity.startLogin(activity);
        activity.finish();
    }
}
