/*
 * Routes one shared click handler to sixteen different actions. The constructor stores a target
 * object and a type code, and onClick casts the target to the class that code expects and runs
 * that screen's action. Types 0 to 14 each have their own case, and every other value falls
 * through to the translation-history export. A type paired with the wrong target therefore fails
 * with a ClassCastException on the first click. Most cases return early on empty input or a
 * missing listener instead of raising an error, and the handler keeps no state between clicks
 * beyond the target's own fields.
 */
package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.google.android.material.search.SearchView;
import com.mg.translation.floatview.AreaResultView;
import com.mg.translation.floatview.AreaResultViewPostCallback;
import com.mg.translation.floatview.AreaSettingView;
import com.mg.translation.floatview.BaseFloatView;
import com.mg.translation.floatview.BottomLanguageSelectView;
import com.mg.translation.floatview.ConversationResultListener;
import com.mg.translation.floatview.ConversationResultView;
import com.mg.translation.floatview.QuickTriggerSettingView;
import com.mg.translation.floatview.TextInputView;
import com.mg.translation.language.LanguageVO;
import com.mg.translation.service.UnifiedCaptureService;
import com.mg.yurao.module.pop.ColorPickerDialog;
import com.mg.yurao.module.text.ProcessTextActivity;
import com.mg.yurao.module.userinfo.login.LoginActivity;
import com.mg.yurao.module.userinfo.vip.VipActivity;
import com.mg.yurao.web.activity.WebActivity;

