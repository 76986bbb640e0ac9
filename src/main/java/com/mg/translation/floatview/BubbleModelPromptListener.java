package com.mg.translation.floatview;

import android.content.Context;

import com.mg.translation.service.UnifiedCaptureService;

import unnamed.ServiceTask;
import unnamed.StringResources;

/**
 * Answers the bubble model prompt shown before a comic capture: confirming checks the model again
 * and runs the held task once it is ready; cancelling only shows a toast.
 */
public final class BubbleModelPromptListener implements BubbleModelPromptDialog.BubbleModelPromptListener {
    public final UnifiedCaptureService service;
    public final ServiceTask onReady;
    public final Context context;

    public BubbleModelPromptListener(UnifiedCaptureService service, ServiceTask onReady, Context context) {
        this.service = service;
        this.onReady = onReady;
        this.context = context;
    }

    @Override
    public void onConfirmed() {
        service.runWhenComicModelReady(onReady);
    }

    @Override
    public void onCancelled() {
        // No toast once the service is gone.
        if (!service.destroyed && service.floatViewManager != null) {
            service.floatViewManager.showToast(context,
                    service.getString(StringResources.bubble_model_cancelled_toast));
        }
    }
}
