package unnamed;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.mg.translation.floatview.AreaSettingView;
import com.mg.translation.floatview.BaseFloatView;
import com.mg.translation.floatview.ComicSettingView;
import com.mg.translation.floatview.DownloadDialogView;
import com.mg.translation.floatview.DownloadProgressCallback;
import com.mg.translation.floatview.FloatSettingView;
import com.mg.translation.floatview.TextInputView;
import com.mg.translation.ocr.bubble.BubbleModelManager;
import com.mg.yurao.R;
import com.mg.yurao.module.file.text.TextPreviewActivity;
import com.mg.yurao.module.text.ProcessTextActivity;
import com.mg.yurao.module.userinfo.login.LoginActivity;

/**
 * One listener type serves many views; action picks the branch, and target must match that
 * branch's cast or a ClassCastException follows.
 */
public final class FavoriteChipClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    public FavoriteChipClickListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                BaseFloatView settingView = (AreaSettingView) target;
                settingView.pressThenRun(view, new DeferredActionRunnable(settingView, 1));
                break;
            }
            case 1:
                ((FontSelectDialog) target).dismiss();
                break;
            case 2: {
                DismissibleDialogFragment dialogFragment = (DismissibleDialogFragment) target;
                BubbleModelManager modelManager = dialogFragment.modelManager;
                // Switches on declaration order, so reordering the State constants changes what
                // each tap does.
                switch (dialogFragment.state.ordinal()) {
                    case 1:
                        modelManager.cancelDownload();
                        dialogFragment.setState(DismissibleDialogFragment.DownloadState.IDLE);
                        break;
                    case 3:
                    case 0:
                        // Storage is checked first, so a full device goes to ERROR without
                        // starting any download.
                        if (!modelManager.hasEnoughStorage()) {
                            dialogFragment.binding.statusText.setText(StringResources.bubble_model_not_enough_storage);
                            dialogFragment.setState(DismissibleDialogFragment.DownloadState.ERROR);
                        } else {
                            // The state changes before the download starts, so the listener never
                            // sees the earlier state.
                            dialogFragment.setState(DismissibleDialogFragment.DownloadState.DOWNLOADING);
                            modelManager.downloadModel(new BubbleModelDownloadListener(dialogFragment));
                        }
                        break;
                    case 2:
                        // resultSent makes onConfirm fire at most once across repeated taps;
                        // dismiss still runs every time.
                        if (!dialogFragment.resultSent) {
                            dialogFragment.resultSent = true;
                            if (dialogFragment.callback != null) {
                                dialogFragment.callback.onConfirm();
                            }
                        }
                        dialogFragment.dismiss();
                        break;
                }
                break;
            }
            case 3: {
                CloudTranslateFragment fragment = (CloudTranslateFragment) target;
                // getString and startActivity need an attached fragment, so a detached fragment
                // ignores the tap.
                if (fragment.isAdded()) {
                    TranslateResult result = fragment.result;
                    // A missing or empty result shares nothing.
                    if (result != null && !TextUtils.isEmpty(result.text)) {
                        Intent intent = new Intent("android.intent.action.SEND");
                        intent.setType("text/plain");
                        intent.putExtra("android.intent.extra.TEXT",
                                fragment.getString(R.string.cloud_translate_success) + "\n" + fragment.result.text);
                        fragment.startActivity(Intent.createChooser(intent, fragment.getString(R.string.share)));
                    }
                }
                break;
            }
            case 4: {
                BaseFloatView settingView = (ComicSettingView) target;
                settingView.pressThenRun(view, new UiActionRunnable2(settingView, 3));
                break;
            }
            case 5: {
                // The target is the progress callback; the dismissal acts on the dialog view it
                // holds.
                DownloadDialogView dialogView = ((DownloadProgressCallback) target).dialogView;
                DownloadDialogBinding binding = dialogView.binding;
                dialogView.dismissWithFade(binding.rootLayout, binding.contentLayout, new CallbackRunner(dialogView, 3));
                break;
            }
            case 6: {
                BaseFloatView settingView = (FloatSettingView) target;
                settingView.pressAndDismiss(view);
                break;
            }
            case 7:
                ((BaseDialog2) target).dismiss();
                break;
            case 8:
                ((HomeFragment) target).setComicOrientation(0);
                break;
            case 9:
                LoginActivity.complianceUrlsPopup((LoginActivity) target, view);
                break;
            case 10: {
                ProfileFragment profile = (ProfileFragment) target;
                LoginSupport.prepare(profile.requireContext());
                // Login starts with a null argument after LoginSupport has been prepared with the
                // context.
                profile.login(null);
                break;
            }
            case 11: {
                ProcessTextActivity activity = (ProcessTextActivity) target;
                // In edit mode, only trimmed text that differs from originalText triggers a
                // retranslation; otherwise the tap just leaves edit mode.
                if (activity.editing) {
                    String text = activity.binding.textEdit.getText().toString().trim();
                    activity.hideKeyboard();
                    activity.exitEditMode();
                    if (!text.equals(activity.originalText)) {
                        activity.sourceText = text;
                        activity.retranslate();
                    }
                } else {
                    // Outside edit mode, the tap resets shared state and releases resources before
                    // finishing the activity.
                    ProcessTextHelper.reset();
                    activity.hideKeyboard();
                    activity.releaseResources();
                    activity.finish();
                }
                break;
            }
            case 12: {
                DisplaySettingFragment settings = (DisplaySettingFragment) target;
                // restore the default text style settings and refresh the views
                PreferenceStore.getInstance(settings.requireContext()).putBoolean("setting_auto_text_background_and_color_state", false);
                // putInt takes the value first and the key second. -1 is the ARGB int 0xFFFFFFFF,
                // opaque white.
                PreferenceStore.getInstance(settings.requireContext()).putInt(-1, "setting_Text_Color");
                PreferenceStore.getInstance(settings.requireContext()).putBoolean("TEXTSIZE_AUTO_KEY", false);
                PreferenceStore.getInstance(settings.requireContext()).putInt(12, "TEXTSIZE_AUTO_SIZE_KEY");
                PreferenceStore.getInstance(settings.requireContext()).putInt(12, "TEXTSIZE_DEFAULT_SIZE_KEY");
                PreferenceStore.getInstance(settings.requireContext()).putBoolean("setting_text_background_state", false);
                // -16777216 is the ARGB int 0xFF000000, opaque black.
                PreferenceStore.getInstance(settings.requireContext()).putInt(-16777216, "setting_Text_backgroundColor");
                // An alpha of 135 maps to (1 - 135/255) * 100 = 47.06, which the int cast below
                // shows as 47%.
                PreferenceStore.getInstance(settings.requireContext()).putInt(135, "setting_Text_background_apha_mode");
                PreferenceStore.getInstance(settings.requireContext()).putInt(0, "setting_comic_Orientation_key");
                ((DisplaySettingBinding) settings.mViewDataBinding).layoutModeText.setText(
                        settings.getTextLayoutLabel(SettingsUtil.getTextLayoutMode(settings.requireContext())));
                // Views are refreshed by reading back through SettingsUtil, so they show what was
                // stored rather than the literals above.
                boolean autoColor = SettingsUtil.isAutoTextBackgroundAndColor(settings.requireContext());
                ((DisplaySettingBinding) settings.mViewDataBinding).autoColorSwitch.setChecked(autoColor);
                settings.updateAutoColorViews(autoColor);
                ((DisplaySettingBinding) settings.mViewDataBinding).textColorView.setBackgroundColor(
                        SettingsUtil.getTextColor(settings.requireContext()));
                int orientation = SettingsUtil.getComicOrientation(settings.requireContext());
                ((DisplaySettingBinding) settings.mViewDataBinding).orientationText.setText(settings.getOrientationLabel(orientation));
                boolean textSizeAuto = SettingsUtil.isTextSizeAuto(settings.requireContext());
                ((DisplaySettingBinding) settings.mViewDataBinding).textSizeAutoSwitch.setChecked(textSizeAuto);
                ((DisplaySettingBinding) settings.mViewDataBinding).autoTextSizeText.setText(
                        String.valueOf(SettingsUtil.getAutoTextSize(settings.requireContext())));
                ((DisplaySettingBinding) settings.mViewDataBinding).defaultTextSizeText.setText(
                        String.valueOf(SettingsUtil.getDefaultTextSize(settings.requireContext())));
                settings.updateTextSizeViews();
                boolean backgroundEnabled = SettingsUtil.isTextBackgroundEnabled(settings.requireContext());
                ((DisplaySettingBinding) settings.mViewDataBinding).textBackgroundSwitch.setChecked(backgroundEnabled);
                settings.updateBackgroundViews(backgroundEnabled);
                ((DisplaySettingBinding) settings.mViewDataBinding).textBackgroundColorView.setBackgroundColor(
                        SettingsUtil.getTextBackgroundColor(settings.requireContext()));
                // alpha 0..255 shown as transparency percentage
                int transparency = (int) ((1.0F - SettingsUtil.getTextBackgroundAlpha(settings.requireContext()) / 255.0F) * 100.0F);
                ((DisplaySettingBinding) settings.mViewDataBinding).alphaSeekBar.setProgress(transparency);
                ((DisplaySettingBinding) settings.mViewDataBinding).alphaText.setText(transparency + "%");
                // Other listeners are notified before the local preview is redrawn.
                DisplaySettingFragment.notifySettingsChanged();
                settings.refreshPreview();
                break;
            }
            case 13: {
                Fragment fragment = (SubtitleSettingFragment) target;
                // Finishes the whole host activity, not just this fragment.
                fragment.requireActivity().finish();
                break;
            }
            case 14: {
                TextInputView inputView = (TextInputView) target;
                String text = inputView.binding.inputEdit.getText().toString().trim();
                // Blank or whitespace-only input is not spoken.
                if (!TextUtils.isEmpty(text)) {
                    inputView.speak(text, inputView.sourceLang, true);
                }
                break;
            }
            case 15:
                TextPreviewActivity.onCopyClick((TextPreviewActivity) target);
                break;
            case 16:
                ((TranslationHistoryFragment) target).setFilterType(7);
                break;
            // Any action outside 0 to 16 lands here and must target a VoskModelDialog; the dialog
            // cannot be dismissed while downloading.
            default: {
                VoskModelDialog dialog = (VoskModelDialog) target;
                if (!dialog.downloading) {
                    dialog.dismiss();
                }
            }
        }
    }
}
