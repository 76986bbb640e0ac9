/*
 * Handles clicks by dispatching on kind, fixed at construction, to one of twelve actions on the
 * stored target: open dialogs, swap saved language pairs, request camera permission, step a text
 * size, copy text, or hand a capture to an editor screen. Each branch casts the target to the type
 * it expects, so a kind and target that don't match throw ClassCastException. Many branches share
 * PreferenceStore2: they read keys, write them back, then ask the view to reload from the store.
 */
package unnamed;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mg.translation.floatview.BaseFloatView;
import com.mg.translation.floatview.ConversationResultView;
import com.mg.translation.floatview.ReadingSettingView;
import com.mg.translation.floatview.ResultSettingView;
import com.mg.translation.floatview.TranslationView;
import com.mg.translation.ocr.vo.OcrResultVO;
import com.mg.translation.service.UnifiedCaptureService;
import com.mg.translation.vo.CaptureVO;
import com.mg.yurao.R;
import com.mg.yurao.module.ar.ArTranslateActivity;
import com.mg.yurao.module.ar.LanguageSettingsDialog;
import com.mg.yurao.module.setting.about.AboutFragment;
import com.mg.yurao.vo.TranslationHistoryItem;

import java.util.List;

public final class ClickHandler2 implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickHandler2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        Object target = this.target;
        boolean captureFlag = false;
        switch (kind) {
            case 0:
                AboutFragment.onAiNoticeClick((AboutFragment)target, view);
                return;
            case 1:
                ArTranslateActivity arTranslateActivity = (ArTranslateActivity)target;
                int defaultInt = ArTranslateActivity.DEFAULT_INT;
                // The dialog starts with the activity's current source and target, and its
                // callback is bound to the activity so a choice flows back there.
                LanguageSettingsDialog languageSettingsDialog =
                        new LanguageSettingsDialog(arTranslateActivity, R.style.CustomDialogStyle);
                String sourceLanguage = arTranslateActivity.sourceLanguage;
                String targetLanguage = arTranslateActivity.targetLanguage;
                LanguageSelectionCallback selectionCallback = new LanguageSelectionCallback(arTranslateActivity);
                languageSettingsDialog.sourceLanguage = sourceLanguage;
                languageSettingsDialog.targetLanguage = targetLanguage;
                languageSettingsDialog.callback = selectionCallback;
                languageSettingsDialog.show();
                return;
            case 2:
                ConversationResultView conversationResultView = (ConversationResultView)target;
                // Both values are read before either is written. Writing first would overwrite one
                // side, and both keys would end up holding the same language.
                String conversationSource = PreferenceStore2.getInstance(conversationResultView.context.getApplicationContext()).getString("conversation_source_country_language", null);
                String conversationTarget = PreferenceStore2.getInstance(conversationResultView.context.getApplicationContext()).getString("conversation_translate_country_language", null);
                PreferenceStore2.getInstance(conversationResultView.context.getApplicationContext()).putString("conversation_source_country_language", conversationTarget);
                PreferenceStore2.getInstance(conversationResultView.context.getApplicationContext()).putString("conversation_translate_country_language", conversationSource);
                conversationResultView.loadSourceLanguage();
                conversationResultView.loadTargetLanguage();
                return;
            case 3:
                FileTranslateFragment fileTranslateFragment = (FileTranslateFragment)target;
                // Both language objects must be set, because the toasts below read their
                // nameResId.
                if (fileTranslateFragment.sourceLanguage != null && fileTranslateFragment.targetLanguage != null) {
                    String fileTarget = PreferenceStore2.getInstance(fileTranslateFragment.requireContext().getApplicationContext()).getString("file_translate_country_language", null);
                    String fileSource = PreferenceStore2.getInstance(fileTranslateFragment.requireContext().getApplicationContext()).getString("file_source_country_language", null);
                    // Auto-detect or an empty source can't become a target, so no swap is made.
                    if ("Auto".equals(fileSource) || TextUtils.isEmpty(fileSource)) {
                        return;
                    } else {
                        // The swap icon turns 0 to 180 degrees over 300 ms. The animation starts
                        // before the support checks, so it plays even when a check below rejects
                        // the swap.
                        ObjectAnimator animator = ObjectAnimator.ofFloat(fileTranslateFragment.mViewDataBinding.iconTwo, "rotation", 0f, 180f);
                        animator.setDuration(300).setInterpolator(new AccelerateDecelerateInterpolator());
                        animator.start();
                        // After a swap the current target becomes the OCR source. It must be in
                        // the default OCR engine's list, or a toast names the target language and
                        // nothing changes.
                        if (TranslateManager.getInstance(fileTranslateFragment.requireContext().getApplicationContext()).defaultOcrEngine.indexOfLanguage(fileTarget, false) == -1) {
                            fileTranslateFragment.showToast(fileTranslateFragment.requireContext().getString(StringResources.ocr_no_support_tips_str) + " " + fileTranslateFragment.requireContext().getString(fileTranslateFragment.targetLanguage.nameResId));
                            return;
                        } else if (!(TranslateManager.getInstance(fileTranslateFragment.requireContext().getApplicationContext()).findLanguageIndex(fileSource) == -1)) {
                            PreferenceStore2.getInstance(fileTranslateFragment.requireContext().getApplicationContext()).putString("file_source_country_language", fileTarget);
                            PreferenceStore2.getInstance(fileTranslateFragment.requireContext().getApplicationContext()).putString("file_translate_country_language", fileSource);
                            fileTranslateFragment.updateLanguageViews();
                            // The event tells other listeners that the file language pair changed.
                            LiveEventBus.get("FILE_TRANSLATE_VALUE_CHANGE").post("");
                            return;
                        } else {
                            fileTranslateFragment.showToast(fileTranslateFragment.requireContext().getString(StringResources.translate_no_support_tips_str) + " " + fileTranslateFragment.requireContext().getString(fileTranslateFragment.sourceLanguage.nameResId));
                            return;
                        }
                    }
                } else {
                    return;
                }
            case 4:
                ((HomeFragment)target).showBottomTranslateTypeDialog();
                return;
            case 5:
                ImageTranslateFragment imageTranslateFragment = (ImageTranslateFragment)target;
                // Permission is requested only when missing; when already granted, nothing happens
                // here.
                if (ContextCompat.checkSelfPermission(imageTranslateFragment.requireContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    imageTranslateFragment.requestCameraPermission();
                }
                return;
            case 6:
                ReadingSettingView readingSettingView = (ReadingSettingView)target;
                int defaultState = ReadingSettingView.DEFAULT_STATE;
                // The press is shown first, then CreatePasswordTask kind 9 runs with the reading
                // view.
                readingSettingView.pressThenRun(view, new CreatePasswordTask(readingSettingView, 9));
                return;
            case 7:
                ResultSettingView resultSettingView = (ResultSettingView)target;
                int defaultValue = ResultSettingView.defaultValue;
                BaseFloatView.bouncePress(view);
                // The size starts at 12 when nothing is stored, and each click adds one: stored 12
                // becomes 13, both saved and shown. This branch sets no upper limit.
                int i = PreferenceStore2.getInstance(resultSettingView.appContext).getInt("TEXTSIZE_AUTO_SIZE_KEY", 12) + 1;
                // This store's putInt takes the value first and the key second.
                PreferenceStore2.getInstance(resultSettingView.appContext).putInt(i, "TEXTSIZE_AUTO_SIZE_KEY");
                resultSettingView.binding.firstLabel.setText(String.valueOf(i));
                return;
            case 8:
                TranslationDetailFragment translationDetailFragment = (TranslationDetailFragment)target;
                TranslationHistoryItem translationHistoryItem = translationDetailFragment.translationItem;
                // Copying needs a loaded history item; with none, the click does nothing.
                if (translationHistoryItem != null) {
                    translationDetailFragment.copyText(translationHistoryItem.getOriginalText(), true);
                    return;
                } else {
                    return;
                }
            case 9:
                ChatSettingFragment chatSettingFragment = (ChatSettingFragment)target;
                TranslateModeDialog dialog = chatSettingFragment.presenter;
                // Any dialog still showing is dismissed and dropped before a new one is made, so
                // only one is open at a time.
                if (dialog != null) {
                    dialog.dismiss();
                    chatSettingFragment.presenter = null;
                }
                FragmentActivity activity = chatSettingFragment.requireActivity();
                int dialogActivityStyle = StyleRes.dialogActivityStyle;
                chatSettingFragment.presenter = new TranslateModeDialog(activity, dialogActivityStyle);
                chatSettingFragment.presenter.setCanceledOnTouchOutside(true);
                // The dismiss listener is bound to the fragment so it can react when the dialog
                // closes.
                chatSettingFragment.presenter.setOnDismissListener(new StyleDismissListener(chatSettingFragment));
                chatSettingFragment.presenter.show();
                return;
            case 10:
                ((TextTranslateFragment)target).showLanguageDialog(false, 1);
                return;
            default:
                // Hands the current capture to the image editor. This runs only when a stop
                // listener, a cached bitmap and OCR results all exist.
                TranslationView translationView = (TranslationView)target;
                TranslationResultCaptureBinding translationResultCaptureBinding = translationView.binding;
                BaseFloatView.bouncePress(view);
                CaptureStopListener listener = translationView.listener;
                if (listener != null && translationView.cachedBitmap != null && translationView.ocrResults != null) {
                    // The icon is disabled and dimmed to 0.5 alpha so a second tap can't start a
                    // second hand-off.
                    translationResultCaptureBinding.ivIcon.setEnabled(false);
                    translationResultCaptureBinding.ivIcon.setAlpha(0.5f);
                    translationView.ownsBitmap = true;
                    Bitmap storedBitmap = translationView.cachedBitmap;
                    List<OcrResultVO> list = translationView.ocrResults;
                    String sourceText = translationView.sourceStr;
                    CaptureVO captureVO = translationView.captureVO;
                    // Capture flag 11 is forwarded as a boolean with the cached data. A missing
                    // CaptureVO counts as false.
                    if (captureVO != null && captureVO.getFlag() == 11) {
                        captureFlag = true;
                    }
                    // The editor gets its data from this shared cache, not from the intent, so the
                    // cache must be filled before the activity starts.
                    OcrCaptureCache.getInstance().set(storedBitmap, list, sourceText, captureFlag);
                    UnifiedCaptureService unifiedCaptureService = listener.service;
                    // Floating views are cleared and the translation view is removed before the
                    // editor opens.
                    unifiedCaptureService.floatViewManager.clear(unifiedCaptureService.getApplicationContext());
                    unifiedCaptureService.floatViewManager.removeTranslationView(unifiedCaptureService.getApplicationContext());
                    Intent intent = new Intent("com.screen.translate.google.module.editor.TranslationImageEditorActivity");
                    // The platform requires FLAG_ACTIVITY_NEW_TASK when a Service starts an
                    // activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // The action is resolved only within the service's own package.
                    intent.setPackage(unifiedCaptureService.getPackageName());
                    try {
                        unifiedCaptureService.startActivity(intent);
                        return;
                    } catch (Exception e) {
                        e.getMessage();
                    }
                    // This line runs only when startActivity threw. The cache is emptied so stale
                    // capture data is not left for a later editor.
                    OcrCaptureCache.getInstance().clear();
                    return;
                } else {
                    return;
                }
        }
    }
}
