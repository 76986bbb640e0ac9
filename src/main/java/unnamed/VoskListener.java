/*
 * Relays Vosk recognizer callbacks to the owner's listener and collects finished segments in the
 * owner's resultBuilder. onResult appends each segment and reports the running text as partial.
 * onPartialResult adds the in-progress hypothesis to the display without storing it. onFinalResult
 * either finishes with the whole text or resets the owner to READY. Errors and timeouts end the
 * session through the owner.
 */
package unnamed;

import android.speech.SpeechRecognizer;

import org.vosk.android.RecognitionListener;

public final class VoskListener implements RecognitionListener {
	public final VoskRecognizer owner;

	public VoskListener(final VoskRecognizer owner) {
		this.owner = owner;
	}

	@Override
	public final void onError(final Exception ex) {
		// The listener is read before the service is released and the state reset, so the error
		// goes to the listener held when it arrived.
		final VoskRecognizer d = this.owner;
		final SpeechListeners.RecognitionListener2 l = d.listener;
		d.releaseSpeechService();
		d.state = SpeechEngine.EngineState.READY;
		if(l != null)
			l.onError(-1, ex != null ? ex.getMessage() : "Vosk error");
	}

	@Override
	public final void onFinalResult(final String hyp) {
		final String txt = VoskRecognizer.optJsonString(hyp, "text");
		if(txt != null && !txt.isEmpty()) {
			if(this.owner.resultBuilder.length() > 0)
				this.owner.resultBuilder.append(" ");
			this.owner.resultBuilder.append(txt);
		}
		// Example: builder "hello" plus final text "world" finishes with "hello world"; an empty
		// builder with empty text takes the else branch.
		if(this.owner.resultBuilder.length() > 0)
			this.owner.finishRecognition(this.owner.resultBuilder.toString());
		else {
			final SpeechListeners.RecognitionListener2 l = this.owner.listener;
			final boolean ended = this.owner.speechEnded;
			this.owner.state = SpeechEngine.EngineState.READY;
			this.owner.releaseSpeechService();
			// No no-match error is sent if speech had already ended.
			if(!ended && l != null)
				l.onError(SpeechRecognizer.ERROR_NO_MATCH, "No speech recognized");
		}
	}

	@Override
	public final void onPartialResult(final String hyp) {
		final String p = VoskRecognizer.optJsonString(hyp, "partial");
		final StringBuilder resultBuilder = this.owner.resultBuilder;
		final SpeechListeners.RecognitionListener2 l = this.owner.listener;
		if(l != null) {
			final String text;
			// Example: builder "hello" and partial "wor" show "hello wor", and the builder itself
			// stays unchanged.
			if(p != null && !p.isEmpty()) {
				if(resultBuilder.length() > 0)
					text = resultBuilder + " " + p;
				else text = p;
			} else text = resultBuilder.toString();
			if(!text.isEmpty())
				l.onPartialResult(text);
		}
	}

	@Override
	public final void onResult(final String hyp) {
		final VoskRecognizer d = this.owner;
		final StringBuilder resultBuilder = d.resultBuilder;
		final String txt = VoskRecognizer.optJsonString(hyp, "text");
		if(txt != null && !txt.isEmpty()) {
			if(resultBuilder.length() > 0)
				resultBuilder.append(" ");
			resultBuilder.append(txt);
			final SpeechListeners.RecognitionListener2 l = d.listener;
			if(l != null)
				l.onPartialResult(resultBuilder.toString());
		}
	}

	@Override
	public final void onTimeout() {
		final VoskRecognizer d = this.owner;
		final SpeechListeners.RecognitionListener2 l = d.listener;
		if(l != null)
			l.onEndOfSpeech();
		// The listener is told that speech ended before stopListening runs.
		d.stopListening();
	}
}
