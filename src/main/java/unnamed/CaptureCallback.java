/*
 * Receives the three outcomes of a translation and posts each one to the service's main-thread
 * handler as a task, so the follow-up work runs on that handler's thread and not on the caller's.
 * Errors pass the stored bitmap and the message. Successes pass the bitmap, the result and both
 * texts captured at construction. Text results pass only the translation and the segment JSON. All
 * four fields are fixed in the constructor and only read by the posted tasks.
 */
package unnamed;

import android.graphics.Bitmap;

import com.mg.translation.service.UnifiedCaptureService;

/**
 * 翻訳コールバック
 */
public final class CaptureCallback implements TranslationController.TranslationCallback {
    /**
     * コンストラクタ
     * 
     * @param domainObject UnifiedCaptureService
     * @param bitmap ビットマップ
     * @param originalText 翻訳前の文字
     * @param translatedText 翻訳後の文字
     */
    public CaptureCallback(final UnifiedCaptureService domainObject,
        final Bitmap bitmap, final String originalText,
        final String translatedText
    ) {
        this.service = domainObject;
        this.bitmap = bitmap;
        this.originalText = originalText;
        this.translatedText = translatedText; 
    }
 
    @Override
    public final void onError(final String mess) {
        // The error message takes the place of a translation here, and the posted task also gets
        // this callback and the stored bitmap.
        service.mainHandler
            .post(new ResultDisplayTask(this, bitmap, mess));
    }
 
    /**
     * @param result 翻訳結果
     */
    @Override
    public final void onSuccess(
        final TranslationController.TranslationResult result
    ) {
        // The trailing 0 is handed to CaptureTask unchanged, together with the texts fixed at
        // construction, not with anything from the result.
        service.mainHandler.post(
            new CaptureTask(this, bitmap, result, originalText, translatedText, 0)
        );
    }

    @Override
    public final void onResult(final String translation,
        final String segmentsJson
    ) {
        // Unlike the other two callbacks, this one passes no bitmap, only the two strings it
        // receives.
        service.mainHandler.post(
            new TextResultTask(this, translation, segmentsJson)
        );
    }
 
    /** 結果を投稿するサービス */
    public final UnifiedCaptureService service;
    /** ビットマップ */
    public final Bitmap bitmap;
    /** 翻訳前の文字 */
    public final String originalText;
    /** 翻訳後の文字 */
    public final String translatedText;
}
