package unnamed;

import android.speech.tts.TextToSpeech;

import com.mg.translation.floatview.TranslationView;

/**
 * Init result of a capture result's speech engine. A failed engine is shut down and dropped, so
 * speakResult reports that speech is unsupported instead of speaking into a dead engine.
 */
public final class TtsInitListener implements TextToSpeech.OnInitListener {
    public final TranslationView view;

    public TtsInitListener(TranslationView view) {
        this.view = view;
    }

    @Override
    public final void onInit(int status) {
        if (status != TextToSpeech.SUCCESS) {
            TextToSpeech tts = view.tts;
            view.tts = null;
            if (tts != null) {
                tts.shutdown();
            }
        }
    }
}
