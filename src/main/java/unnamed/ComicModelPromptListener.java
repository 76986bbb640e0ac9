package unnamed;

import com.mg.translation.floatview.BubbleModelPromptDialog;
import com.mg.translation.service.UnifiedCaptureService;

/**
 * Answers the bubble model prompt shown when a comic frame arrived without the model: confirming
 * starts the comic capture again once the model is ready; cancelling only shows a toast.
 */
public final class ComicModelPromptListener implements BubbleModelPromptDialog.BubbleModelPromptListener {
    public final UnifiedCaptureService service;

    public ComicModelPromptListener(UnifiedCaptureService service) {
        this.service = service;
    }

    @Override
    public void onConfirmed() {
        service.runWhenComicModelReady(new ServiceTask(service, 12));
    }

    @Override
    public void onCancelled() {
        if (!service.destroyed && service.floatViewManager != null) {
            service.floatViewManager.showToast(service.getApplicationContext(),
                    service.getString(StringResources.bubble_model_cancelled_toast));
        }
    }
}
