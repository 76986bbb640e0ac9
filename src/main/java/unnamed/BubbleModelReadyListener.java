package unnamed;

/**
 * Captures the type id and name at creation and passes both to the dialog when run.
 */
public final class BubbleModelReadyListener implements DismissableDialog.DownloadListener {
   public final int typeId;
   public final String typeName;
   public final OcrTypeDialog dialog;

   public BubbleModelReadyListener(OcrTypeDialog dialog, int typeId, String typeName) {
      this.typeId = typeId;
      this.typeName = typeName;
      this.dialog = dialog;
   }

   @Override
   public final void onConfirmed() {
      int typeId = this.typeId;
      String typeName = this.typeName;
      this.dialog.switchOcrType(typeId, typeName);
   }
}
