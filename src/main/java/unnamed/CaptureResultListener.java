/*
 * Relays callbacks from the story result view to the capture service: a dismiss removes the story
 * result through the service's float view manager, and a text action shows the given text as a
 * toast with the application context.
 */
package unnamed;

import com.mg.translation.floatview.StoryResultView;
import com.mg.translation.service.UnifiedCaptureService;

public final class CaptureResultListener implements StoryResultView.StoryResultCallback {
   public final UnifiedCaptureService service;

   public CaptureResultListener(UnifiedCaptureService service) {
      this.service = service;
   }

   @Override
   public final void onDismiss() {
      UnifiedCaptureService captureService = this.service;
      captureService.floatViewManager.removeStoryResult(captureService.getApplicationContext());
   }

   @Override
   public final void onTextAction(String text) {
      UnifiedCaptureService captureService = this.service;
      captureService.floatViewManager.showToast(captureService.getApplicationContext(), text);
   }
}
