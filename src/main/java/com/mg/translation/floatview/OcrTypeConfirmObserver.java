/*
 * Handles the answer to a pending OCR type confirmation: it first unhooks the view's pending event
 * bus observer, then passes its OCR type to the select listener only when the answer is
 * "confirmed".
 */
package com.mg.translation.floatview;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mg.translation.ocr.vo.OcrTypeVO;

import unnamed.ValueObserver;

public final class OcrTypeConfirmObserver implements ValueObserver {
    public final FloatOcrTypeSelectView view;
    public final OcrTypeVO ocrType;

    public OcrTypeConfirmObserver(FloatOcrTypeSelectView view, OcrTypeVO ocrType) {
        this.ocrType = ocrType;
        this.view = view;
    }

    @Override
    public final void onChanged(Object value) {
        String event = (String) value;
        // Removal needs both the observer and its event key; both fields are then cleared, so a
        // later request starts fresh.
        if (this.view.pendingCallback != null && this.view.pendingTitle != null) {
            LiveEventBus.get(this.view.pendingTitle, String.class).removeObserver(this.view.pendingCallback);
            this.view.pendingCallback = null;
            this.view.pendingTitle = null;
        }

        // Any other event still removes the observer but selects nothing.
        if ("confirmed".equals(event)) {
            FloatOcrTypeSelectView.OcrTypeSelectListener selectListener = this.view.selectListener;
            if (selectListener != null) {
                selectListener.onSelect(this.ocrType);
            }
        }

    }
}
