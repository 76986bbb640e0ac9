/*
 * Toggles speech of one text on a TextToSpeech engine. If the engine is already speaking, it
 * stops; otherwise it selects the target language and speaks the text at the given rate with pitch
 * 1.0. Every outcome other than speaking is reported to the TranslationView by posting a runnable
 * through postRunnable, each with an integer code. Any exception during the run is caught and
 * ignored.
 */
package unnamed;

import android.speech.tts.TextToSpeech;

import com.mg.translation.floatview.TranslationView;
import com.mg.translation.language.LanguageVO;

import java.util.Locale;
import java.util.Set;

public final class TextToSpeechRunnable implements Runnable {

    public final TranslationView translationView;
    public final TextToSpeech textToSpeech;
    public final LanguageVO language;
    public final float speechRate;
    public final String text;

    public TextToSpeechRunnable(
            TranslationView translationView,
            TextToSpeech textToSpeech,
            LanguageVO language,
            float speechRate,
            String text
    ) {

        this.translationView = translationView;
        this.textToSpeech = textToSpeech;
        this.language = language;
        this.speechRate = speechRate;
        this.text = text;
    }

    @Override
    public void run() {
        final TextToSpeech textToSpeech = this.textToSpeech;
        final float speechRate = this.speechRate;
        final String text = this.text;
        try {
            // A run while speech is playing acts as a stop, so the same action both starts and
            // stops playback.
            boolean speaking = textToSpeech.isSpeaking();
            if (speaking) {
                textToSpeech.stop();
                translationView.postRunnable(new ViewActionRunnable(translationView, 11));
                return;
            }
            LanguageVO language = this.language;
            if (language == null) {
                translationView.postRunnable(new DeferredActionRunnable(translationView, 16));
                return;
            }
            Set<Locale> locales = textToSpeech.getAvailableLanguages();
            // An engine that reports no available languages is handled like a missing language.
            if (locales == null || locales.isEmpty()) {
                translationView.postRunnable(new DeferredActionRunnable(translationView, 16));
            } else {
                // languageCode is parsed as a BCP 47 tag such as en-US; the result tells whether
                // the engine can speak that locale.
                int languageAvailable = textToSpeech.setLanguage(Locale.forLanguageTag(language.languageCode));
                if (languageAvailable == TextToSpeech.LANG_NOT_SUPPORTED || languageAvailable == TextToSpeech.LANG_MISSING_DATA) {
                    translationView.postRunnable(new ShutdownTtsAction(translationView, textToSpeech, 6));
                    // The shutdown is wrapped in its own try, so a failure there still lets the
                    // following action be posted.
                    try {
                        textToSpeech.shutdown();
                    } catch (Exception ignored) {
                    }
                    translationView.postRunnable(new DeferredActionRunnable(translationView, 16));
                } else {
                    textToSpeech.setPitch(1.0f);
                    textToSpeech.setSpeechRate(speechRate);
                    // QUEUE_FLUSH drops anything already queued, and the current time in
                    // milliseconds, as a string, serves as the utterance id.
                    textToSpeech.speak(text, TextToSpeech.QUEUE_FLUSH, null, System.currentTimeMillis() + "");
                }
            }
        } catch (Exception ignored) {
        }
    }
}
