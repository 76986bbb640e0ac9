package unnamed;

import android.content.Context;
import android.content.Intent;

import com.mg.yurao.module.history.TranslationHistoryActivity;
import com.mg.yurao.module.setting.SettingsActivity;
import com.mg.yurao.module.setting.SettingsOnDeviceActivity;
import com.mg.yurao.module.setting.about.AboutActivity;
import com.mg.yurao.module.setting.feedback.FeedbackActivity;
import com.mg.yurao.module.setting.glossary.GlossaryActivity;
import com.mg.yurao.module.setting.help.ExplainActivity;
import com.mg.yurao.module.setting.offline.OfflineModelManagerActivity;
import com.mg.yurao.module.update.UpdateManager;
import com.mg.yurao.module.userinfo.mine.MyFragmentV4;

/**
 * The rows of the profile menu, by kind, in their on-screen order: 0 history, 1 offline models,
 * 2 on-device AI, 3 glossary, 4 translation memory, 5 settings, 6 feedback, 7 help, 8 about,
 * 9 update check. Kind 10 refreshes the profile after the page resumes. Nothing runs once the
 * fragment has left its activity.
 */
public final class MenuActionRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public MenuActionRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        MyFragmentV4 fragment = (MyFragmentV4) target;
        if (!fragment.isAdded()) {
            return;
        }
        Context context = fragment.requireContext();
        switch (kind) {
            case 0:
                fragment.startActivity(new Intent(context, TranslationHistoryActivity.class));
                break;
            case 1:
                fragment.startActivity(new Intent(context, OfflineModelManagerActivity.class));
                break;
            case 2:
                fragment.startActivity(new Intent(context, SettingsOnDeviceActivity.class));
                break;
            case 3:
                fragment.startActivity(new Intent(context, GlossaryActivity.class));
                break;
            case 4:
                fragment.startActivity(new Intent(context, GlossaryActivity.class)
                        .putExtra(GlossaryActivity.EXTRA_TRANSLATION_MEMORY, true));
                break;
            case 5:
                fragment.startActivity(new Intent(context, SettingsActivity.class));
                break;
            case 6:
                fragment.startActivity(new Intent(context, FeedbackActivity.class));
                break;
            case 7:
                fragment.startActivity(new Intent(context, ExplainActivity.class));
                break;
            case 8:
                fragment.startActivity(new Intent(context, AboutActivity.class));
                break;
            case 9:
                // Asked for by the user, so "already the latest version" is shown as a toast; the
                // manager's own dialogs carry any update, and the profile is redrawn afterwards.
                if (fragment.updateManager == null) {
                    fragment.updateManager = new UpdateManager();
                }
                fragment.updateManager.checkUpdate(fragment.requireActivity(), true, fragment.viewModel, result -> fragment.refreshUserInfo());
                break;
            default:
                fragment.refreshUserInfo();
                break;
        }
    }
}
