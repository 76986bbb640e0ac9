/*
 * Dialog click handler that, for any button and any which value, sets VKConfirmationActivity's
 * static a to false and then finishes the captured activity.
 */
package unnamed;

import android.content.DialogInterface;

import com.vk.api.sdk.ui.VKConfirmationActivity;

public final class ConfirmationClickListener implements DialogInterface.OnClickListener {

    public final VKConfirmationActivity activity;

    public ConfirmationClickListener(VKConfirmationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface it, int which) {
        VKConfirmationActivity.a = false;
        this.activity.finish();
    }
}
