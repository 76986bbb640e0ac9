/*
 * Dialog listener that opens VipActivity from the owning ImageTranslateFragment on confirm;
 * cancelling does nothing.
 */
package unnamed;

import android.content.Intent;

import com.mg.yurao.module.userinfo.vip.VipActivity;

public final class VipNavigationListener implements DialogCallbacks.DialogListener {
    public final ImageTranslateFragment host;

    public VipNavigationListener(ImageTranslateFragment imageTranslateFragment) {
        this.host = imageTranslateFragment;
    }

    @Override
    public final void onCancel() {
    }

    @Override
    public final void onConfirm() {
        ImageTranslateFragment imageTranslateFragment = this.host;
        // requireContext throws IllegalStateException if the fragment is no longer attached, so a
        // confirm that arrives after detach fails here.
        imageTranslateFragment.startActivity(new Intent(imageTranslateFragment.requireContext(), VipActivity.class));
    }
}
