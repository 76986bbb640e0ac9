package unnamed;

import com.mg.base.EventStatisticsUtil;

/**
 * Usage events of the AI features (OCR, translate enhancement, story analysis), counted through
 * EventStatisticsUtil as "feature:detail" with the application context. isAllowed says whether
 * the AI quota errors (-803) are shown to the user as dialogs.
 */
public final class AnalyticsLogger {
    /** Quota-error dialogs are on unless switched off. */
    public static volatile boolean allowed = true;

    private AnalyticsLogger() {
    }

    public static boolean isAllowed() {
        return allowed;
    }

    /** A spend check that failed for a feature, counted with its status. */
    public static void report(String feature, SpendCheck.Grant grant) {
        event(feature, grant == null || grant.status == null ? "error" : grant.status.name());
    }

    /** A spend check that granted a feature. */
    public static void log(String feature, SpendCheck.Grant grant) {
        event(feature, grant == null || grant.status == null ? "grant" : grant.status.name());
    }

    /** One use of a feature. */
    public static void logEvent(String feature, Object source) {
        event(feature, "use");
    }

    private static void event(String feature, String detail) {
        App app = App.instance;
        if (app != null) {
            EventStatisticsUtil.onEvent(app, feature + ":" + detail);
        }
    }
}
