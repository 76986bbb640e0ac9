/*
 * Dialog button listener that dismisses the held AiReportDialogFragment whichever button is
 * pressed, ignoring the button code.
 */
package unnamed;

import android.content.DialogInterface;

public final class DismissClickListener2 implements DialogInterface.OnClickListener {
   public final AiReportDialogFragment dialog;

   public DismissClickListener2(AiReportDialogFragment dialog) {
      this.dialog = dialog;
   }

   @Override
   public final void onClick(DialogInterface dialogInterface, int which) {
      this.dialog.dismiss();
   }
}
