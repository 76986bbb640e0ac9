package unnamed;

/**
 * The progress receiver of one TtsEngineManager.speak call: it hands the end of the utterance or
 * its error to the caller's callback.
 */
public final class SpeechOptions {
    public final TtsEngineManager manager;
    public final ReportCallbacks.CallbackBase callback;
    public final EngineType engine;
    public final TtsConfig config;
    public final String text;

    public SpeechOptions(TtsEngineManager manager, ReportCallbacks.CallbackBase callback, EngineType engine,
                         TtsConfig config, String text) {
        this.manager = manager;
        this.callback = callback;
        this.engine = engine;
        this.config = config;
        this.text = text;
    }

    public void onDone(String utteranceId) {
        if (callback != null) {
            callback.onEvent(0, utteranceId, text);
        }
    }

    public void onError(int code, String utteranceId, String message) {
        if (callback != null) {
            callback.onError(code, utteranceId, message);
        }
    }
}
