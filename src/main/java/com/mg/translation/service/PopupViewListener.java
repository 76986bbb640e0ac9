/*
 * Handles the OCR edit popup opened from a full-screen result item. Toasts go through the float
 * manager, a translate request closes the popup and shows the edited text as a new text result,
 * and destroy only closes the popup. All service access goes through the owning
 * TranslateViewListener.
 */
package com.mg.translation.service;

import com.mg.translation.floatview.OcrEditView;

class PopupViewListener implements OcrEditView.OnEditListener {
    final TranslateViewListener translateViewListener;

    @Override
    public void onToast(String message) {
        translateViewListener.captureService.floatManager.showToast(translateViewListener.captureService.getApplicationContext(), message);
    }

    @Override
    public void onTranslate(String id, String text, String sourceLang, String targetLang) {

        translateViewListener.captureService.floatManager.hideOcrEditView(translateViewListener.captureService.getApplicationContext());
        // The destination text is null, so showTextResult receives only the edited source and the
        // two languages; the id argument is not used.
        translateViewListener.captureService.showTextResult(text, null, sourceLang, targetLang, false);
    }

    @Override
    public void onDestroy() {
        translateViewListener.captureService.floatManager.hideOcrEditView(translateViewListener.captureService.getApplicationContext());
    }

    PopupViewListener(TranslateViewListener translateViewListener) {
        this.translateViewListener = translateViewListener;
    }
}
