package unnamed;

import com.mg.translation.service.UnifiedCaptureService;

/**
 * What the area result window needs from the capture service: closing it, showing a message,
 * showing an error dialog (through service) and picking the languages again.
 */
public final class ErrorMessageSink {
    public final UnifiedCaptureService service;

    public ErrorMessageSink(UnifiedCaptureService service) {
        this.service = service;
    }

    /** Back key, outside touch or an error: the area result window is removed. */
    public final void onDismiss() {
        service.floatViewManager.removeAreaResult(service.getApplicationContext());
    }

    public final void showMessage(String message) {
        service.floatViewManager.showToast(service.getApplicationContext(), message);
    }

    /**
     * The language line of the result was tapped: the bottom language sheet opens on the source
     * (isSource) or the target language.
     */
    public final void onLanguagesSelected(String sourceCode, String targetCode, boolean isSource) {
        if (service.floatWindowOpener == null) {
            return;
        }
        service.floatWindowOpener.showBottomLanguageSelect(isSource, 0,
                isSource ? sourceCode : targetCode, sourceCode, 0, true);
    }
}
