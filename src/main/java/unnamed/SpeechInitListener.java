/*
 * Finishes setting up a SystemTtsEngine when the platform TextToSpeech reports its init status. On
 * success it marks the engine ready, attaches a progress listener, rebuilds the engine's set of
 * supported language codes from installed voices and a fixed list of common locales, then notifies
 * the waiting listener; on failure it marks the engine as errored and notifies failure. The
 * listener is cleared after its call, so this code notifies it at most once.
 */
package unnamed;

import android.speech.tts.TextToSpeech;
import android.speech.tts.Voice;

import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

public final class SpeechInitListener implements TextToSpeech.OnInitListener {
    public final SystemTtsEngine owner;

    public SpeechInitListener(SystemTtsEngine systemTtsEngine) {
        this.owner = systemTtsEngine;
    }

    @Override
    public final void onInit(int i) {
        SystemTtsEngine systemTtsEngine = this.owner;
        // 0 is TextToSpeech.SUCCESS; every other status takes the error path.
        if (i == 0) {
            systemTtsEngine.state = EngineType.State.READY;
            TextToSpeech textToSpeech = systemTtsEngine.tts;
            if (textToSpeech != null) {
                textToSpeech.setOnUtteranceProgressListener(new TtsProgressListener(systemTtsEngine));
            }
            HashSet hashSet = systemTtsEngine.supportedLanguages;
            if (systemTtsEngine.tts != null) {
                // Cleared before refilling, so the set reflects only this initialisation.
                hashSet.clear();
                Set<Voice> voices = systemTtsEngine.tts.getVoices();
                if (voices != null) {
                    for (Voice voice : voices) {
                        // Network voices count only from normal quality upwards
                        if (!voice.isNetworkConnectionRequired() || voice.getQuality() >= 300) {
                            Locale locale = voice.getLocale();
                            // Each voice adds several spellings; e.g. a Locale.US voice adds en,
                            // en-US and en_US, the set dropping the duplicate en-US from the dash
                            // form.
                            hashSet.add(locale.getLanguage());
                            hashSet.add(locale.toLanguageTag());
                            if (!locale.getCountry().isEmpty()) {
                                hashSet.add(locale.getLanguage() + "-" + locale.getCountry());
                                hashSet.add(locale.getLanguage() + "_" + locale.getCountry());
                            }
                        }
                    }
                }
                // These locales are checked even without a matching voice; isLanguageAvailable
                // returns a negative code when data is missing or unsupported, so any result of 0
                // or more adds the language.
                Locale[] localeArr = new Locale[20];
                localeArr[0] = Locale.ENGLISH;
                localeArr[1] = Locale.US;
                localeArr[2] = Locale.UK;
                localeArr[3] = Locale.CHINESE;
                localeArr[4] = Locale.SIMPLIFIED_CHINESE;
                localeArr[5] = Locale.TRADITIONAL_CHINESE;
                localeArr[6] = Locale.JAPANESE;
                localeArr[7] = Locale.KOREAN;
                localeArr[8] = Locale.FRENCH;
                localeArr[9] = Locale.GERMAN;
                localeArr[10] = Locale.ITALIAN;
                Locale locale2 = new Locale("es");
                Locale locale3 = new Locale("pt");
                Locale locale4 = new Locale("ru");
                localeArr[11] = locale2;
                Locale locale5 = new Locale("ar");
                Locale locale6 = new Locale("hi");
                Locale locale7 = new Locale("th");
                Locale locale8 = new Locale("vi");
                Locale locale9 = new Locale("id");
                Locale locale10 = new Locale("ms");
                localeArr[12] = locale3;
                localeArr[13] = locale4;
                localeArr[14] = locale5;
                localeArr[15] = locale6;
                localeArr[16] = locale7;
                localeArr[17] = locale8;
                localeArr[18] = locale9;
                localeArr[19] = locale10;
                for (int i2 = 0; i2 < 20; i2++) {
                    Locale locale11 = localeArr[i2];
                    if (systemTtsEngine.tts.isLanguageAvailable(locale11) >= 0) {
                        hashSet.add(locale11.getLanguage());
                        hashSet.add(locale11.toLanguageTag());
                    }
                }
                hashSet.size();
            }
            // Runs after state and languages are set, so the listener sees a ready engine;
            // clearing it stops a second notification.
            CountdownCallback countdownCallback = systemTtsEngine.listener;
            if (countdownCallback != null) {
                countdownCallback.onSuccess(systemTtsEngine);
                systemTtsEngine.listener = null;
                return;
            }
            return;
        }
        systemTtsEngine.state = EngineType.State.ERROR;
        CountdownCallback countdownCallback2 = systemTtsEngine.listener;
        if (countdownCallback2 != null) {
            countdownCallback2.onFailure(systemTtsEngine);
            systemTtsEngine.listener = null;
        }
    }
}
