package unnamed;

import android.content.Context;

import com.mg.translation.floatview.ResultOrdinaryView;
import com.mg.translation.service.UnifiedCaptureService;

/**
 * Listener of the result view opened by zooming into one block of a capture result. It closes the
 * view, reports copies as a toast and opens the detail dialog through the capture service.
 */
public final class ResultOrdinaryCallback implements ResultOrdinaryView.Listener {
    public final CaptureStopListener listener;

    public ResultOrdinaryCallback(CaptureStopListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onClose() {
        UnifiedCaptureService service = listener.service;
        service.floatViewManager.removeResultOrdinary(service.getApplicationContext());
    }

    @Override
    public final void onCopy(String text) {
        listener.handleResult(text);
    }

    /** The block's texts move to the result dialog, which replaces this view. */
    @Override
    public final void onTranslateDetail(String sourceText, String destText, String sourceLang, String targetLang) {
        UnifiedCaptureService service = listener.service;
        Context context = service.getApplicationContext();
        service.floatViewManager.removeResultOrdinary(context);
        service.showResultDialog(sourceText, destText, sourceLang, targetLang, false);
    }
}
