package com.mg.translation.speech.engines;

import com.mg.translation.language.LanguageVO;
import com.mg.translation.speech.SpeechRecognitionCallback;

import org.vosk.Model;
import org.vosk.Recognizer;
import org.vosk.android.SpeechService;

/**
 * Runs on the Vosk engine's executor: loads the language's model (kept while the language stays
 * the same, since loading takes seconds), then starts the microphone service. The caller hears
 * back on the main thread.
 */
class LoadModelTask implements Runnable {
    /** Vosk's small models are trained on 16 kHz audio. */
    public static final float SAMPLE_RATE = 16000.0F;

    public final VoskSpeechEngine engine;
    public final SpeechRecognitionCallback.SimpleCallback callback;
    public final String language;
    public final String previousLanguage;
    public final LanguageVO languageVO;

    public LoadModelTask(VoskSpeechEngine engine, SpeechRecognitionCallback.SimpleCallback callback, String language,
                         String previousLanguage, LanguageVO languageVO) {
        this.engine = engine;
        this.callback = callback;
        this.language = language;
        this.previousLanguage = previousLanguage;
        this.languageVO = languageVO;
    }

    @Override
    public void run() {
        try {
            Model model = engine.model;
            if (model == null || !language.equals(previousLanguage)) {
                if (model != null) {
                    model.close();
                    engine.model = null;
                }
                model = new Model(engine.getModelDir(languageVO).getAbsolutePath());
                engine.model = model;
            }
            Recognizer recognizer = new Recognizer(model, SAMPLE_RATE);
            SpeechService speechService = new SpeechService(recognizer, SAMPLE_RATE);
            engine.speechService = speechService;
            engine.state = VoskSpeechEngine.EngineState.LISTENING;
            speechService.startListening(new VoskRecognitionListener(engine));
            engine.mainHandler.post(callback::onReady);
        } catch (Exception e) {
            engine.state = VoskSpeechEngine.EngineState.ERROR;
            String message = "Failed to load model: " + e.getMessage();
            engine.mainHandler.post(() -> callback.onError(message));
        }
    }
}
