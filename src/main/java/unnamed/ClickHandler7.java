/*
 * Routes a view click to one of seventeen actions chosen by the action code given at construction.
 * Each branch casts target to the one type it works on, so a code paired with the wrong target
 * fails with ClassCastException only when the click arrives. Any code above 15 or below 0 runs the
 * voice-dialog branch.
 */
package unnamed;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.mg.translation.floatview.AreaResultView;
import com.mg.translation.floatview.AreaSettingView;
import com.mg.translation.floatview.BaseFloatView;
import com.mg.translation.floatview.BottomLanguageSelectView;
import com.mg.translation.floatview.ConversationResultListener;
import com.mg.translation.floatview.ConversationResultView;
import com.mg.translation.floatview.ResultSettingView;
import com.mg.translation.language.LanguageVO;
import com.mg.yurao.R;
import com.mg.yurao.module.ar.ArTranslateActivity;
import com.mg.yurao.module.ar.LanguageSettingsDialog;
import com.mg.yurao.module.history.TranslationHistoryActivity;
import com.mg.yurao.module.text.ProcessTextActivity;

import java.util.ArrayList;

public final class ClickHandler7 implements View.OnClickListener {
    public final int action;
    public final Object target;

    /**
     * The action code and target stay fixed for the listener's lifetime, and nothing checks that
     * they match until onClick runs.
     */
    public ClickHandler7(Object obj, int i) {
        this.action = i;
        this.target = obj;
    }

