package com.mg.translation.floatview;

import android.content.Context;
import android.view.WindowManager;

import com.mg.translation.service.UnifiedCaptureService;
import com.mg.translation.service.UnifiedCaptureService.CaptureHandler2;

/**
 * Forwards close and result events from the conversation window to the capture service the handler
 * belongs to.
 */
public final class ConversationResultListener implements ConversationResultView.ViewCallback {
        public final FloatViewManager floatViewManager;
        public final WindowManager.LayoutParams layoutParams;
        public final int startX;
        public final int startY;
        public final int startWidth;
        public final int startHeight;
        public final WindowManager windowManager;
        public final Context context;
        public final int targetX;
        public final int targetY;
        public final CaptureHandler2 captureService;

        public ConversationResultListener(FloatViewManager outer, WindowManager.LayoutParams layoutParams, int startX, int startY, int startWidth, int startHeight, WindowManager windowManager, Context context, int targetX, int targetY, CaptureHandler2 captureService) {
            this.layoutParams = layoutParams;
            this.startX = startX;
            this.startY = startY;
            this.startWidth = startWidth;
            this.startHeight = startHeight;
            this.windowManager = windowManager;
            this.context = context;
            this.targetX = targetX;
            this.targetY = targetY;
            this.captureService = captureService;
            this.floatViewManager = outer;
        }

        @Override
        public final void onClose() {
            // Removed through the service's own manager and application context, not through the
            // floatViewManager field.
            UnifiedCaptureService outer = captureService.outer;
            FloatViewManager manager = outer.floatViewManager;
            manager.removeConversationResult(outer.getApplicationContext());
        }

        @Override
        public final void onResult(String sourceText, String raw, boolean isHebrewCoords) {
            // The source text, raw result and coordinate flag are passed through unchanged with
            // fixed remaining arguments.
            captureService.outer.captureMonitor.handleResult(isHebrewCoords, 4, sourceText, raw, 0, true);
        }
    }
