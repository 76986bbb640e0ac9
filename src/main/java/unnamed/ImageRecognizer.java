/*
 * Contract for an image recognizer with a priority, model id and language code that recognizes or
 * translates a bitmap and reports back through a ResultListener.
 */
package unnamed;

import android.graphics.Bitmap;

public interface ImageRecognizer {
    int getPriority();
    String getModelId();
    String getLanguageCode();

    void recognizeImage(Bitmap image, String sourceLang, ScreenInfo.ContentFocus focus, ResultListener listener);
    void translateImage(Bitmap image, String sourceLang, String targetLang, ScreenInfo.ContentFocus focus, ResultListener listener);

    interface ResultListener {
        void onText(String text);
        void onResult(TranslationOutcome outcome);
    }
}
