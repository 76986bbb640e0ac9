/*
 * Click handler for the text-translation fragment: kind 0 requests an AI translation of the input
 * with the concise option, any other kind reads the current result aloud.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.mg.translation.language.LanguageVO;

public final class TextResultActionListener implements View.OnClickListener {

    public final int kind;
    public final TextTranslateFragment owner;

    public TextResultActionListener(TextTranslateFragment textTranslateFragment, int i) {
        this.kind = i;
        this.owner = textTranslateFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                this.owner.translateWithAiFromInput("concise");
                break;
            default:
                TextTranslateFragment fragment = this.owner;
                String resultText = fragment.getResultText();
                // Nothing happens for an empty or null result.
                if (!TextUtils.isEmpty(resultText)) {
                    Context applicationContext = fragment.requireContext().getApplicationContext();
                    String string = PreferenceStore2.getInstance(applicationContext).getString("text_translate_country_language", null);
                    Context context = fragment.requireContext();
                    // The saved target language is looked up in the current translate engine; when
                    // no language matches, a not-supported toast is shown instead of speaking.
                    LanguageVO languageVO = TranslateManager.getInstance(context.getApplicationContext()).translateEngine.findLanguage(string, true);
                    if (languageVO == null) {
                        fragment.showToastIfAttached(fragment.getString(StringResources.voice_not_support_str));
                    } else {
                        PreferenceStore2 store = PreferenceStore2.getInstance(fragment.requireContext());
                        // The saved speech rate, 1.0 when unset, is applied before speak so this
                        // utterance uses it.
                        LanguageSpeaker.setSpeechRate(store.getFloat("SPEED_RATE_KEY", 1.0f));
                        LanguageSpeaker.speak(fragment.requireContext(), resultText, languageVO, new FragmentDownloadCallback(fragment));
                    }
                }
                break;
        }
    }
}
