package unnamed;

import android.app.Activity;

import java.lang.ref.WeakReference;

/**
 * The QQ open SDK's sign-in agent: it shows its dialogs over the activity it was made for
 * (AuthDialogTask). The activity is held weakly, so a closed screen gets no dialog.
 */
public final class AuthAgent extends AgentBase {
    /** The SDK's native security library: its name and the file it is extracted to. */
    public static final String libName = "secure";
    public static final String libFileName = "lib" + libName + ".so";

    public final WeakReference<Activity> activityRef;

    public AuthAgent(Activity activity, AppToken token) {
        // The dialogs name the app by its launcher label.
        super(token, activity.getApplicationInfo().loadLabel(activity.getPackageManager()).toString());
        this.activityRef = new WeakReference<>(activity);
    }
}
