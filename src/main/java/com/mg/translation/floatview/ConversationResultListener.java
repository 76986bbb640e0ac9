/*
 * Connects the conversation result panel to its owner. A close request goes to the float view
 * manager, which detaches the panel and clears its reference. Result, language, view and button
 * events pass unchanged to the event listener that the service supplied. The window manager,
 * layout parameters and size values are fixed at construction; the methods here read only the
 * manager, the context and the event listener.
 */
package com.mg.translation.floatview;

import android.content.Context;
import android.view.WindowManager;


public final class ConversationResultListener implements ConversationResultView.ViewCallback {
        // The service passes, in this order: default width and height (startX, startY), screen
        // width and height (startWidth, startHeight), minimum height and width (targetX, targetY).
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
        public final ConversationResultView.ViewEventListener captureService;

        /**
         * The manager comes first as outer but is stored as floatViewManager. The other ten
         * arguments map one to one onto the fields of the same names.
         */
        public ConversationResultListener(FloatViewManager outer, WindowManager.LayoutParams layoutParams, int startX, int startY, int startWidth, int startHeight, WindowManager windowManager, Context context, int targetX, int targetY, ConversationResultView.ViewEventListener captureService) {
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

        /**
         * Uses the context given at construction. removeConversationResult checks for null under
         * the manager's lock, so a second close after the panel is gone does nothing.
         */
        @Override
        public final void onClose() {
            // The manager that added the panel removes it again.
            floatViewManager.removeConversationResult(context);
        }

        @Override
        public final void onResult(String sourceText, String raw, boolean isHebrewCoords) {
            // isHebrewCoords is passed through as is; this class never interprets any of the three
            // values.
            captureService.onResult(sourceText, raw, isHebrewCoords);
        }

        /** Title (source) or subtitle (target) tapped: the service opens the language picker. */
        public final void onLanguageSelected(String sourceCode, String targetCode, boolean isSource) {
            captureService.onLanguageSelected(sourceCode, targetCode, isSource);
        }

        /**
         * This and onButtonClick carry no data; only the listener decides what a tap or the button
         * does.
         */
        public final void onViewClicked() {
            captureService.onViewClicked();
        }

        public final void onButtonClick() {
            captureService.onButtonClick();
        }
    }
