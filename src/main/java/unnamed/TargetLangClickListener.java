package unnamed;

import android.view.View;

/**
 * The login button of ProfileFragment: opens the login screen.
 */
public final class TargetLangClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public TargetLangClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        ProfileFragment fragment = (ProfileFragment) target;
        if (fragment.isAdded()) {
            fragment.login(null);
        }
    }
}
