/*
 * Reports the OCR confirmation dialog's outcome on one bus channel. The positive button closes the
 * alert and posts an empty string, while opening settings posts "confirmed" and leaves the dialog
 * up, so subscribers tell the two apart by payload.
 */
package com.mg.translation.service;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mg.translation.floatview.AlertDialogView;

public final class OcrConfirmListener implements AlertDialogView.DialogListener {
    private final UnifiedCaptureService owner;

    public OcrConfirmListener(UnifiedCaptureService service) {
        this.owner = service;
    }

    @Override
    public final void onPositiveClick() {
        owner.floatViewManager.removeAlertDialog(owner.getApplicationContext());
        LiveEventBus.get("EVENT_ZHIPU_OCR_CONFIRMED", String.class).post("");
    }

    public final void onSettingsOpen() {
        LiveEventBus.get("EVENT_ZHIPU_OCR_CONFIRMED", String.class).post("confirmed");
    }
}
