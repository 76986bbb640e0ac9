package unnamed;

import android.content.Intent;
import android.view.View;

import com.mg.yurao.module.userinfo.vip.VipActivity;

/**
 * The upgrade button of ProfileFragment: opens the VIP page.
 */
public final class InputAreaClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public InputAreaClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        ProfileFragment fragment = (ProfileFragment) target;
        if (fragment.isAdded()) {
            fragment.startActivity(new Intent(fragment.requireContext(), VipActivity.class));
        }
    }
}
