package unnamed;

/**
 * OCR type 15 (bubble detection) picked in OcrTypeDialog before its model was there: once the
 * download dialog reports the model ready, the type is switched as if picked again.
 */
public final class BubbleModelReadyListener implements DismissableDialog.DownloadListener {
    public final OcrTypeDialog dialog;
    public final int ocrType;
    public final String typeLabel;

    public BubbleModelReadyListener(OcrTypeDialog dialog, int ocrType, String typeLabel) {
        this.dialog = dialog;
        this.ocrType = ocrType;
        this.typeLabel = typeLabel;
    }

    @Override
    public final void onConfirmed() {
        dialog.switchOcrType(ocrType, typeLabel);
    }
}
