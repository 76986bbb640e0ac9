package unnamed;

import android.content.Context;

import com.mg.translation.service.UnifiedCaptureService;

/**
 * The capture service's side of the OCR language download dialog: either outcome closes the dialog
 * and is told to the user as a toast.
 */
public final class TesscDownloadListener {
    public final UnifiedCaptureService captureService;

    public TesscDownloadListener(UnifiedCaptureService captureService) {
        this.captureService = captureService;
    }

    public final void onSuccess() {
        Context context = captureService.getApplicationContext();
        captureService.floatViewManager.removeDownloadTesscDialog(context);
        captureService.floatViewManager.showToast(context, context.getString(StringResources.google_offline_language_download_success_str));
    }

    public final void onError(String message) {
        Context context = captureService.getApplicationContext();
        captureService.floatViewManager.removeDownloadTesscDialog(context);
        captureService.floatViewManager.showToast(context, message);
    }
}
