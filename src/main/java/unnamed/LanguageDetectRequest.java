package unnamed;

/**
 * One language identification of a text: the text and who hears the outcome. A failed detection
 * reaches callback.onError (NavigationActionHandler is the task's failure listener).
 */
public final class LanguageDetectRequest {
    public final String text;
    public final Callback callback;

    public LanguageDetectRequest(String text, Callback callback) {
        this.text = text;
        this.callback = callback;
    }

    public interface Callback {
        void onError(String message);
    }
}
