/*
 * Serves as one click listener for several unrelated screens. The action code chosen at
 * construction fixes both the type the target is cast to and what a click does, from swapping
 * languages and dismissing dialogs to speaking a translation or picking a recognition direction.
 * Codes 0 to 8 each have their own branch, and every other code is handled as the direction
 * dialog.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.mg.translation.floatview.BaseFloatView;
import com.mg.translation.floatview.FloatVoiceRecognitionView;
import com.mg.translation.floatview.OrdinaryResultCallback;
import com.mg.translation.floatview.ResultOrdinaryView;
import com.mg.translation.floatview.StorySettingView;
import com.mg.translation.language.LanguageVO;
import com.mg.yurao.R;
import com.mg.yurao.module.file.SmartRegionSettingsActivity;

public final class ClickHandler12 implements View.OnClickListener {

    /**
     * Branch selector; it must agree with the runtime type of target, or the cast in onClick
     * throws ClassCastException.
     */
    public final int action;

    public final Object target;

    public ClickHandler12(Object obj, int code) {
        this.action = code;
        this.target = obj;
    }

    @Override
    public final void onClick(View v) {
        int k = this.action;
        Object obj = this.target;
        switch (k) {
            case 0:
                CloudTranslateFragment.swapLanguages((CloudTranslateFragment) obj);
                return;
            case 1:
                // Dismisses first, then notifies the cancel listener if one was set.
                DialogCallbacks dialog = (DialogCallbacks) obj;
                dialog.dismiss();
                DialogCallbacks.DialogListener listener = dialog.cancelListener;
                if (listener != null) {
                    listener.onCancel();
                }
                return;
            case 2:
                ((ConversationFragment) obj).activeDialog.dismiss();
                return;
            case 3:
                FloatVoiceRecognitionView recognition = (FloatVoiceRecognitionView) obj;
                // Recognition is cancelled only while listening, and the flag is cleared so that
                // later clicks do not cancel again; the waves are reset before the view is
                // dismissed in either case.
                if (recognition.listening) {
                    recognition.voskManager.cancelRecognition();
                    recognition.listening = false;
                }
                recognition.resetWaves();
                recognition.dismiss();
                return;
            case 4:
                ((FunctionDialog) obj).dismiss();
                return;
            case 5:
                ((ImageTranslateFragment) obj).showLanguageDialog(true, 2);
                return;
            case 6:
                ResultOrdinaryView ordinary = (ResultOrdinaryView) obj;
                // Bounces the speech button, then speaks the current result; an empty result makes
                // the click do nothing beyond the bounce.
                BaseFloatView.bouncePress(ordinary.binding.translationResultSpeechBtn);
                String text = ordinary.getTranslateResult();
                if (!TextUtils.isEmpty(text)) {
                    String lang =
                            PreferenceStore2.getInstance(ordinary.context).getString("translate_country_language", null);
                    // Looks up the language stored under translate_country_language; when the
                    // engine has no match, the not-supported message goes to the listener's onCopy
                    // and nothing is spoken.
                    LanguageVO vo = TranslateManager.getInstance(ordinary.context).translateEngine.findLanguage(lang, true);
                    if (vo == null) {
                        ResultOrdinaryView.Listener listener2 = ordinary.listener;
                        if (listener2 != null) {
                            Context context = ordinary.context;
                            listener2.onCopy(context.getString(StringResources.voice_not_support_str));
                            return;
                        }
                        return;
                    }
                    // The rate is applied before speak so this utterance uses it, falling back to
                    // 1.0 when SPEED_RATE_KEY is unset.
                    LanguageSpeaker.setSpeechRate(PreferenceStore2.getInstance(ordinary.context).getFloat(
                            "SPEED_RATE_KEY",
                            1.0f));
                    LanguageSpeaker.speak(ordinary.context, text, vo, new OrdinaryResultCallback(ordinary));
                    return;
                }
                return;
            case 7:
                // Shows a short toast, reads the smart region settings and preferences, and
                // finishes the activity.
                SmartRegionSettingsActivity activity = (SmartRegionSettingsActivity) obj;
                Toast.makeText(activity, "\u8bbe\u7f6e\u5df2\u4fdd\u5b58", Toast.LENGTH_SHORT).show();
                com.mg.translation.intelligent.SmartRegionSettings config = activity.settings;
                config.getSensitivity();
                int level = config.getSensitivity();
                com.mg.base.PreferenceManager prefs = config.preferences;
                float confidence = prefs.getFloat("smart_region_min_confidence", 0.6f);
                if (level != 0) {
                    if (level != 1) {
                        if (level != 3) {
                            if (level == 4) {
                                Math.max(confidence - 0.2f, 0.2f);
                            }
                        } else {
                            Math.max(confidence - 0.1f, 0.3f);
                        }
                    } else {
                        Math.min(confidence + 0.1f, 0.8f);
                    }
                } else {
                    Math.min(confidence + 0.2f, 0.9f);
                }
                config.getSensitivity();
                prefs.getBoolean("smart_region_smart_merge", true);
                prefs.getBoolean("smart_region_multilang", true);
                activity.finish();
                return;
            case 8:
                final StorySettingView view = (StorySettingView) obj;
                // Runs the press effect on the clicked view, then the story view callback with
                // code 7.
                view.pressThenRun(v, new CallbackRunner2(view, 7));
                return;
            default:
                // Any code other than 0 to 8 selects the first option of the direction dialog.
                VoskDirectionDialog dialog2 = (VoskDirectionDialog) obj;
                // An unsupported first option only shows a toast naming its label and leaves the
                // selection unchanged.
                if (!dialog2.firstSupported) {
                    dialog2.showUnsupportedToast(dialog2.firstLabel);
                    return;
                }
                // Selecting the first option clears the second, so exactly one is marked before
                // the radio states are redrawn.
                dialog2.firstSelected = true;
                dialog2.secondSelected = false;
                dialog2.refreshRadioStates();
                // The start button asks for a download while the first option is not ready;
                // otherwise it offers to start recording.
                if (!dialog2.firstReady) {
                    dialog2.binding.startButton.setText(R.string.voice_download_first);
                    return;
                } else {
                    dialog2.binding.startButton.setText(R.string.voice_start_recording);
                    return;
                }
        }
    }
}
