/*
 * Text-to-speech engine backed by the Android TextToSpeech service. init must run first: it stores
 * the countdown listener and creates the TextToSpeech with a SpeechInitListener. Until then tts is
 * null, so speak reports an error and stop and setSpeechRate do nothing. speak queues a
 * MultiArgTask on a single-thread executor, so tasks run one at a time in submission order.
 * supportsLanguage answers from a cache of language tags before it asks the service, and adds the
 * tags the service confirms.
 */
package unnamed;

import android.content.Context;
import android.speech.tts.TextToSpeech;

import java.util.HashSet;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class SystemTtsEngine extends TtsEngineBase {
    public TextToSpeech tts;
    public final ExecutorService executor = Executors.newSingleThreadExecutor(new SystemTtsThreadFactory());
    public CountdownCallback listener;
    /**
     * Cache of confirmed tags that holds both the full tag and its base language, so after "en-US"
     * is confirmed a later query for "en-GB" hits the cache through "en".
     */
    public final HashSet<String> supportedLanguages = new HashSet<>();

    @Override
    public final String getEngineName() {
        return "SystemTTS";
    }

    @Override
    public final boolean supportsLanguage(String languageTag) {
        if (!isAvailable() || tts == null) return false;
        if (supportedLanguages.contains(languageTag)) return true;
        // Example: "zh-TW" becomes "zh_TW" and then the base "zh", so three spellings are checked
        // before the service is asked; a null tag becomes an empty key.
        String key = languageTag == null ? "" : languageTag.replace("-", "_");
        if (supportedLanguages.contains(key)) return true;
        String fallback = key.split("[_-]")[0];
        if (supportedLanguages.contains(fallback)) return true;

        Locale locale = toLocale(languageTag);
        // isLanguageAvailable returns a non-negative code for any level of support (language,
        // country or variant) and a negative one when data is missing or the language is
        // unsupported.
        if (tts.isLanguageAvailable(locale) >= 0) {
            // Caches the tag as given, not the underscore key; the underscore spelling still hits
            // later through the base language.
            supportedLanguages.add(languageTag);
            supportedLanguages.add(fallback);
            return true;
        }
        return false;
    }
    @Override
    public final EngineType.EngineKind getType() {
        return EngineType.EngineKind.SYSTEM;
    }

    @Override
    public final int getPriority() {
        return 1;
    }

    @Override
    public final void init(Context context, CountdownCallback countdown) {
        this.listener = countdown;
        tts = new TextToSpeech(context, new SpeechInitListener(this));
    }

    @Override
    public final void speak(String text, TtsConfig config, SpeechOptions options) {
        // Progress and errors of this utterance go to options.
        this.options = options;
        if (tts == null) {
            reportError(TextToSpeech.ERROR, null, "TTS is null");
            return;
        }
        // Runs the work on the executor so that speak does not block its caller; the task receives
        // this engine, the config and the text.
        MultiArgTask task = new MultiArgTask(this,1,config, text);
        executor.execute(task);
    }



    @Override
    public final void stop() {
        // Interrupts the current utterance and drops the service's queue; tasks still waiting on
        // the executor are not cancelled here.
        if (tts != null) tts.stop();
    }

    @Override
    public final void setSpeechRate(float rate) {
        if (tts != null) tts.setSpeechRate(rate);
    }
}
