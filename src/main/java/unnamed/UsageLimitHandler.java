/*
 * Handles the choices on the usage-limit dialog for the capture service. Each choice first hides
 * the dialog and clears the pending capture, so a capture is resumed at most once.
 */
package unnamed;

import android.content.Intent;

import com.mg.translation.floatview.UsageLimitDialogView;
import com.mg.translation.service.UnifiedCaptureService;
import com.mg.translation.vo.CaptureVO;

public final class UsageLimitHandler implements UsageLimitDialogView.UsageLimitCallback {
    public final UnifiedCaptureService service;

    public UsageLimitHandler(UnifiedCaptureService service) {
        this.service = service;
    }

    @Override
    public final void onOpenSettings() {
        this.service.floatViewManager.hideUsageLimitView(this.service.getApplicationContext());
        this.service.pendingCaptureVO = null;
        try {
            // Opens the activity named by getVipActivityName, limited to this app's package. A
            // failure to start it is ignored.
            Intent intent = new Intent(TranslationHelper.getVipActivityName(this.service.getApplicationContext()));
            intent.setPackage(this.service.getPackageName());
            intent.setFlags(268435456);
            this.service.startActivity(intent);
        } catch (Exception e) {
            // ignored
        }
    }

    @Override
    public final void onWatchAd() {
        this.service.floatViewManager.hideUsageLimitView(this.service.getApplicationContext());
        // The pending capture is read before the field is cleared, and it is re-run after a 300 ms
        // delay through an OCR task of kind 6.
        CaptureVO captureVO = this.service.pendingCaptureVO;
        this.service.pendingCaptureVO = null;
        if (captureVO != null) {
            this.service.mainHandler.postDelayed(new OcrTask2(this, captureVO, 6), 300L);
        }
    }

    @Override
    public final void onCancel() {
        this.service.floatViewManager.hideUsageLimitView(this.service.getApplicationContext());
        this.service.pendingCaptureVO = null;
    }
}
