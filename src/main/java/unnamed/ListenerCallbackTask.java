package unnamed;

/**
 * Tells a Vosk model listener about a model request on the thread it is posted to.
 * mode 5: the language (value) has no Vosk model; the listener gets the message as its text.
 */
public final class ListenerCallbackTask implements Runnable {
    public final Object target;
    public final Object value;
    public final int mode;

    public ListenerCallbackTask(Object target, Object value, int mode) {
        this.target = target;
        this.value = value;
        this.mode = mode;
    }

    @Override
    public void run() {
        switch (mode) {
            case 5:
                ((SpeechListeners.ResultListener) target).onPartialText("No Vosk model for language: " + value);
                break;
        }
    }
}
