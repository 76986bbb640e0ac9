/*
 * Receives the security SDK's init result, stores its apdid token in slot 0 of a shared
 * one-element array, then opens a ConditionVariable so a thread blocked on it can read that slot.
 */
package unnamed;

import android.os.ConditionVariable;

import com.alipay.apmobilesecuritysdk.face.APSecuritySdk;

public final class ApdidTokenListener implements APSecuritySdk.InitResultListener {

    public final String[] tokenHolder;
    public final ConditionVariable condition;

    public ApdidTokenListener(String[] strArr, ConditionVariable conditionVariable) {
        this.tokenHolder = strArr;
        this.condition = conditionVariable;
    }

    @Override
    public final void onResult(APSecuritySdk.TokenResult apSecurityTokenResult) {
        if (apSecurityTokenResult != null) {
            this.tokenHolder[0] = apSecurityTokenResult.apdidToken;
        }
        // Opened even when the result is null, so a waiter is always released, with slot 0 left
        // unchanged in that case.
        this.condition.open();
    }
}
