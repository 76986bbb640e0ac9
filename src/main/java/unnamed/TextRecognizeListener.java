/*
 * Routes the edit-text overlay's callbacks to the TextRecognizeService. Both outcomes first remove
 * the accessibility edit text through the service's floatViewManager, using the application
 * context. A result then also shows an alert with the returned code and text.
 */
package unnamed;

import com.mg.translation.floatview.AccessibilityEdittextView.EditTextCallback;
import com.mg.translation.service.TextRecognizeService;

public final class TextRecognizeListener implements EditTextCallback {
    public final TextRecognizeService service;

    public TextRecognizeListener(TextRecognizeService service) {
        this.service = service;
    }

    public final void onResult(int code, String text) {
        TextRecognizeService service = this.service;
        service.floatViewManager.removeAccessibilityEdittext(service.getApplicationContext());
        service.showAlert(code, text, false);
    }

    public final void onDismiss() {
        TextRecognizeService service = this.service;
        service.floatViewManager.removeAccessibilityEdittext(service.getApplicationContext());
    }
}
