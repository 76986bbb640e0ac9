/*
 * Receives the payment result from the Alipay SDK's APayEntranceActivity callback, stores it on
 * the owner and wakes one thread waiting on resultLock.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.alipay.sdk.app.APayEntranceActivity;

public final class PayResultCallback implements APayEntranceActivity.a {

    public final ActivityOwner owner;
    public final Object resultLock;

    public PayResultCallback(ActivityOwner owner, Object resultLock) {
        this.owner = owner;
        this.resultLock = resultLock;
    }

    @Override
    public final void a(@Nullable String payResult) {
        owner.payResult = payResult;
        // notify is only legal while holding resultLock's monitor; a throwable from it is logged
        // against the owner's activity instead of propagating.
        synchronized (resultLock) {
            try {
                resultLock.notify();
            } catch (Throwable throwable) {
                Logger5.d(owner.activity, "biz", "BSAResultEx", throwable);
            }
        }
    }

}
