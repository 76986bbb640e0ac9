/*
 * Unchecked exception built on Android's runtime exception that carries only a message text.
 */
package unnamed;

import android.util.AndroidRuntimeException;

public final class SpeechException extends AndroidRuntimeException {
	public SpeechException(final String msg) {
		super(msg);
	}
}