public final class ClearButtonClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public ClearButtonClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        Object obj = this.target;
        switch (i) {
            case 0:
                AiReportDialogFragment aiReportDialogFragment = (AiReportDialogFragment) obj;
                // Skips the report when the category group is missing or the fragment is detached,
                // since the requireContext calls below would otherwise throw.
                if (aiReportDialogFragment.categoryGroup != null && aiReportDialogFragment.isAdded() && aiReportDialogFragment.getContext() != null) {
                    int checkedRadioButtonId = aiReportDialogFragment.categoryGroup.getCheckedRadioButtonId();
                    // Maps the checked radio button to a category string; a group with nothing
                    // checked, or any unlisted id, gives null.
                    String category = checkedRadioButtonId == com.mg.yurao.R.id.aiReportCategoryError ? "error" : checkedRadioButtonId == com.mg.yurao.R.id.aiReportCategoryInappropriate ? "inappropriate" : checkedRadioButtonId == com.mg.yurao.R.id.aiReportCategoryPrivacy ? "privacy" : checkedRadioButtonId == com.mg.yurao.R.id.aiReportCategoryOther ? "other" : null;
                    // With no category chosen, the dialog stays open and only a hint toast is
                    // shown.
                    if (category == null) {
                        Toast.makeText(aiReportDialogFragment.requireContext(), com.mg.yurao.R.string.ai_report_select_category_first, Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // A missing detail field counts as empty text. The detail itself is never
                    // logged, only whether it is non-empty after trimming: for example, "  x  "
                    // gives "true" and "   " gives "false".
                    String detail = aiReportDialogFragment.detailInput == null ? "" : aiReportDialogFragment.detailInput.getText().toString().trim();
                    Bundle bundle = new Bundle();
                    bundle.putString("scene", aiReportDialogFragment.scene);
                    bundle.putString("category", category);
                    bundle.putString("has_detail", String.valueOf(!TextUtils.isEmpty(detail)));
                    // The success toast and the dismiss come only after the event is logged, so a
                    // failed category check never closes the dialog.
                    AnalyticsHelper.logEvent(aiReportDialogFragment.requireContext().getApplicationContext(), bundle);
                    Toast.makeText(aiReportDialogFragment.requireContext(), com.mg.yurao.R.string.ai_report_success, Toast.LENGTH_SHORT).show();
                    aiReportDialogFragment.dismiss();
                    return;
                }
                return;
            case 1:
                AreaResultView areaResultView = (AreaResultView) obj;
                // Reads the area translation aloud; nothing happens while there is no result text
                // yet.
                String translateResult = areaResultView.getTranslateResult();
                if (TextUtils.isEmpty(translateResult)) {
                    return;
                }
                // The speech language is the stored translate target language resolved through the
                // active translate engine; a null saved value is passed straight to findLanguage.
                String savedLanguage = PreferenceStore2.getInstance(areaResultView.context).getString("translate_country_language", null);
                LanguageVO speechLanguage = TranslateManager.getInstance(areaResultView.context).translateEngine.findLanguage(savedLanguage, true);
                // An unsupported language shows a message through captureListener if one is set,
                // and is otherwise ignored.
                if (speechLanguage == null) {
                    ErrorMessageSink errorMessageSink = areaResultView.captureListener;
                    if (errorMessageSink != null) {
                        errorMessageSink.showMessage(areaResultView.context.getString(StringResources.voice_not_support_str));
                        return;
                    }
                    return;
                }
                // The speech rate is reapplied from preferences on every click, defaulting to 1.0f
                // when it was never saved.
                LanguageSpeaker.setSpeechRate(PreferenceStore2.getInstance(areaResultView.context).getFloat("SPEED_RATE_KEY", 1.0f));
                LanguageSpeaker.speak(areaResultView.context, translateResult, speechLanguage, new AreaResultViewPostCallback(areaResultView));
                return;
            case 2:
                AreaSettingView areaSettingView = (AreaSettingView) obj;
                int defaultIndex = AreaSettingView.DEFAULT_INDEX;
                // The setting change is deferred to pressThenRun, which receives the clicked view
                // and an AreaSettingCallback of type 0.
                areaSettingView.pressThenRun(view, new AreaSettingCallback(areaSettingView, 0));
                return;
            case 3:
                BottomLanguageSelectView bottomLanguageSelectView = (BottomLanguageSelectView) obj;
                // Plays the press bounce on the close button before showAnimated runs.
                BaseFloatView.bouncePress(bottomLanguageSelectView.binding.closeBtn);
                bottomLanguageSelectView.showAnimated();
                return;
            case 4:
                ConversationResultView conversationResultView = (ConversationResultView) obj;
                ConversationResultListener conversationResultListener = conversationResultView.callback;
                // Confirms the current language pair only when a callback and both languages are
                // set, passing their codes with true as the third argument.
                if (conversationResultListener != null && conversationResultView.sourceLanguage != null && conversationResultView.targetLanguage != null) {
                    conversationResultListener.onLanguageSelected(conversationResultView.sourceLanguage.code, conversationResultView.targetLanguage.code, true);
                    return;
                }
                return;
            case 5:
                ((CommonDialog) obj).dismiss();
                return;
            case 6:
                LoginActivity loginActivity = (LoginActivity) obj;
                // Opens the user agreement page in the in-app web screen, titled with the service
                // welcome string.
                WebActivity.start(loginActivity.getApplicationContext(), loginActivity.getString(com.mg.yurao.R.string.welcome_service_str), AppLinks.USER_AGREEMENT_URL);
                return;
            case 7:
                ProcessTextActivity processTextActivity = (ProcessTextActivity) obj;
                // Reads the selected source text aloud; an empty selection does nothing.
                if (TextUtils.isEmpty(processTextActivity.sourceText)) {
                    return;
                }
                TranslateManager translateManager = TranslateManager.getInstance(processTextActivity);
                String languageCode = processTextActivity.sourceLanguage;
                // Unlike the area view, the language is looked up in the default OCR engine by the
                // source language code, and a miss shows a toast rather than using a message sink.
                LanguageVO languageVO = translateManager.defaultOcrEngine.findLanguage(languageCode);
                if (languageVO == null) {
                    Toast.makeText(processTextActivity, StringResources.voice_not_support_str, Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    LanguageSpeaker.setSpeechRate(PreferenceStore2.getInstance(processTextActivity).getFloat("SPEED_RATE_KEY", 1.0f));
                    LanguageSpeaker.speak(processTextActivity, processTextActivity.sourceText, languageVO, new ProcessTextResultListener(processTextActivity));
                    return;
                }
            case 8:
                QuickTriggerSettingView quickTriggerSettingView = (QuickTriggerSettingView) obj;
                // A click here flips switch2 in the view's binding.
                quickTriggerSettingView.binding.switch2.toggle();
                return;
            case 9:
                SearchView searchView = (SearchView) obj;
                // 清除按钮：清空输入并重新弹出键盘
                searchView.clearText();
                searchView.requestFocusAndShowKeyboard();
                return;
            case 10:
                ComicSettingFragment comicSettingFragment = (ComicSettingFragment) obj;
                // Opens a colour picker seeded with the current text colour. Its change listener,
                // a MultiCallbackHandler2 of type 8 bound to the fragment, is attached right after
                // show.
                ColorPickerDialog colorPickerDialog = new ColorPickerDialog(comicSettingFragment.requireActivity(), StyleIds.BottomDialogStyle, AppHelper.getTextColor(comicSettingFragment.requireContext()), comicSettingFragment.getString(com.mg.yurao.R.string.dialog_color_picker));
                colorPickerDialog.show();
                colorPickerDialog.setOnColorChangedListener(new MultiCallbackHandler2(comicSettingFragment, 8));
                return;
            case 11:
                SubtitleSettingFragment subtitleSettingFragment = (SubtitleSettingFragment) obj;
                int typeDefault = SubtitleSettingFragment.TYPE_DEFAULT;
                int typefaceType = AppHelper.getTypefaceType(subtitleSettingFragment.requireContext());
                // styleHelper holds the open font dialog; any earlier one is dismissed and cleared
                // first, so only the newest dialog stays referenced.
                Dialog dialog = subtitleSettingFragment.styleHelper;
                if (dialog != null) {
                    dialog.dismiss();
                    subtitleSettingFragment.styleHelper = null;
                }
                // The new dialog starts on the saved typeface type read above.
                subtitleSettingFragment.styleHelper = new FontSelectDialog(subtitleSettingFragment.requireActivity(), com.mg.yurao.R.style.BottomDialogStyle, typefaceType);
                subtitleSettingFragment.styleHelper.show();
                return;
            case 12:
                TaskFragment taskFragment = (TaskFragment) obj;
                // Opens the VIP screen from the task fragment's context.
                taskFragment.startActivity(new Intent(taskFragment.requireContext(), (Class<?>) VipActivity.class));
                return;
            case 13:
                TextTranslateFragment textTranslateFragment = (TextTranslateFragment) obj;
                // Copies the translated text only when there is text to copy, then confirms
                // through showToastIfAttached.
                String resultText = textTranslateFragment.getResultText();
                if (TextUtils.isEmpty(resultText)) {
                    return;
                }
                AppHelper.copyToClipboard(textTranslateFragment.requireContext(), resultText);
                textTranslateFragment.showToastIfAttached(textTranslateFragment.getString(StringResources.translate_copy_str));
                return;
            case 14:
                TextInputView textInputView = (TextInputView) obj;
                UnifiedCaptureService.TextInputListener textInputListener = textInputView.callback;
                if (textInputListener != null) {
                    // Hands the current source and target languages to the listener with true;
                    // without a listener the click does nothing.
                    textInputListener.onTextSubmitted(textInputView.sourceLang, textInputView.targetLang, true);
                    return;
                }
                return;
            default:
                TranslationHistoryFragment translationHistoryFragment = (TranslationHistoryFragment) obj;
                // An empty filtered list shows a toast instead of the format choice, so the dialog
                // never opens with nothing to export.
                if (translationHistoryFragment.filteredItems.isEmpty()) {
                    translationHistoryFragment.showToast(translationHistoryFragment.getString(com.mg.yurao.R.string.export_empty));
                    return;
                }
                // The order of the items matters: AlertDialog passes the chosen position to
                // HistoryExportListener, 0 for TXT and 1 for CSV.
                String[] formats = {translationHistoryFragment.getString(com.mg.yurao.R.string.export_format_txt), translationHistoryFragment.getString(com.mg.yurao.R.string.export_format_csv)};
                new AlertDialog.Builder(translationHistoryFragment.requireContext()).setTitle(com.mg.yurao.R.string.export_format_title).setItems(formats, new HistoryExportListener(translationHistoryFragment)).show();
                return;
        }
    }
}
