package unnamed;

import com.mg.yurao.module.userinfo.login.LoginActivity;

/**
 * Holder handed to a language list or to a dialog button. For mode 0 it only carries the bottom
 * language panel (BottomLanguageListAdapter reads `target` when a row is picked); mode 4 is the
 * "go to login" button of the file tab's login dialog.
 */
public final class SelectorHolder implements UnifiedBaseDialog.ButtonClickListener {
    public final int mode;
    public final Object target;

    public SelectorHolder(Object target, int mode) {
        this.target = target;
        this.mode = mode;
    }

    @Override
    public final void onDialogButtonClick(UnifiedBaseDialog dialog) {
        switch (mode) {
            case 4: {
                FileTranslateFragment fragment = (FileTranslateFragment) target;
                // 去登录: the dialog closes and the login screen opens.
                dialog.dismiss();
                LoginActivity.startLogin(fragment.requireContext());
                break;
            }
            default: {
                // Mode 0 is never a dialog button: the bottom panel reacts to a picked row
                // through LanguageClickListener, which reads `target`.
                break;
            }
        }
    }
}
