package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.util.SparseArray;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sign-in bookkeeping shared by two callers under one name: the QQ (Tencent) SDK pieces keep their
 * result listeners here by request code (OpenAuthClient, AuthActionHandler), and LoginActivity
 * hands the VK sign-in manager (AuthHolder.authManager) to AuthResultContract. Neither sign-in
 * service exists here (stand-ins in stubs/): VK signs in a plain account of the device while the VK
 * app is present, and the QQ listeners only ever see what the stand-in activities return.
 */
public final class AuthManager {
    private static final AuthManager INSTANCE = new AuthManager();

    /** Listeners waiting for a result, by request code (11101 = login). */
    private final SparseArray<TaskCallback> listeners = new SparseArray<>();

    public static AuthManager getInstance() {
        return INSTANCE;
    }

    public TaskCallback getListener(int requestCode) {
        synchronized (listeners) {
            return listeners.get(requestCode);
        }
    }

    public void setListener(int requestCode, TaskCallback listener) {
        synchronized (listeners) {
            listeners.put(requestCode, listener);
        }
    }

    /** VK sign-in is offered while the VK app is on the device (the SDK hands sign-in to it). */
    public boolean isVkSignInAvailable(Context context) {
        try {
            context.getPackageManager().getPackageInfo("com.vkontakte.android", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Reports a login result intent (key_error_code, key_response) to the listener: error code 0
     * with a JSON response completes, anything else is an error.
     */
    public static void handleResultData(Intent intent, TaskCallback listener) {
        if (listener == null) {
            return;
        }
        if (intent == null) {
            listener.onCancel();
            return;
        }
        int errorCode = intent.getIntExtra("key_error_code", 0);
        if (errorCode != 0) {
            listener.onError(new ErrorInfo(errorCode, intent.getStringExtra("key_error_msg"),
                    intent.getStringExtra("key_error_detail")));
            return;
        }
        String response = intent.getStringExtra("key_response");
        if (response == null) {
            listener.onError(new ErrorInfo(-4, "服务器返回数据格式有误!", "response is null"));
            return;
        }
        try {
            listener.onComplete(new JSONObject(response));
        } catch (JSONException e) {
            listener.onError(new ErrorInfo(-4, "服务器返回数据格式有误!", response));
        }
    }
}
