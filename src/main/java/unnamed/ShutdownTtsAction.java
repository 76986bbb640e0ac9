package unnamed;

import android.speech.tts.TextToSpeech;

import com.mg.translation.floatview.TranslationView;

/**
 * Posted to a capture result when its speech engine cannot speak the target language: the engine
 * is dropped from the view (it is shut down by the caller) and the user is told speech is not
 * supported. kind is kept for the holder pattern.
 */
public final class ShutdownTtsAction implements Runnable {
    public final TranslationView view;
    public final TextToSpeech tts;
    public final int kind;

    public ShutdownTtsAction(TranslationView view, TextToSpeech tts, int kind) {
        this.view = view;
        this.tts = tts;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (view.tts == tts) {
            view.tts = null;
        }
        if (view.listener != null) {
            view.listener.handleResult(view.context.getString(StringResources.voice_not_support_str));
        }
    }
}
