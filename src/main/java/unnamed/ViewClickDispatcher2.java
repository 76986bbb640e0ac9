/*
 * Shared click listener: each instance holds a target object and a kind number. onClick casts the
 * target to the type that kind expects, so a mismatched pair throws ClassCastException. Several
 * branches read and write PreferenceStore2 keys and look up languages through TranslateManager,
 * which ties these clicks to the stored language, OCR and text-size settings. Kinds cover speaking
 * a result, swapping image languages, pasting from the clipboard, editing a result, enlarging text
 * and closing dialogs or views. Any kind outside 0 to 14 fades out a TranslationView.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.mg.translation.floatview.AccessibilityOrdinaryView;
import com.mg.translation.floatview.AreaScreenSettingView;
import com.mg.translation.floatview.BaseFloatView;
import com.mg.translation.floatview.CommonSettingView;
import com.mg.translation.floatview.FloatTranslateTypeSelectView;
import com.mg.translation.floatview.OrdinaryViewPostCallback;
import com.mg.translation.floatview.ResultDialogView;
import com.mg.translation.floatview.ResultSettingView;
import com.mg.translation.floatview.StoryResultView;
import com.mg.translation.floatview.ToastView;
import com.mg.translation.floatview.TranslationView;
import com.mg.translation.language.LanguageVO;
import com.mg.yurao.R;
import com.mg.yurao.module.text.ProcessTextActivity;

public final class ViewClickDispatcher2 implements View.OnClickListener {

    public final Object target;

    public final int kind;

    public ViewClickDispatcher2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: { // AccessibilityOrdinaryView — speak translated result aloud
                AccessibilityOrdinaryView self = (AccessibilityOrdinaryView) target;
                int state = AccessibilityOrdinaryView.DEFAULT_STATE;
                String translateResult = self.getTranslateResult();
                // A null or empty result ends the click without speaking.
                if (TextUtils.isEmpty(translateResult)) return;
                String targetLang = PreferenceStore2.getInstance(self.context).getString("translate_country_language", null);
                // The stored target language is looked up in the translate engine; with no match
                // the listener, if one is set, gets the voice-not-supported message and nothing is
                // spoken.
                LanguageVO languageVO = TranslateManager.getInstance(self.context).translateEngine.findLanguage(targetLang, true);
                if (languageVO == null) {
                    if (self.listener != null) self.listener.onMessage(self.context.getString(TranslationStrings.voice_not_support_str));
                    return;
                }
                // Speech rate comes from a stored float that defaults to 1.0 and is applied before
                // speaking starts, so a changed setting takes effect on the next click.
                float rate = PreferenceStore2.getInstance(self.context).getFloat("SPEED_RATE_KEY", 1.0f);
                LanguageSpeaker.setSpeechRate(rate);
                OrdinaryViewPostCallback callback = new OrdinaryViewPostCallback(self);
                int version = Build.VERSION.SDK_INT;
                // On SDK 37 or later the speaker is initialized with a DispatchTask3 that carries
                // the language, text and callback under task number 4; on older versions speak is
                // called directly with the same three values.
                if (version >= 37) {
                    LanguageSpeaker.initialize(self.context,
                            new DispatchTask3(languageVO, 4, translateResult, callback));
                } else {
                    LanguageSpeaker.speak(self.context, translateResult, languageVO, callback);
                }
                return;
            }
            case 1: {
                BaseFloatView self = (AreaScreenSettingView) target;
                int floatClickViewId = AreaScreenSettingView.DEFAULT_FLAG;
                self.pressAndDismiss(v);
                return;
            }
            case 2: { // OcrTypeDialog — close dialog
                ((OcrTypeDialog) target).dismiss();
                return;
            }
            case 3: {
                BaseFloatView self = (CommonSettingView) target;
                int floatClickViewId = CommonSettingView.DEFAULT_FLAG;
                // pressThenRun gets a SettingClickListener with action 0 bound to this same view.
                self.pressThenRun(v, new SettingClickListener(self, 0));
                return;
            }
            case 4: {
                BaseFloatView self = (FloatTranslateTypeSelectView) target;
                int floatClickViewId = FloatTranslateTypeSelectView.MAX_HEIGHT_RATIO;
                self.pressAndDismiss(v);
                return;
            }
            case 5: {
                HomeFragment host = (HomeFragment) target;
                final int langType;
                // The stored mode picks the language dialog type: mode 0 opens type 6, any other
                // mode type 0; the first argument is always true in this branch.
                int mode = AppHelper.getMode(host.requireContext());
                if (mode == 0) {
                    langType = 6;
                } else {
                    langType = 0;
                }
                host.showLanguageDialog(true, langType);
                return;
            }
            case 6: {
                ImageTranslateFragment fragment = (ImageTranslateFragment) target;
                // The target language is checked against the OCR engine because after the swap it
                // becomes the source that OCR must read; an index of -1 blocks the swap.
                String targetLanguage = PreferenceStore2.getInstance(fragment.requireContext().getApplicationContext())
                        .getString("picture_translate_country_language", null);
                LanguageVO languageVO = TranslateManager.getInstance(fragment.requireContext().getApplicationContext())
                        .translateEngine.findLanguage(targetLanguage, true);
                int ocrType = TranslateManager.getInstance(fragment.requireContext().getApplicationContext())
                        .defaultOcrEngine.indexOfLanguage(targetLanguage, false);
                if (ocrType == -1) {
                    // OCR does not support the target language
                    int ocrTypeDefault = PreferenceStore2.getInstance(fragment.requireContext().getApplicationContext()).getInt("ocr_type", 2);
                    if (TranslateManager.getInstance(fragment.requireContext().getApplicationContext())
                            .findOcrType(ocrTypeDefault) != null) {
                        fragment.showToast(fragment.requireContext().getString(TranslationStrings.ocr_no_support_tips_str) + " " + (languageVO != null ? fragment.requireContext().getString(languageVO.nameResId) : targetLanguage) + "," + fragment.requireContext().getString(TranslationStrings.ocr_change_type_tips_str));
                    }
                } else {
                    // Swap source/target languages
                    String tempCheckLanguage = PreferenceStore2.getInstance(fragment.requireContext().getApplicationContext())
                            .getString("picture_source_country_language", null);
                    LanguageVO languageVO2 = TranslateManager.getInstance(fragment.requireContext().getApplicationContext())
                            .defaultOcrEngine.getLanguageVO(tempCheckLanguage);
                    // Likewise the current source is checked against translation, because after
                    // the swap it becomes the target language.
                    int t = TranslateManager.getInstance(fragment.requireContext().getApplicationContext())
                            .findLanguageIndex(tempCheckLanguage);
                    if (t == -1) {
                        // Translation does not support the source language
                        int translateTypeDefault = PreferenceStore2.getInstance(fragment.requireContext().getApplicationContext()).getInt("translate_type", 2);
                        if (TranslateManager.getInstance(fragment.requireContext().getApplicationContext())
                                .findTranslateType(translateTypeDefault) != null) {
                            fragment.showToast(fragment.requireContext().getString(TranslationStrings.translate_no_support_tips_str) + " " + fragment.requireContext().getString(languageVO2.nameResId) + "," + fragment.requireContext().getString(TranslationStrings.translate_change_type_tips_str));
                        }
                    } else {
                        // Both keys are written before the two load calls so the fragment reloads
                        // the swapped pair; e.g. source ja and target en become source en and
                        // target ja.
                        PreferenceStore2.getInstance(fragment.requireContext().getApplicationContext())
                                .putString("picture_source_country_language", targetLanguage);
                        PreferenceStore2.getInstance(fragment.requireContext().getApplicationContext())
                                .putString("picture_translate_country_language", tempCheckLanguage);
                        fragment.loadSourceLanguage();
                        fragment.loadTargetLanguage();
                        // The camera keeps streaming; the next capture is read with the swapped
                        // pair (the fragment keeps no earlier result to translate again).
                    }
                }
                return;
            }
            case 7: { // DismissableDialog — close
                ((DismissableDialog) target).dismiss();
                return;
            }
            case 8: {
                OfflineModelManagerFragment fragment = (OfflineModelManagerFragment) target;
                String[] supported = OfflineModelManagerFragment.SUPPORTED_LANGUAGE_CODES;
                // The toast comes first, then loadModels runs again to rebuild the list.
                Toast.makeText(fragment.requireContext(), R.string.offline_refresh, Toast.LENGTH_SHORT).show();
                fragment.loadModels();
                return;
            }
            case 9: {
                ProcessTextActivity activity = (ProcessTextActivity) target;
                int floatBtnCount = ProcessTextActivity.DEFAULT_FLAG;
                // Speech is stopped and resources released before finish, in that order.
                LanguageSpeaker.stop();
                activity.releaseResources();
                activity.finish();
                return;
            }
            case 10: {
                ResultDialogView self = (ResultDialogView) target;
                // In edit mode the click leaves editing and translates again only when the trimmed
                // edited text differs from the trimmed pending text, so edits that only add or
                // remove outer spaces do nothing; outside edit mode it calls onLayoutChanged.
                if (self.editing) {
                    String editedText = self.binding.inputEdit.getText().toString();
                    self.exitEditMode();
                    String trimmed = editedText.trim();
                    String pending = self.pendingText.trim();
                    if (!trimmed.equals(pending)) {
                        // The untrimmed text is stored and translated; the trimmed copies serve
                        // only the comparison.
                        self.sourceText = editedText;
                        self.translate(editedText);
                    }
                } else {
                    self.onLayoutChanged();
                }
                return;
            }
            case 11: { // ResultSettingView — increase the text size by one
                ResultSettingView self = (ResultSettingView) target;
                int flag = ResultSettingView.DEFAULT_FLAG;
                BaseFloatView.bouncePress(v);
                Context ctx = self.appContext;
                // Size defaults to 12 when unset; e.g. a stored 14 becomes 15, which is saved and
                // shown in the label. No upper bound is applied in this branch.
                int currentValue = PreferenceStore2.getInstance(ctx).getInt("TEXTSIZE_DEFAULT_SIZE_KEY", 12);
                int newValue = currentValue + 1;
                PreferenceStore2.getInstance(ctx).putInt(newValue, "TEXTSIZE_DEFAULT_SIZE_KEY");
                self.binding.secondLabel.setText(String.valueOf(newValue));
                return;
            }
            case 12: {
                StoryResultView self = (StoryResultView) target;
                int flag = StoryResultView.STATE_IDLE;
                self.onLayoutChanged();
                return;
            }
            case 13: {
                TextTranslateFragment fragment = (TextTranslateFragment) target;
                // Pastes the first clipboard item's text into the input; missing or empty text
                // leaves the input unchanged, and any exception while reading is swallowed so the
                // click does nothing.
                try {
                    ClipboardManager cm = (ClipboardManager) fragment.requireContext()
                            .getSystemService(Context.CLIPBOARD_SERVICE);
                    if (cm != null && cm.hasPrimaryClip()) {
                        ClipData clip = cm.getPrimaryClip();
                        if (clip != null && clip.getItemCount() > 0) {
                            CharSequence text = clip.getItemAt(0).getText();
                            if (!TextUtils.isEmpty(text)) {
                                fragment.setInputText(text.toString());
                            }
                        }
                    }
                } catch (Exception ignored) {}
                return;
            }
            case 14: {
                ComicTypeSelectionHandler comicDialog = (ComicTypeSelectionHandler) target;
                int torchState = ToastView.TOAST_DEFAULT;
                comicDialog.applyFloatMode();
                return;
            }
            default: {
                ((TranslationView) target).fadeOut();
                return;
            }
        }
    }
}
