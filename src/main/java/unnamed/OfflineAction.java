package unnamed;

import android.content.Intent;

import com.mg.yurao.module.setting.offline.OfflineModelManagerActivity;

/**
 * The offline models row of ProfileFragment's menu: opens the offline model list.
 */
public final class OfflineAction implements Runnable {
    public final int kind;
    public final Object target;

    public OfflineAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        ProfileFragment fragment = (ProfileFragment) target;
        if (fragment.isAdded()) {
            fragment.startActivity(new Intent(fragment.requireContext(), OfflineModelManagerActivity.class));
        }
    }
}
