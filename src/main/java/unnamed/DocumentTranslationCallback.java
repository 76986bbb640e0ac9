package unnamed;

/**
 * Progress of one cloud document translation: progress steps while the task runs, then either
 * completion with the result or an error code (negative, e.g. -1008 timeout) with its message.
 */
public interface DocumentTranslationCallback {
    void onError(int code, String message);

    void onProgress(int progress, String message);

    void onComplete(TranslationResult result);
}
