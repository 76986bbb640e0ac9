package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

import com.mg.yurao.module.comic.ComicTranslateFragment;
import com.mg.yurao.module.userinfo.vip.VipActivity;

/**
 * "Upgrade" in the comic screen's VIP prompt: opens the VIP screen, which records where the user
 * came from.
 */
public final class VipUpgradeListener implements DialogInterface.OnClickListener {
    public final ComicTranslateFragment fragment;

    public VipUpgradeListener(ComicTranslateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (!fragment.isAdded()) return;
        Intent intent = new Intent(fragment.requireContext(), VipActivity.class);
        intent.putExtra("paywall_source", "comic_translate");
        fragment.startActivity(intent);
    }
}
