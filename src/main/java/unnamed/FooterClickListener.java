package unnamed;

import android.content.Intent;
import android.view.View;

import com.mg.yurao.module.userinfo.vip.VipActivity;

/**
 * The VIP benefits card of ProfileFragment: opens the VIP page.
 */
public final class FooterClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public FooterClickListener(Object target, int kind) {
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