    /**
     * Each branch returns right after its work, so exactly one action runs per click.
     */
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            // Spinner entries are display names, mapped to codes through LANGUAGE_CODES; the
            // languages are passed on only when the callback exists and both names have a code,
            // yet the dialog is dismissed in every case.
            case 0: {
                LanguageSettingsDialog dialog = (LanguageSettingsDialog) this.target;
                String str = (String) dialog.sourceSpinner.getSelectedItem();
                String str2 = (String) dialog.targetSpinner.getSelectedItem();
                String str3 = LanguageSettingsDialog.LANGUAGE_CODES.get(str);
                String str4 = LanguageSettingsDialog.LANGUAGE_CODES.get(str2);
                LanguageSelectionCallback languageSelectionCallback = dialog.callback;
                if (languageSelectionCallback != null && str3 != null && str4 != null) {
                    ArTranslateActivity.setLanguages((ArTranslateActivity) languageSelectionCallback.activity, str3, str4);
                }
                dialog.dismiss();
                return;
            }
            // Copies the source text and confirms with a toast; null or empty text does nothing.
            case 1: {
                AreaResultView areaResultView = (AreaResultView) this.target;
                String sourceContent = areaResultView.getSourceContent();
                if (!TextUtils.isEmpty(sourceContent)) {
                    AppHelper.copyToClipboard(areaResultView.context, sourceContent);
                    Toast.makeText(areaResultView.context, StringResources.translate_copy_str, Toast.LENGTH_SHORT).show();
                }
                return;
            }
            case 2: {
                BaseFloatView areaSettingView = (AreaSettingView) this.target;
                // the OCR type row: its picker opens after the press animation
                areaSettingView.pressThenRun(view, new ViewActionRunnable(areaSettingView, 2));
                return;
            }
            case 3:
                ((TranslationAreaDialog) this.target).dismiss();
                return;
            case 4:
                ((BottomLanguageSelectView) this.target).handleClick();
                return;
            case 5: {
                ConversationResultView conversationResultView = (ConversationResultView) this.target;
                // The service's listener is reached through the view's callback (H1, requests.md).
                ConversationResultListener listener = conversationResultView.callback;
                // The selection is reported only when the listener and both languages are present;
                // the last argument is always false here.
                if (listener != null) {
                    LanguageVO sourceLanguage = conversationResultView.sourceLanguage;
                    if (sourceLanguage != null) {
                        LanguageVO targetLanguage = conversationResultView.targetLanguage;
                        if (targetLanguage != null) {
                            listener.onLanguageSelected(sourceLanguage.code, targetLanguage.code, false);
                        }
                    }
                }
                return;
            }
            // Opens the history screen with the FILE_ONLY argument; requireContext throws if the
            // fragment is detached.
            case 6:
                TranslationHistoryActivity.start(((FileTranslateFragment) this.target).requireContext(), "FILE_ONLY");
                return;
            case 7:
                ((HomeFragment) this.target).showBottomTranslateTypeDialog();
                return;
            case 8:
                ((ImageTranslateFragment) this.target).showLanguageDialog(false, 2);
                return;
            case 9: {
                CommonDialog commonDialog = (CommonDialog) this.target;
                // The confirm (download) text: the listener runs before the dialog is dismissed.
                if (commonDialog.listener != null) {
                    commonDialog.listener.get();
                }
                // Dismissal follows the listener call and also happens when no listener is set.
                commonDialog.dismiss();
                return;
            }
            // Same copy-and-toast pattern as action 1, applied to the activity's translated text.
            case 10: {
                ProcessTextActivity activity = (ProcessTextActivity) this.target;
                if (!TextUtils.isEmpty(activity.translatedText)) {
                    AppHelper.copyToClipboard(activity, activity.translatedText);
                    Toast.makeText(activity, StringResources.translate_copy_str, Toast.LENGTH_SHORT).show();
                }
                return;
            }
            case 11: {
                BaseFloatView resultSettingView = (ResultSettingView) this.target;
                // As with action 2, the press animation comes first and a SwitchRunnable of kind
                // 11 does the work afterwards.
                resultSettingView.pressThenRun(view, new SwitchRunnable(resultSettingView, 11));
                return;
            }
            case 12: {
                // Finishes the hosting activity; requireActivity throws if the fragment is
                // detached.
                Fragment fragment = (FullScreenSettingFragment) this.target;
                fragment.requireActivity().finish();
                return;
            }
            case 13: {
                TranslationHistoryDetailFragment fragment = (TranslationHistoryDetailFragment) this.target;
                ArrayList items = fragment.entries;
                // An empty list and a list whose translations are all empty both end with the same
                // no-content toast.
                if (items.isEmpty()) {
                    Toast.makeText(fragment.getContext(), R.string.no_content_to_copy, Toast.LENGTH_SHORT).show();
                } else {
                    // Join all non-empty entries, separated by a blank line
                    StringBuilder builder = new StringBuilder();
                    int size = items.size();
                    int i = 0;
                    while (i < size) {
                        Object o = items.get(i);
                        i++;
                        TranslationHistoryDetailFragment.HistoryEntry item = (TranslationHistoryDetailFragment.HistoryEntry) o;
                        if (!TextUtils.isEmpty(item.translated)) {
                            // The separator goes in only before the second and later kept entries,
                            // so entries "a", "" and "b" give "a\n\nb" with no leading or trailing
                            // blank line.
                            if (builder.length() > 0) {
                                builder.append("\n\n");
                            }
                            builder.append(item.translated);
                        }
                    }
                    if (builder.length() > 0) {
                        fragment.copyText(builder.toString(), true);
                    } else {
                        Toast.makeText(fragment.getContext(), R.string.no_content_to_copy, Toast.LENGTH_SHORT).show();
                    }
                }
                return;
            }
            // Shares the result text as plain text through the system chooser; nothing happens
            // when it is null or empty.
            case 14: {
                TextTranslateFragment fragment = (TextTranslateFragment) this.target;
                String resultText = fragment.getResultText();
                if (!TextUtils.isEmpty(resultText)) {
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("text/plain");
                    intent.putExtra(Intent.EXTRA_TEXT, resultText);
                    fragment.startActivity(Intent.createChooser(intent, fragment.getString(R.string.share)));
                }
                return;
            }
            case 15: {
                ImageEditorFragment fragment = (ImageEditorFragment) this.target;
                // The isAdded check guards requireActivity, which would throw on a detached
                // fragment; the picker starts from the current custom text background color and
                // reports changes to a MultiCallbackHandler2 of kind 15.
                if (fragment.isAdded()) {
                    com.mg.yurao.module.pop.ColorPickerDialog colorPickerDialog = new com.mg.yurao.module.pop.ColorPickerDialog(fragment.requireActivity(), StyleRes.BottomDialogStyle, fragment.textStyle.customTextBgColor, fragment.getString(R.string.editor_text_bg));
                    colorPickerDialog.setOnColorChangedListener(new MultiCallbackHandler2(fragment, 15));
                    colorPickerDialog.show();
                }
                return;
            }
            // Any recognition in progress is cancelled and busy cleared before the listener hears
            // onCancelled, and the dialog is dismissed last whether or not a listener is set.
            default: {
                VoiceRecognitionDialog dialog = (VoiceRecognitionDialog) this.target;
                if (dialog.busy) {
                    dialog.recognizer.cancelRecognition();
                    dialog.busy = false;
                }
                VoiceRecognitionDialog.ResultListener listener = dialog.resultListener;
                if (listener != null) {
                    listener.onCancelled();
                }
                dialog.dismiss();
                return;
            }
        }
    }
}
