package unnamed;

/**
 * Waits for the image bytes of one BaseOcrTranslator.translateImage request and then translates
 * them with the request's action and target language, or reports why it cannot.
 */
public final class ContextCallback implements ValueObserver {
    public final BaseOcrTranslator converter;
    public final ImageRecognizer.ResultListener listener;
    public final String action;
    public final String targetLang;
    public final ScreenInfo.ContentFocus focus;
    public final long startTime;

    public ContextCallback(BaseOcrTranslator converter, ImageRecognizer.ResultListener listener, String action,
                           String targetLang, ScreenInfo.ContentFocus focus, long startTime) {
        this.converter = converter;
        this.listener = listener;
        this.action = action;
        this.targetLang = targetLang;
        this.focus = focus;
        this.startTime = startTime;
    }

    @Override
    public final void onChanged(Object value) {
        byte[] bytes = (byte[]) value;
        // A cancel wins even when the bytes arrived, like ImageConversionListener.
        if (converter.cancelled) {
            listener.onText("Request cancelled");
        } else if (bytes != null && bytes.length != 0) {
            converter.translateWithContext(bytes, action, targetLang, focus, startTime, listener);
        } else {
            listener.onText("Failed to convert image");
        }
    }
}
