package unnamed;

import android.view.View;

import com.mg.translation.floatview.BaseFloatView;
import com.mg.translation.floatview.ComicSettingView;
import com.mg.translation.floatview.ResultOrdinaryView;
import com.mg.translation.floatview.UsageLimitDialogView;
import com.mg.yurao.R;
import com.mg.yurao.module.file.text.TextPreviewActivity;
import com.mg.yurao.module.pop.ColorPickerDialog;

/**
 * One click listener shared by several screens. kind picks the branch, and target is cast to the
 * type that branch expects.
 */
public final class ColorClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ColorClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                // Language picker: the switch icon swaps source and target.
                ((LanguagePickerDialog) target).swapLanguages();
                return;
            case 1: {
                // Cloud translation: cancels the running task, if any.
                CloudTranslateFragment fragment = (CloudTranslateFragment) target;
                if (fragment.taskHolder != null) {
                    fragment.cancelTask(fragment.taskHolder);
                }
                return;
            }
            case 2: {
                // Comic settings: target language sheet.
                ComicSettingView comicView = (ComicSettingView) target;
                BaseFloatView.bouncePress(view);
                if (comicView.listener != null) {
                    PreferenceStore2 store = PreferenceStore2.getInstance(comicView.appContext);
                    comicView.listener.onLanguageSelectRequested(0, store.getString("translate_country_language", null),
                            store.getString("source_country_language", null), false);
                }
                return;
            }
            // kind 3 (the dropdown end icon) is handled by Material's own dropdown end icon delegate.
            case 6: {
                // Result view: the mask and the close button fade the view out, then close it.
                ResultOrdinaryView resultView = (ResultOrdinaryView) target;
                resultView.dismissWithFade(resultView.binding.lineView, resultView.binding.translationAlertDialogRootView,
                        new ActionRunnable3(resultView, 10));
                return;
            }
            case 7: {
                // Comic settings fragment: background colour picker. Choosing by hand turns off the
                // automatic text colour and background, as the text colour picker does.
                final ComicSettingFragment fragment = (ComicSettingFragment) target;
                ColorPickerDialog picker = new ColorPickerDialog(fragment.requireActivity(), StyleIds.BottomDialogStyle,
                        AppHelper.getBackgroundColor(fragment.requireContext()), fragment.getString(R.string.dialog_color_picker));
                picker.setOnColorChangedListener(new ColorPickerDialog.OnColorChangedListener() {
                    @Override
                    public void onColorChanged(int color) {
                        PreferenceStore2.getInstance(fragment.requireContext()).putInt(color, "setting_Text_backgroundColor");
                        PreferenceStore2.getInstance(fragment.requireContext()).putBoolean("setting_auto_text_background_and_color_state", false);
                        fragment.mViewDataBinding.expandIcon.setBackgroundColor(color);
                        ComicSettingFragment.notifyRenderSettingsChanged();
                        fragment.refreshTranslation();
                    }
                });
                picker.show();
                return;
            }
            case 9:
                TextPreviewActivity.switchToSourceTab((TextPreviewActivity) target);
                return;
            case 11:
            default: {
                // Usage limit dialog: a tap on the mask cancels.
                UsageLimitDialogView dialogView = (UsageLimitDialogView) target;
                if (dialogView.listener != null) {
                    dialogView.listener.onCancel();
                }
                dialogView.animateOut();
                return;
            }
        }
    }
}
