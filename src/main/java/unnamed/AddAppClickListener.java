/*
 * Handles a click on a dialog button by posting an add-app request for the current token, then
 * closing the dialog and reporting back. onClick reads the owner's BaseApi, fills a Bundle with
 * the app id, an unexpired access token, the open id and platform fields, and queues an
 * AsyncRequestTask on SdkExecutors.executor only while activityRef still yields an Activity.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import java.lang.ref.Reference;
import java.util.concurrent.RejectedExecutionException;

public final class AddAppClickListener
extends BaseApi.DialogHandler.DialogClickListener {
    public final BaseApi.DialogHandler owner;
    public final TaskCallback listener;
    public final Object callbackArg;

    @Override
    public final void onClick(View view) {
        BaseApi api = this.owner.this$0;
        Bundle bundle = new Bundle();
        AuthToken token = api.token;
        bundle.putString("appid", token.appId);
        // The access token is sent only when it is present and the current time is still before
        // expiresAt; otherwise the request goes out without keystr and keytype.
        if (token.accessToken != null && System.currentTimeMillis() < token.expiresAt) {
            bundle.putString("keystr", token.accessToken);
            bundle.putString("keytype", "0x80");
        }
        String openId = token.openId;
        if (openId != null) {
            bundle.putString("hopenid", openId);
        }
        bundle.putString("platform", "androidqz");
        Context context = DeviceUtils.appContext;
        SharedPreferences sharedPreferences = (context == null ? null : context).getSharedPreferences("pfStore", 0);
        // In desktop mode pf is built from PlatformInfo fields; otherwise the value stored under
        // "pf" in the "pfStore" preferences is used, with "openmobile_android" as the default.
        if (PlatformInfo.desktopMode) {
            bundle.putString("pf", "desktop_m_qq-" + PlatformInfo.hostVersion + "-android-" + PlatformInfo.androidVersion + "-" + PlatformInfo.pfExtra);
        } else {
            bundle.putString("pf", sharedPreferences.getString("pf", "openmobile_android"));
        }
        bundle.putString("sdkv", "3.5.18.lite");
        bundle.putString("sdkp", "a");
        Reference activityRef = api.activityRef;
        // No request is made when the reference is missing or its activity is gone, but the dialog
        // is still closed and the listener still called below.
        if (activityRef != null) {
            Activity activity = (Activity) activityRef.get();
            if (activity != null) {
                AuthToken requestToken = api.token;
                SdkLog.info("openSDK_LOG.HttpUtils", "OpenApi requestAsync");
                AsyncRequestTask task = new AsyncRequestTask(requestToken, activity, "https://appsupport.qq.com/cgi-bin/qzapps/mapp_addapp.cgi", bundle, "POST", null);
                try {
                    SdkExecutors.executor.execute(task);
                } catch (RejectedExecutionException e) {
                    // the request is dropped when the executor refuses it
                }
            }
        }
        // The dialog is dismissed and the listener notified right after the task is queued,
        // without waiting for the request, so onComplete receives callbackArg rather than any
        // server result.
        Dialog dialog = this.dialog;
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        TaskCallback listener = this.listener;
        if (listener != null) {
            listener.onComplete(this.callbackArg);
        }
    }

    /**
     * The dialog goes to the superclass, which exposes it as the dialog field read in onClick.
     */
    public AddAppClickListener(BaseApi.DialogHandler owner, Dialog dialog, TaskCallback listener, Object callbackArg) {
        super(dialog);
        this.owner = owner;
        this.listener = listener;
        this.callbackArg = callbackArg;
    }
}
