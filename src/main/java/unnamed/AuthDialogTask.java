/*
 * Prepares a native library and then, on the UI thread of the owner's activity, builds and shows
 * either a login dialog or a download dialog. run first calls SecureLibHelper.extract and
 * JniInterface.b on whatever thread runs the task. The static flag JniInterface.a, read later on
 * the UI thread, picks which dialog to build. Nothing is posted if the activity reference is null
 * or has been cleared.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;

import com.tencent.open.web.security.JniInterface;

import java.lang.ref.Reference;

public final class AuthDialogTask implements Runnable
{
    public final AuthAgent owner;
    public final String appId;
    public final TaskCallback listener;

    public AuthDialogTask(AuthAgent owner, String appId, TaskCallback listener) {
        this.owner = owner;
        this.appId = appId;
        this.listener = listener;
    }

    @Override
    public final void run() {
        // Extraction and the native call happen before the activity check, so they run even when
        // no dialog will be shown.
        SecureLibHelper.extract(AuthAgent.libFileName, AuthAgent.libName);
        JniInterface.b();
        final Activity activity;
        Reference activityRef = owner.activityRef;
        // The activity is held only through a Reference, so a null reference or a cleared referent
        // ends the task without posting anything to the UI thread.
        if ((activityRef != null) && ((activity = (Activity) activityRef.get()) != null)) {
            activity.runOnUiThread(new Runnable()
            {
                @Override
                public final void run() {
                    TaskCallback listener = AuthDialogTask.this.listener;
                    AgentBase owner = AuthDialogTask.this.owner;

                    Dialog dialog;
                    // The flag is read when this inner Runnable runs on the UI thread, not when
                    // the outer task ran, so its value at that later moment decides the branch.
                    if (JniInterface.a) {
                        String appId = AuthDialogTask.this.appId;
                        String libFileName = AuthAgent.libFileName;
                        AppToken token = owner.token;
                        dialog = new AuthDialog(activity, android.R.style.Theme_Translucent_NoTitleBar);
                        AuthDialog authDialog = (AuthDialog) dialog;
                        authDialog.started = false;
                        authDialog.startTime = 0L;
                        // The timeout is 30000 ms, or 30 seconds, and it is stored together with a
                        // reset start time and a cleared started flag.
                        authDialog.timeout = 30000L;

                        authDialog.context = activity;
                        authDialog.appId = appId;
                        String tokenId = token.id;

                        // The wrapper pairs the app id with the listener. The handler built next
                        // is bound to the activity's main looper, so the messages it receives are
                        // handled on the UI thread.
                        AuthDialog.CallbackWrapper wrapper = authDialog.callbackWrapper =
                                authDialog.new CallbackWrapper(appId, listener);
                        Looper mainLooper = activity.getMainLooper();
                        authDialog.handler = authDialog.new CallbackHandler(wrapper, mainLooper);
                        authDialog.callback = listener;
                        authDialog.action = "action_login";
                        authDialog.webHelper = new WebHelper();
                        // The soft input mode is set on the dialog's window before show is called.
                        authDialog.getWindow().setSoftInputMode(32);
                    } else {
                        SdkLogger.warn("openSDK_LOG.AuthAgent", "OpenUi, secure so load failed, goto download QQ.");
                        Object shared = DownloadDialog.sharedObject;
                        String libFileName = AuthAgent.libFileName;
                        String label = owner.getLabel();
                        AppToken token = owner.token;
                        dialog = new DownloadDialog(activity, label, listener, token);
                    }

                    // The dialog is built in both branches but shown only while the activity is
                    // not finishing.
                    if (!activity.isFinishing()) {
                        dialog.show();
                    }
                }
            });
        }
    }
}
