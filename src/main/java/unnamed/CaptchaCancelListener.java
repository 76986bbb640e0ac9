/*
 * Dialog click handler that abandons the captcha: it sets the static VKCaptchaActivity.d to null,
 * calls DialogHelper.signalResult, then finishes the activity with result code 0, which is
 * RESULT_CANCELED.
 */
package unnamed;

import android.content.DialogInterface;

import com.vk.api.sdk.ui.VKCaptchaActivity;

public final class CaptchaCancelListener implements DialogInterface.OnClickListener
{
    public final VKCaptchaActivity activity;

    public CaptchaCancelListener(VKCaptchaActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        VKCaptchaActivity.d = null;
        DialogHelper.signalResult();
        this.activity.setResult(0);
        this.activity.finish();
    }
}
