/*
 * Turns the result of an authorization activity, carried in an Intent, into a callback on the
 * listener AuthManager holds for code 11101. Checks run in order: the intent, then the result
 * code, then the JSON response in the result bundle, and the first failure ends with onError or
 * onCancel. A response that passes is repackaged as a login intent for
 * AuthManager.handleResultData, together with the same listener.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import org.json.JSONObject;

public final class AuthActionHandler implements ActionHandler {
    @Override
    public final void handle(Intent intent, Bundle bundle) {
        // Without a registered listener the result is only logged, since there is nobody to
        // notify.
        TaskCallback listener = AuthManager.getInstance().getListener(11101);
        if (listener == null) {
            SdkLogger.error("AuthActionHandler", "handleActionAuth listener is null");
            return;
        }
        if (intent == null) {
            SdkLogger.error("AuthActionHandler", "handleActionAuth intent null");
            listener.onError(new ErrorInfo(-6, "无法解析回调数据：intent数据为空", "无法解析回调数据：intent数据为空"));
            return;
        }
        // A missing extra reads as Integer.MIN_VALUE, which is neither -1 nor 0 and so ends as an
        // error.
        int intExtra = intent.getIntExtra("key_auth_result_code", Integer.MIN_VALUE);
        SdkLogger.info("AuthActionHandler", "handleActionAuth resultCode: " + intExtra);
        // -1 and 0 are Activity.RESULT_OK and RESULT_CANCELED: 0 becomes onCancel, and any value
        // other than -1 becomes an error naming the code.
        if (intExtra != -1) {
            if (intExtra != 0) {
                String message = ResultHandlerFactory.withCode(intExtra, "无法解析回调数据：resultCode=");
                listener.onError(new ErrorInfo(-6, message, message));
                return;
            } else {
                listener.onCancel();
                return;
            }
        }
        Bundle bundleExtra = intent.getBundleExtra("key_auth_result_data");
        if (bundleExtra == null) {
            SdkLogger.error("AuthActionHandler", "handleActionAuth resultOk but data is null");
            listener.onError(new ErrorInfo(-6, "无法解析回调数据：data为空", "无法解析回调数据：data为空"));
            return;
        }
        // The response is valid when it carries openid and token, or a usable proxy code
        boolean valid = false;
        try {
            String string = bundleExtra.getString("key_response");
            if (!TextUtils.isEmpty(string)) {
                JSONObject json = new JSONObject(string);
                String openId = json.optString("openid");
                String accessToken = json.optString("access_token");
                String proxyCode = json.optString("proxy_code");
                // optLong returns 0 when the key is absent or not numeric, so a proxy code without
                // an expiry is invalid.
                long optLong = json.optLong("proxy_expires_in");
                if (TextUtils.isEmpty(openId) || TextUtils.isEmpty(accessToken)) {
                    if (TextUtils.isEmpty(proxyCode) || optLong == 0) {
                        SdkLogger.warn("AuthActionHandler", "--checkAuthJsonDataValid--openid or token is empty, setResult ACTIVITY_CANCEL");
                    } else {
                        SdkLogger.info("AuthActionHandler", "--checkAuthJsonDataValid--proxy_code and proxy_expires_in are valid");
                        valid = true;
                    }
                } else {
                    SdkLogger.info("AuthActionHandler", "--checkAuthJsonDataValid--openid and token not empty, setResult ACTIVITY_OK");
                    valid = true;
                }
            }
        } catch (Exception exception) {
            // A malformed response throws and leaves valid false, so it gets the same error as an
            // empty one.
            SdkLogger.error("AuthActionHandler", "--checkAuthJsonDataValid--parse response failed");
            SdkLogger.error("AuthActionHandler", "--checkAuthJsonDataValid--parse response exception", exception);
        }
        if (!valid) {
            SdkLogger.error("AuthActionHandler", "handleActionAuth resultOk but data is invalid");
            listener.onError(new ErrorInfo(-6, "无法解析回调数据：data解析异常", "无法解析回调数据：data解析异常"));
            return;
        }
        // All result extras, key_response included, are copied next to key_action, so
        // handleResultData sees the response under a login action.
        Intent loginIntent = new Intent();
        loginIntent.putExtra("key_action", "action_login");
        loginIntent.putExtras(bundleExtra);
        AuthManager.getInstance().getClass();
        AuthManager.handleResultData(loginIntent, listener);
    }
}
