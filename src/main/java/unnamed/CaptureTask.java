/*
 * Delivers the result of one screen-capture translation. The capture callback, the captured
 * bitmap, the translation result and two strings arrive in five untyped fields, and the selector
 * decides how they are cast. Only selector 0 is handled: it shows the result and then either saves
 * the bitmap into translation history or recycles it. Any other selector throws.
 */
package unnamed;

import android.graphics.Bitmap;

import com.mg.translation.floatview.StoryResultView;
import com.mg.translation.service.UnifiedCaptureService;
import com.mg.yurao.BasicApp;

import java.util.concurrent.atomic.AtomicInteger;

public final class CaptureTask implements Runnable {
    public final int selector;
    public final Object owner;
    public final Object bitmap;
    public final Object state;
    public final Object key;
    public final Object extra;

    public CaptureTask(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, int selector) {
        this.selector = selector;
        this.owner = obj;
        this.bitmap = obj2;
        this.state = obj3;
        this.key = obj4;
        this.extra = obj5;
    }

    @Override
    public final void run() {
        switch (this.selector) {
            case 0:
                CaptureCallback captureCallback = (CaptureCallback) this.owner;
                Bitmap bitmap = (Bitmap) this.bitmap;
                TranslationController.TranslationResult translationResult = (TranslationController.TranslationResult) this.state;
                String str = (String) this.key;
                String str2 = (String) this.extra;
                UnifiedCaptureService unifiedCaptureService = captureCallback.service;
                int i = UnifiedCaptureService.STATE_IDLE;
                // A destroyed service gets no UI update and no history entry, and its bitmap is
                // recycled on the spot.
                if (unifiedCaptureService.isServiceDestroyed()) {
                    UnifiedCaptureService.recycleBitmap(bitmap);
                    return;
                }
                StoryResultView storyResultView = unifiedCaptureService.floatViewManager.storyResultView;
                // The story result view may be absent, and then only the save-or-recycle step
                // below runs.
                if (storyResultView != null) {
                    storyResultView.showResult(translationResult);
                }
                // errorCode 0 means success: the bitmap is not recycled here but passed to
                // saveStoryTranslationHistory with the original and translated text, target
                // language, key and extra. Any other code recycles it.
                if (translationResult.errorCode == 0) {
                    ((BasicApp) App.instance).modularizeImpl.saveStoryTranslationHistory(unifiedCaptureService.getApplicationContext(), bitmap, translationResult.originalText, translationResult.translatedText, translationResult.targetLanguage, str, str2);
                    return;
                } else {
                    UnifiedCaptureService.recycleBitmap(bitmap);
                    return;
                }
            default:
                // Other selectors belonged to the Alibaba public-DNS SDK's cache, which no registry
                // serves here; the app only builds selector 0 (CaptureCallback).
                throw new IllegalStateException("CaptureTask selector " + selector);
        }
    }
}
