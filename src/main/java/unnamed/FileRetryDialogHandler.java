/*
 * Dialog listener whose buttons both dismiss the dialog. Confirm then processes again the
 * fragment's selected file URI, read at click time, and does nothing further when none is
 * selected.
 */
package unnamed;

import android.net.Uri;

public final class FileRetryDialogHandler implements DialogCallbacks.DialogListener {
   public final DialogCallbacks dialog;
   public final FileTranslateFragment host;

   public FileRetryDialogHandler(FileTranslateFragment host, DialogCallbacks dialog) {
      this.dialog = dialog;
      this.host = host;
   }

   public final void onCancel() {
      this.dialog.dismiss();
   }

   public final void onConfirm() {
      this.dialog.dismiss();
      FileTranslateFragment fragment = this.host;
      Uri selectedUri = fragment.selectedUri;
      if (selectedUri != null) {
         fragment.processSelectedFile(selectedUri);
      }

   }
}
