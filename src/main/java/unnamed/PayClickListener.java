package unnamed;

import android.content.Intent;
import android.view.View;

import com.mg.yurao.module.userinfo.vip.VipActivity;

/**
 * Pay button of UnlockFeaturesFragment (mode 11). That fragment is an older copy of the VIP
 * screen that nothing creates: VipActivity shows UnlockFeaturesFragmentV4, and the order handlers
 * (ChangeObserver, ResultObserver2, TaskRunnable4) serve that one, so the button opens the VIP
 * screen, where the purchase runs.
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
