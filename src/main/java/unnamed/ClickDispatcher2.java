/*
 * One click listener class shared by several screens. The kind fixed at construction picks the
 * action, and target must be of the type that case casts to, or the cast throws
 * ClassCastException. Kinds 0 to 8 each map to one screen, and every other value is handled as a
 * UsageLimitDialogView.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.mg.translation.floatview.AreaSelectLocationView;
import com.mg.translation.floatview.BaseFloatView;
import com.mg.translation.floatview.ComicSettingView;
import com.mg.translation.floatview.ResultOrdinaryView;
import com.mg.translation.floatview.UsageLimitDialogView;
import com.mg.translation.ocr.vo.OcrResultVO;
import com.mg.yurao.BasicApp;
import com.mg.yurao.R;
import com.mg.yurao.module.userinfo.vip.VipActivity;

import java.util.HashSet;

public final class ClickDispatcher2 implements View.OnClickListener {
    public final int kind;
    public final Object target;

    /**
     * Pairing matters: for example, kind 5 needs a ProfileFragment target, and the default branch
     * needs a UsageLimitDialogView.
     */
    public ClickDispatcher2(Object target, int kind) {

        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        int kind0 = kind;
        Object target0 = target;

        switch (kind0) {
            case 0:
                AreaSelectLocationView this0 = (AreaSelectLocationView) target0;

                // The tip is hidden and false is stored under the gesture-tips key.
                this0.binding.tipsView.setVisibility(View.GONE);
                PreferenceStore2 pref = PreferenceStore2.getInstance(this0.context);
                pref.putBoolean("AREA_GESTURE_tips_KEY", false);
                return;
            case 1:
                // Acts only while not in source mode: it switches to source mode, reloads the
                // languages, pushes visibleLanguages into the list and refreshes the labels. A
                // click while already in source mode does nothing.
                if (!((LanguagePickerDialog) target0).isSourceMode) {
                    LanguagePickerDialog languagePickerDialog = (LanguagePickerDialog) target0;
                    boolean isSourceMode = !languagePickerDialog.isSourceMode;

                    languagePickerDialog.isSourceMode = isSourceMode;
                    languagePickerDialog.loadLanguages();
                    LanguagePickerDialog languagePickerDialog2 = (LanguagePickerDialog) target0;
                    // setLanguageList reads visibleLanguages only after loadLanguages has run for
                    // the new mode.
                    languagePickerDialog2.setLanguageList(languagePickerDialog2.visibleLanguages);
                    ((LanguagePickerDialog) target0).refreshLanguageLabels();
                    return;
                }
                return;
            case 2:
                TranslateTypeDialog this1 = (TranslateTypeDialog) target0;

                this1.selectTab(2);
                return;
            case 3:
                HashSet hashSet = CloudTranslateFragment.SUPPORTED_EXTENSIONS;
                CloudTranslateFragment this2 = (CloudTranslateFragment) target0;

                // Skipped when the fragment is not added. Otherwise the running task is cancelled
                // before the button is updated and the file selection is reset.
                if (this2.isAdded()) {
                    this2.cancelTask(this2.taskHolder);
                    this2.updateTranslateButton();
                    this2.resetFileSelection();
                }
                return;
            case 4:
                ComicSettingView this3 = (ComicSettingView) target0;

                this3.pressThenRun(v, new ActionRunnable3(this3, 1));
                return;
            case 5:
                ProfileFragment this4 = (ProfileFragment) target0;

                // Without a logged-in user a login prompt is shown; otherwise the VIP entry is
                // recorded before VipActivity starts.
                if (BasicApp.basicApp.getUser() == null) {
                    this4.login(this4.requireContext().getString(R.string.login_first_str));
                    return;
                } else {
                    AnalyticsHelper.recordVipEntry(this4.requireContext());
                    this4.startActivity(new Intent(this4.requireContext(), VipActivity.class));
                    return;
                }
            case 6:
                ResultOrdinaryView this5 = (ResultOrdinaryView) target0;

                OcrResultVO ocrResultVO = this5.ocrResult;
                BaseFloatView.bouncePress(this5.binding.translationSourceBtn);
                ResultOrdinaryView.Listener listener = this5.listener;
                // The preferences are read only when a listener exists, and either language may be
                // null if it was never stored.
                if (listener != null) {
                    String string = PreferenceStore2.getInstance(this5.context.getApplicationContext()).getString("source_country_language", null);
                    String string2 = PreferenceStore2.getInstance(this5.context.getApplicationContext()).getString("translate_country_language", null);
                    listener.onTranslateDetail(ocrResultVO.getSourceStr(), ocrResultVO.getDestStr(), string, string2);
                    return;
                }
                return;
            case 7:

                ((QuickTriggersSettingsFragment) target0).mViewDataBinding.firstSwitch.toggle();
                return;
            case 8:
                ((TranslationHistoryFragment) target0).setFilterType(5);
                return;
            // Reached for every kind outside 0 to 8.
            default:
                UsageLimitDialogView this6 = (UsageLimitDialogView) target0;
                AdPolicyManager.Decision mode = this6.mode;
                UsageLimitCallback callback = this6.listener;
                // BLOCK_ADS_SOFT_LIMIT leads to onWatchAd and any other decision to onCancel. The
                // dialog animates out in both cases, even when no callback is set.
                if (mode == AdPolicyManager.Decision.BLOCK_ADS_SOFT_LIMIT) {
                    if (callback != null) {
                        callback.onWatchAd();
                    }
                } else {
                    if (callback != null) {
                        callback.onCancel();
                    }

                }
                this6.animateOut();
                return;
        }
    }
}
