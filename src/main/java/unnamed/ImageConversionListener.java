/*
 * Receives the converted image bytes from an observed value. It passes them, with the stored path,
 * focus and request id, to the OCR translator, or it reports a short failure text to the result
 * listener.
 */
package unnamed;

public final class ImageConversionListener implements ValueObserver {
    public final BaseOcrTranslator converter;
    public final ImageRecognizer.ResultListener listener;
    public final String path;
    public final ScreenInfo.ContentFocus callback;
    public final long requestId;

    @Override
    public final void onChanged(Object value) {
        BaseOcrTranslator baseOcrTranslator = this.converter;
        ImageRecognizer.ResultListener resultListener = this.listener;
        String path = this.path;
        ScreenInfo.ContentFocus contentFocus = this.callback;
        long requestId = this.requestId;
        byte[] bytes = (byte[]) value;
        // Cancellation is checked first, so bytes that arrive after a cancel are dropped even when
        // they are valid.
        if (baseOcrTranslator.cancelled) {
            resultListener.onText("Request cancelled");
        } else if (bytes != null && bytes.length != 0) {
            baseOcrTranslator.translateWithoutContext(bytes, path, contentFocus, requestId, resultListener);
        } else {
            resultListener.onText("Failed to convert image");
        }
    }

    public ImageConversionListener(BaseOcrTranslator baseOcrTranslator, ImageRecognizer.ResultListener resultListener, String path, ScreenInfo.ContentFocus contentFocus, long requestId) {
        this.converter = baseOcrTranslator;
        this.listener = resultListener;
        this.path = path;
        this.callback = contentFocus;
        this.requestId = requestId;
    }
}
