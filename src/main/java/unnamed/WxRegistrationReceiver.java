/*
 * Broadcast receiver that, on every broadcast it receives, registers the app id with the owning
 * fragment's wxApi, whatever the intent contains.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class WxRegistrationReceiver
extends BroadcastReceiver {

    /**
     * Fragment whose wxApi field is read on every receive.
     */
    public final UnlockFeaturesFragment owner;

    public WxRegistrationReceiver(UnlockFeaturesFragment UnlockFeaturesFragment) {
        this.owner = UnlockFeaturesFragment;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        owner.wxApi.registerApp("YOUR_WECHAT_APP_ID");
    }
}
