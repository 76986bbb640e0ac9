/*
 * Forwards Android text-to-speech progress events to one SystemTtsEngine. Completion goes to
 * onUtteranceDone, and both error callbacks go to reportError. A stop sets the engine back to
 * READY with no current utterance ID. Start events are ignored.
 */
package unnamed;

import android.speech.tts.UtteranceProgressListener;

public final class TtsProgressListener extends UtteranceProgressListener {
    public final SystemTtsEngine engine;

    public TtsProgressListener(SystemTtsEngine systemTtsEngine) {
        this.engine = systemTtsEngine;
    }

    @Override // android.speech.tts.UtteranceProgressListener
    public final void onDone(String str) {
        this.engine.onUtteranceDone(str);
    }

    @Override // android.speech.tts.UtteranceProgressListener
    @Deprecated
    public final void onError(String str) {
        // The one-argument error callback carries no code, so -1 is passed along with a fixed
        // message.
        this.engine.reportError(-1, str, "TTS playback error");
    }

    @Override // android.speech.tts.UtteranceProgressListener
    public final void onStart(String str) {
    }

    @Override // android.speech.tts.UtteranceProgressListener
    public final void onStop(String str, boolean z) {
        SystemTtsEngine systemTtsEngine = this.engine;
        systemTtsEngine.state = EngineType.State.READY;
        systemTtsEngine.currentUtteranceId = null;
    }

    @Override // android.speech.tts.UtteranceProgressListener
    public final void onError(String str, int i) {
        // The code is both passed on and appended to the message. For example, -5 gives "TTS
        // playback error: -5".
        this.engine.reportError(i, str, "TTS playback error: " + i);
    }
}
