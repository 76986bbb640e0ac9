/*
 * Handles an action URI for the auth activity by forwarding the received extras to AssistActivity
 * under a fixed request code.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;

import com.tencent.connect.common.AssistActivity;
import com.tencent.tauth.AuthActivity;

public final class AuthActivityLauncher implements ActionHandler {

    public final AuthActivity activity;

    public AuthActivityLauncher(AuthActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void handle(Intent intent, Bundle extras) {
        SdkLogger.info("openSDK_LOG.AuthActivity", "-->handleActionUri--common channel. ");
        Intent newIntent = new Intent(activity, AssistActivity.class);
        newIntent.putExtras(extras);
        // The extras are copied before this line, so this value replaces any key_request_code they
        // already held.
        newIntent.putExtra("key_request_code", 10114);
        // Together these flags bring an existing AssistActivity instance in the task back to the
        // top and deliver the intent to it, instead of stacking a new instance.
        newIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        activity.startActivity(newIntent);
    }
}
