/*
 * A posted task that shows an error text on the story result view of the capture service and then
 * recycles a bitmap. If the service is already destroyed, it skips the view and only recycles the
 * bitmap. Every path recycles the bitmap, so callers must not use it once the task has been
 * posted.
 */
package unnamed;

import android.graphics.Bitmap;

import com.mg.translation.floatview.StoryResultView;
import com.mg.translation.service.UnifiedCaptureService;

public final class ResultDisplayTask implements Runnable {
    public final CaptureCallback owner;
    public final Bitmap bitmap;
    public final String text;

    public ResultDisplayTask(CaptureCallback callback, Bitmap bitmap, String str) {
        this.owner = callback;
        this.bitmap = bitmap;
        this.text = str;
    }

    @Override
    public final void run() {
        CaptureCallback captureCallback = this.owner;
        UnifiedCaptureService unifiedCaptureService = captureCallback.service;
        int idleState = UnifiedCaptureService.STATE_IDLE;
        Bitmap bitmap = this.bitmap;
        // Checked first so a destroyed service's views are never touched; the bitmap is still
        // recycled.
        if (unifiedCaptureService.isServiceDestroyed()) {
            UnifiedCaptureService.recycleBitmap(bitmap);
            return;
        }
        StoryResultView storyResultView = unifiedCaptureService.floatViewManager.storyResultView;
        if (storyResultView != null) {
            // The message is shown only if a story result view currently exists; otherwise it is
            // dropped.
            storyResultView.showError(this.text);
        }
        UnifiedCaptureService.recycleBitmap(bitmap);
    }
}
