package unnamed;

import android.content.Intent;
import android.view.View;

import com.mg.translation.floatview.BaseFloatView;
import com.mg.translation.floatview.ComicSettingView;
import com.mg.translation.floatview.ComicTranslateTypeListener;
import com.mg.translation.floatview.FloatSettingView;
import com.mg.translation.floatview.FloatTranslateTypeSelectView;
import com.mg.translation.floatview.QuickTriggerSettingView;
import com.mg.yurao.module.userinfo.vip.UnlockFeaturesFragmentV4;
import com.mg.yurao.module.userinfo.vip.VipActivity;

/**
 * One click listener shared by several screens. kind picks the branch, and target is cast to the
 * type that branch expects.
 */
public final class ClickActionListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickActionListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                // Paywall back button.
                ((UnlockFeaturesFragmentV4) target).requireActivity().finish();
                return;
            case 1:
                if (target instanceof CloudTranslateFragment) {
                    ((CloudTranslateFragment) target).showLanguageDialog2(false);
                } else {
                    // Paywall buy button: the purchase runs on the VIP screen.
                    UnlockFeaturesFragmentV4 fragment = (UnlockFeaturesFragmentV4) target;
                    fragment.startActivity(new Intent(fragment.requireContext(), VipActivity.class));
                }
                return;
            case 2: {
                // Comic settings: translation type picker, shown only when there are types.
                ComicSettingView comicView = (ComicSettingView) target;
                BaseFloatView.bouncePress(view);
                if (comicView.translateTypes != null && !comicView.translateTypes.isEmpty()) {
                    FloatTranslateTypeSelectView selectView = new FloatTranslateTypeSelectView(comicView.appContext);
                    selectView.setTypes(comicView.translateTypes);
                    selectView.listener = new ComicTranslateTypeListener(comicView);
                    selectView.show();
                }
                return;
            }
            case 3: {
                // Floating ball settings: the single-click row opens its action choice.
                FloatSettingView floatView = (FloatSettingView) target;
                floatView.pressThenRun(view, new ActionRunnable4(floatView, 5));
                return;
            }
            case 8:
                ((QuickTriggerSettingView) target).pressAndDismiss(view);
                return;
            case 10: {
                // Comic settings fragment: reading direction dialog.
                ComicSettingFragment fragment = (ComicSettingFragment) target;
                ComicOrientationDialog dialog = new ComicOrientationDialog(fragment.requireActivity(), StyleIds.BottomDialogStyle);
                dialog.activity = fragment.requireActivity();
                dialog.selectedType = AppHelper.getComicOrientation(fragment.requireContext());
                dialog.show();
                return;
            }
            case 13:
            default: {
                // Vosk model dialog action button: a ready model is taken as it is, otherwise it
                // is downloaded first (the download's success path does the same).
                VoskModelDialog dialog = (VoskModelDialog) target;
                if (dialog.isSelectedModelReady()) {
                    if (dialog.readyListener != null) {
                        dialog.readyListener.onModelReady(dialog.selectedLanguage);
                    }
                    dialog.dismiss();
                } else {
                    dialog.downloadSelectedModel();
                }
                return;
            }
        }
    }
}
