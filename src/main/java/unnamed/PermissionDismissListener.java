/*
 * Dismiss listener for a dialog on the translation activity: unless the activity's pendingFinish
 * flag is set, it shows a short permission error toast and finishes the activity.
 */
package unnamed;

import android.content.DialogInterface;
import android.widget.Toast;

import com.mg.translation.main.TranslationActivity;

public final class PermissionDismissListener implements DialogInterface.OnDismissListener {
   public final TranslationActivity activity;

   public PermissionDismissListener(TranslationActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onDismiss(DialogInterface dialog) {
      // When pendingFinish is already true, dismissing the dialog does nothing here.
      if (!this.activity.pendingFinish) {
         Toast.makeText(this.activity, StringResources.translation_load_float_permission_error_str, Toast.LENGTH_SHORT).show();
         this.activity.finish();
      }
   }
}
