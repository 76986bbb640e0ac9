package unnamed;

import com.mg.translation.floatview.AccessibilityFullTranslationView;
import com.mg.translation.service.TextRecognizeService;

/**
 * Forwards translation-view events to the service.
 */
public final class FullTranslationServiceCallback implements AccessibilityFullTranslationView.FullTranslationCallback {
   public final TextRecognizeService service;

   public FullTranslationServiceCallback(TextRecognizeService service) {
      this.service = service;
   }

   public final void onTextTranslated(int code, String text) {
      this.service.showAlert(code, text, false);
   }

   public final void onRetry() {
      TextRecognizeService service = this.service;
      // Back, settings or nothing to translate: the full-screen view goes away, so the user can
      // start again. The application context is used, not the service itself.
      service.floatViewManager.removeAccessibilityFullTranslation(service.getApplicationContext());
   }
}
