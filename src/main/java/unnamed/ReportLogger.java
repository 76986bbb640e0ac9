/*
 * Static helpers that build a report Bundle through ReportBundleFactory, add a result string and
 * pass it to ReportSender. The two helpers differ in their fixed fields, in whether the status is
 * supplied by the caller, and in the boolean given to send.
 */
package unnamed;

import android.os.Bundle;

public final class ReportLogger {

    public static ReportLogger instance;

    public static void reportResult(String eventName, String actionModuleName, String result) {
        Bundle bundle = ReportBundleFactory.create(eventName, "1",
                "7", "2",
                actionModuleName, "", "", "", "", "", "");
        bundle.putString("result", result);
        ReportSender.getInstance().send(bundle, actionModuleName, true);
    }

    public static void reportResultWithStatus(String eventName, String subId,
            String status, String result) {
        Bundle bundle = ReportBundleFactory.create(eventName, "1", status, "2",
                subId, "", "0", "0", "", "", "");
        bundle.putString("result", result);
        ReportSender.getInstance().send(bundle, subId, false);
    }

    /**
     * Creates the instance on first use; synchronized so that concurrent first calls through this
     * method create only one.
     */
    public static synchronized ReportLogger getInstance() {
        if (instance == null) {
            instance = new ReportLogger();
        }
        return instance;
    }

}
