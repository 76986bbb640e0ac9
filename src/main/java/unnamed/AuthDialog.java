package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

/**
 * The QQ open SDK's sign-in dialog, which would host QQ's sign-in web page. QQ sign-in is not
 * rebuilt here: when shown, the dialog reports sign-in as unavailable through the caller's
 * TaskCallback (on the handler's looper, as the page's answers would come) and closes.
 * AuthDialogTask sets the fields before showing it.
 */
public final class AuthDialog extends Dialog {
    /** Error code the SDK uses for an answer it can't give (see OpenAuthClient). */
    public static final int ERROR_UNAVAILABLE = -6;

    public boolean started;
    public long startTime;
    /** How long the sign-in page may take, in milliseconds. */
    public long timeout;
    public Context context;
    public String appId;
    public CallbackWrapper callbackWrapper;
    public CallbackHandler handler;
    public TaskCallback callback;
    /** What the page is opened for, e.g. "action_login". */
    public String action;
    public WebHelper webHelper;

    public AuthDialog(Context context, int theme) {
        super(context, theme);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Reported once per dialog, however often it is shown.
        if (started) {
            return;
        }
        started = true;
        startTime = SystemClock.elapsedRealtime();
        if (handler != null) {
            handler.obtainMessage(ERROR_UNAVAILABLE, "QQ sign-in is not available").sendToTarget();
        }
        // show() marks the dialog as showing only after onStart, so the close waits until the
        // window is attached.
        getWindow().getDecorView().post(new Runnable() {
            @Override
            public void run() {
                dismiss();
            }
        });
    }

    /** Passes the page's answers on to the caller's callback for the given app id. */
    public final class CallbackWrapper implements TaskCallback {
        public final String appId;
        public final TaskCallback listener;

        public CallbackWrapper(String appId, TaskCallback listener) {
            this.appId = appId;
            this.listener = listener;
        }

        @Override
        public void onCancel() {
            if (listener != null) {
                listener.onCancel();
            }
        }

        @Override
        public void onComplete(Object obj) {
            if (listener != null) {
                listener.onComplete(obj);
            }
        }

        @Override
        public void onError(ErrorInfo errorInfo) {
            if (listener != null) {
                listener.onError(errorInfo);
            }
        }

        @Override
        public void onWarning(int i) {
            if (listener != null) {
                listener.onWarning(i);
            }
        }
    }

    /** Delivers answers on the given looper: what 0 carries a result, any other what is an error code with its message in obj. */
    public final class CallbackHandler extends Handler {
        public final CallbackWrapper wrapper;

        public CallbackHandler(CallbackWrapper wrapper, Looper looper) {
            super(looper);
            this.wrapper = wrapper;
        }

        @Override
        public void handleMessage(Message message) {
            if (message.what == 0) {
                wrapper.onComplete(message.obj);
                return;
            }
            wrapper.onError(new ErrorInfo(message.what, (String) message.obj, null));
        }
    }
}
