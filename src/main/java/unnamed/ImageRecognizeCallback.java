package unnamed;

import android.graphics.Bitmap;

/**
 * Listens to one image request of TranslationController (direct recognition when imageId is null,
 * image translation otherwise). An outcome goes to handleOutcome. A text is the translator's
 * failure message: the request is tried once more on the default model (type 5) unless it
 * already ran there, otherwise the message is reported.
 */
public final class ImageRecognizeCallback implements ImageRecognizer.ResultListener {
    public final TranslationController controller;
    public final String imageId;
    public final StoryUsageCallback callback;
    public final Bitmap bitmap;
    public final String targetLang;
    public final ScreenInfo.ContentFocus focus;
    /** Set on the callback of the retry, so a second failure is reported and not retried. */
    public boolean retried;

    public ImageRecognizeCallback(TranslationController controller, String imageId, StoryUsageCallback callback,
                                  Bitmap bitmap, String targetLang, ScreenInfo.ContentFocus focus) {
        this.controller = controller;
        this.imageId = imageId;
        this.callback = callback;
        this.bitmap = bitmap;
        this.targetLang = targetLang;
        this.focus = focus;
    }

    @Override
    public void onText(String text) {
        if (retried || controller.lastServiceType == 5 || bitmap == null || bitmap.isRecycled()) {
            callback.onError(text);
            return;
        }
        BaseOcrTranslator fallback = AppHelper2.createModel(5, controller.context);
        ImageRecognizeCallback retry = new ImageRecognizeCallback(controller, imageId, callback, bitmap, targetLang, focus);
        retry.retried = true;
        if (imageId == null) {
            fallback.recognizeImage(bitmap, targetLang, focus, retry);
        } else {
            fallback.translateImage(bitmap, imageId, targetLang, focus, retry);
        }
    }

    @Override
    public void onResult(TranslationOutcome outcome) {
        TranslationController.handleOutcome(controller, outcome, null, callback);
    }
}
