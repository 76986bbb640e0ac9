/*
 * Closes a VKConfirmationActivity when its dialog is cancelled.
 */
package unnamed;

import android.content.DialogInterface;

import com.vk.api.sdk.ui.VKConfirmationActivity;

public final class ConfirmationCancelListener implements DialogInterface.OnCancelListener {
   public final VKConfirmationActivity activity;

   public ConfirmationCancelListener(VKConfirmationActivity activity) {
      this.activity = activity;
   }

   public final void onCancel(final DialogInterface dialog) {
      // The static flag is set to false before finish is called, so it already reads false as the
      // activity closes.
      VKConfirmationActivity.a = false;
      this.activity.finish();
   }
}
