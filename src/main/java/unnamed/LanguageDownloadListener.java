package unnamed;

import android.content.Context;

import com.mg.translation.floatview.DownloadDialogView;
import com.mg.translation.service.UnifiedCaptureService;

/**
 * The capture service's side of the offline translation model download dialog: when the dialog
 * is done it is removed, and an error is told to the user as a toast.
 */
public final class LanguageDownloadListener implements DownloadDialogView.DownloadCallback {
    public final UnifiedCaptureService service;

    public LanguageDownloadListener(UnifiedCaptureService service) {
        this.service = service;
    }

    @Override
    public final void onDismissed() {
        service.floatViewManager.removeDownloadDialog(service.getApplicationContext());
    }

    @Override
    public final void onError(String message) {
        Context context = service.getApplicationContext();
        service.floatViewManager.removeDownloadDialog(context);
        service.floatViewManager.showToast(context, message);
    }
}
