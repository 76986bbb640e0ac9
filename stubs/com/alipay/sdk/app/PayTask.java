/*
 * Stand-in for the Alipay SDK's com.alipay.sdk.app.PayTask (the served alipaysdk-android holds the
 * real one, which this class shadows on the class path). The real payV2 hands the order to the
 * Alipay app or to Alipay's web cashier, neither of which can be reached here, and waits for the
 * buyer. This one answers at once that the order was not paid (resultStatus 4000, never the paid
 * status 9000), so the order stays unpaid and no VIP state follows from it.
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    public PayTask(Activity activity) {
    }

    /** The result map of the SDK: resultStatus, result and memo. */
    public synchronized Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "4000");
        result.put("result", "");
        result.put("memo", "Alipay is not available here; the order was not paid");
        return result;
    }
}
