/*
 * Handles one finished capture for the capture service. When auto-translate is active and the flag
 * is set, it passes the bitmap on for processing if no bitmap is pending and the service is not
 * waiting for a change. Otherwise it marks the scene as changed, restarts the stable-frame count
 * and counts a deferral. In every case the bitmap is recycled unless it was passed on, and the
 * service's translating flag is cleared.
 */
package unnamed;

import android.graphics.Bitmap;

import com.mg.translation.service.UnifiedCaptureService;
import com.mg.translation.vo.CaptureVO;

public final class CaptureRunnable implements Runnable {
   public final UnifiedCaptureService.CaptureCallback owner;
   public final boolean flag;
   public final Bitmap bitmap;
   public final CaptureVO captureInfo;
   public CaptureRunnable(UnifiedCaptureService.CaptureCallback owner, boolean type, Bitmap input, CaptureVO target) {
      super();
      this.owner = owner;
      this.flag = type;
      this.bitmap = input;
      this.captureInfo = target;
   }

   @Override
   public final void run() {
      boolean continuous;
      // Set once the bitmap has been handed over for processing, so it is not recycled here
      boolean handedOver = false;
      try {
         continuous = this.owner.outer.autoTranslateActive;
         UnifiedCaptureService outer = owner.outer;
         if (continuous && this.flag) {
            if (!outer.waitingForChange && outer.pendingBitmap == null) {
               outer.pendingBitmap = this.bitmap;
               outer.processCapturedImage(this.bitmap, this.captureInfo);
               handedOver = true;
            } else {
               // Both fields are reset under stateLock so that other code taking that lock sees
               // the changed flag and the zero count together.
               synchronized (outer.stateLock) {
                  outer.sceneChanged = true;
                  outer.stableFrameCount = 0;
               }
               AutofullSkipStats stats = outer.statsCollector;
               synchronized (stats) { stats.defer++; }
            }
         }
      } finally {
         // Only the bitmap stored as pendingBitmap must outlive this run. When the flag is false,
         // auto-translate is off or an exception is thrown, the bitmap is recycled here.
         if (!handedOver) {
            UnifiedCaptureService.recycleBitmap(this.bitmap);
         }
         this.owner.outer.translating = false;
      }
   }
}
