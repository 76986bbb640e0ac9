package unnamed;

import android.content.Intent;

import com.mg.yurao.adapter.TranslationHistoryAdapter;
import com.mg.yurao.module.file.FileFragmentV4;
import com.mg.yurao.module.userinfo.login.LoginActivity;
import com.mg.yurao.module.userinfo.vip.VipActivity;

/** Favourite lookup for the history rows and the confirm actions of the file picker checks. */
public final class FileFragmentAction implements TranslationHistoryAdapter.FavoriteChecker, Runnable {
    public final int mode;
    public final Object target;

    public FileFragmentAction(Object target, int mode) {
        this.target = target;
        this.mode = mode;
    }

    @Override
    public final boolean isFavorite(String itemId) {
        return ((FileFragmentV4) target).isFavorite(itemId);
    }

    @Override
    public final void run() {
        FileFragmentV4 fragment = (FileFragmentV4) target;
        if (!fragment.isAdded()) {
            return;
        }
        switch (mode) {
            case 2:
                // Not logged in: the confirm button opens the login screen.
                fragment.startActivity(new Intent(fragment.requireContext(), LoginActivity.class));
                return;
            case 3:
                // No access: the confirm button opens the VIP screen.
                fragment.startActivity(new Intent(fragment.requireContext(), VipActivity.class));
                return;
            default:
                return;
        }
    }
}
