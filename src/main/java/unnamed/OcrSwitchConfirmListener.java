package unnamed;

/**
 * OK of the confirmation shown before switching to OCR type 12 (OcrTypeDialog.selectOcrType):
 * closes the confirmation and switches the engine.
 */
public final class OcrSwitchConfirmListener implements UnifiedBaseDialog.ButtonClickListener {
    public final OcrTypeDialog dialog;
    public final int ocrType;
    public final String typeLabel;

    public OcrSwitchConfirmListener(OcrTypeDialog dialog, int ocrType, String typeLabel) {
        this.dialog = dialog;
        this.ocrType = ocrType;
        this.typeLabel = typeLabel;
    }

    @Override
    public final void onDialogButtonClick(UnifiedBaseDialog confirmDialog) {
        confirmDialog.dismiss();
        dialog.switchOcrType(ocrType, typeLabel);
    }
}
