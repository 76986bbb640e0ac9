package unnamed;

import android.content.Intent;
import android.view.View;

import com.mg.yurao.module.userinfo.vip.VipActivity;

/**
 * Pay button of UnlockFeaturesFragment (mode 11): the purchase runs on the VIP screen, as the
 * paywall's V4 page does.
 */
public final class PayClickListener implements View.OnClickListener {
    public final Object target;
    public final int mode;

    public PayClickListener(Object target, int mode) {
        this.target = target;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        UnlockFeaturesFragment fragment = (UnlockFeaturesFragment) target;
        fragment.startActivity(new Intent(fragment.requireContext(), VipActivity.class));
    }
}
