/*
 * Forwards text-input events for the capture service. A submitted text goes to a new
 * UnifiedCaptureService.TextInputListener built for the same service, and a translate request
 * shows its message as a toast.
 */
package com.mg.translation.service;

import com.mg.translation.floatview.TextInputView;

public final class CaptureTextInputListener implements TextInputView.TextInputListener {
    private final UnifiedCaptureService owner;

    public CaptureTextInputListener(UnifiedCaptureService service) {
        this.owner = service;
    }

    public final void onTextSubmitted(String source, String target, boolean autoPlay) {
        // The service keeps no capture monitor; its own text-input callback takes the submission.
        new UnifiedCaptureService.TextInputListener(owner).onTextSubmitted(source, target, autoPlay);
    }

    public final void onTranslateRequested(String message) {
        owner.floatViewManager.showToast(owner.getApplicationContext(), message);
    }
}
