/*
 * Handles cancellation of the captcha dialog: clears a static field of VKCaptchaActivity, calls
 * DialogHelper.notifyCancelled, then finishes the held activity with result 0, which is
 * Activity.RESULT_CANCELED.
 */
package unnamed;

import android.content.DialogInterface;

import com.vk.api.sdk.ui.VKCaptchaActivity;

public final class CaptchaCancelListener2 implements DialogInterface.OnCancelListener {
    public final VKCaptchaActivity captchaActivity;

    public CaptchaCancelListener2(VKCaptchaActivity activity) {
        this.captchaActivity = activity;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        VKCaptchaActivity.d = null;
        DialogHelper.notifyCancelled();
        VKCaptchaActivity activity = this.captchaActivity;
        activity.setResult(0);
        activity.finish();
    }
}
