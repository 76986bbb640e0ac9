package unnamed;

import android.graphics.Bitmap;

import com.mg.translation.floatview.StoryResultView;
import com.mg.translation.service.UnifiedCaptureService;

/**
 * Story mode: receives the story translation of one captured frame and shows it in the story
 * result window (on the main thread). The frame bitmap belongs to this holder and is recycled once
 * an answer arrived; srcLang and tgtLang are the languages the request was made with.
 */
public final class CaptureHolder implements TranslationController.TranslationCallback {
    public final UnifiedCaptureService service;
    public final Bitmap bitmap;
    public final String srcLang;
    public final String tgtLang;

    public CaptureHolder(UnifiedCaptureService service, Bitmap bitmap, String srcLang, String tgtLang) {
        this.service = service;
        this.bitmap = bitmap;
        this.srcLang = srcLang;
        this.tgtLang = tgtLang;
    }

    @Override
    public final void onSuccess(TranslationController.TranslationResult result) {
        service.mainHandler.post(() -> {
            StoryResultView view = service.isServiceDestroyed() ? null : service.floatViewManager.storyResultView;
            if (view != null && result != null) {
                view.setTargetLanguage(tgtLang);
                view.showResult(result);
            }
            UnifiedCaptureService.recycleBitmap(bitmap);
        });
    }

    /** The message goes to the story window (its own error text when null); the frame is recycled. */
    @Override
    public final void onError(String message) {
        service.mainHandler.post(() -> {
            StoryResultView view = service.isServiceDestroyed() ? null : service.floatViewManager.storyResultView;
            if (view != null) {
                view.showError(message);
            }
            UnifiedCaptureService.recycleBitmap(bitmap);
        });
    }

    @Override
    public final void onResult(String originalText, String resultText) {
        service.mainHandler.post(() -> {
            StoryResultView view = service.isServiceDestroyed() ? null : service.floatViewManager.storyResultView;
            if (view != null) {
                view.setTargetLanguage(tgtLang);
                view.showTranslation(originalText, resultText);
            }
            UnifiedCaptureService.recycleBitmap(bitmap);
        });
    }
}
