package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.mg.yurao.R;

/**
 * The QQ open SDK's "get QQ" dialog, shown when the SDK's security library can't be loaded
 * (AuthDialogTask). It tells the user that QQ sign-in is not available here; closing it, by the
 * button or by back, reports that to the caller's TaskCallback once.
 */
public final class DownloadDialog extends AlertDialog {
    /** Lock for the state the SDK's dialogs share; callers read it first, which loads this class. */
    public static final Object sharedObject = new Object();

    public final TaskCallback listener;
    public final AppToken token;
    private boolean reported;

    public DownloadDialog(Activity activity, String label, TaskCallback listener, AppToken token) {
        super(activity);
        this.listener = listener;
        this.token = token;
        setTitle(label);
        setMessage(activity.getString(R.string.error_qq_not_installed));
        setButton(DialogInterface.BUTTON_POSITIVE, activity.getString(R.string.ok), (DialogInterface.OnClickListener) null);
        setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                report();
            }
        });
    }

    private void report() {
        synchronized (sharedObject) {
            if (reported) {
                return;
            }
            reported = true;
        }
        if (listener != null) {
            listener.onError(new ErrorInfo(AuthDialog.ERROR_UNAVAILABLE, "QQ sign-in is not available", null));
        }
    }
}
