package unnamed;

import android.content.Intent;

import com.mg.translation.floatview.UsageLimitDialogView;
import com.mg.translation.service.UnifiedCaptureService;
import com.mg.translation.utils.TranslationUtils;

/**
 * Answers the usage-limit dialog that dispatchCapture shows instead of a capture. Every answer
 * closes the dialog and takes the held capture (pendingCaptureVO) off the service, so it runs at
 * most once (it is dropped): the answers open the ad screen or the VIP screen, or only close.
 */
public final class UsageLimitCallback implements UsageLimitDialogView.UsageLimitCallback {
    public final UnifiedCaptureService service;

    public UsageLimitCallback(UnifiedCaptureService service) {
        this.service = service;
    }

    public final void onOpenSettings() {
        service.floatViewManager.removeUsageLimitDialog(service.getApplicationContext());
        service.pendingCaptureVO = null;
        start(TranslationUtils.getBuyActivity(service.getApplicationContext()));
    }

    public final void onWatchAd() {
        service.floatViewManager.removeUsageLimitDialog(service.getApplicationContext());
        // The held capture is not run from here: only the ad screen can tell whether the ad was
        // watched, so the user starts the capture again afterwards and passes the check anew.
        service.pendingCaptureVO = null;
        start(TranslationUtils.getAdActivity(service.getApplicationContext()));
    }

    public final void onCancel() {
        service.floatViewManager.removeUsageLimitDialog(service.getApplicationContext());
        service.pendingCaptureVO = null;
    }

    /** Opens one of the app's screens by its action; a screen that can't start is skipped. */
    private void start(String action) {
        try {
            Intent intent = new Intent(action);
            intent.setPackage(service.getPackageName());
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            service.startActivity(intent);
        } catch (Exception e) {
            e.getMessage();
        }
    }
}
