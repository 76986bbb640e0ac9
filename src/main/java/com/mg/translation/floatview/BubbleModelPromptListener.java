package com.mg.translation.floatview;

import android.content.Context;

import com.mg.translation.R;
import com.mg.translation.service.UnifiedCaptureService;

import unnamed.ServiceTask;

/**
 * Answers the bubble model prompt: confirming queues the action until the comic model is ready,
 * and cancelling only shows a toast.
 */
public final class BubbleModelPromptListener implements BubbleModelPromptDialog.BubbleModelPromptListener {
    public final ServiceTask action;
    public final Context context;
    public final UnifiedCaptureService service;

    public BubbleModelPromptListener(UnifiedCaptureService service, ServiceTask action, Context context){
        this.service = service;
        this.action = action;
        this.context = context;
    }

    @Override
    public void onConfirmed() {
        int idleState = UnifiedCaptureService.STATE_IDLE;
        this.service.runWhenComicModelReady(this.action);
    }

    @Override
    public void onCancelled() {
        // No toast is shown once the service is destroyed or its float view manager is gone.
        if (!this.service.destroyed) {
            FloatViewManager floatViewManager = this.service.floatViewManager;
            if (floatViewManager != null) {
                floatViewManager.showToast(this.context, this.service.getString(R.string.bubble_model_cancelled_toast));
            }
        }
    }
}
