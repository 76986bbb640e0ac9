package unnamed;

import android.view.View;

import com.google.android.material.button.MaterialButton;
import com.mg.translation.floatview.BaseFloatView;
import com.mg.translation.floatview.SettingMainView;
import com.mg.yurao.R;
import com.mg.yurao.module.comic.ComicTranslateFragment;

/**
 * One click listener shared by many screens; kind picks the screen and target is cast to it.
 */
public final class FeedbackClickListener3 implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public FeedbackClickListener3(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                // Account screen: sign out after the user confirms, then leave the account screen.
                AccountFragment fragment = (AccountFragment) target;
                fragment.showTipsDialog(fragment.getString(R.string.userinfo_new_sign_out_str), new DialogCallbacks.DialogListener() {
                    @Override
                    public void onConfirm() {
                        LoginManager.getInstance(fragment.requireContext().getApplicationContext()).logout();
                        fragment.requireActivity().finish();
                    }

                    @Override
                    public void onCancel() {
                    }
                });
                return;
            }
            case 1:
                // Comic screen: picks other images instead of the current ones.
                ((ComicTranslateFragment) target).openImagePicker();
                return;
            case 2:
                // Feedback screen: one of the problem-type buttons.
                ((FeedbackFragment) target).selectButton((MaterialButton) view);
                return;
            case 3:
                // File tab: the title row opens the picker for every supported file type.
                ((FileTranslateFragment) target).startPickWithType(null);
                return;
            case 6:
                // Scenario guide: the title closes the guide.
                ((ScenarioGuideDialog) target).dismiss();
                return;
            case 7: {
                // Comic settings: one step larger for the auto text size.
                ComicSettingFragment fragment = (ComicSettingFragment) target;
                int size = AppHelper.getTextSizeAutoSize(fragment.requireContext()) + 1;
                PreferenceStore2.getInstance(fragment.requireContext()).putInt(size, "TEXTSIZE_AUTO_SIZE_KEY");
                fragment.mViewDataBinding.languageText.setText(String.valueOf(size));
                ComicSettingFragment.notifyRenderSettingsChanged();
                fragment.refreshTranslation();
                return;
            }
            case 9:
                // Floating settings menu: the result-style row opens the result settings; the
                // speed settings panel: the close button.
                if (target instanceof SettingMainView) {
                    SettingMainView settingView = (SettingMainView) target;
                    settingView.pressThenRun(view, () -> {
                        if (settingView.listener != null) {
                            settingView.listener.outer.showResultSetting();
                        }
                    });
                } else {
                    ((BaseFloatView) target).pressAndDismiss(view);
                }
                return;
            default:
                return;
        }
    }
}
