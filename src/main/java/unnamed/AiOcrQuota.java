/*
 * Tracks a per-day usage count for an OCR feature in a preference store, capped at ten uses a day,
 * and shares one instance through getInstance. The stored date (yyyyMMdd) and count keys together
 * hold the day's state, and getRemainingCount rolls that state to today before reading it, so a
 * quota read after midnight sees a fresh count. A UsageRequest describes one use and is consumed
 * once: refundUsage and notifyQuotaApproaching both set its handled flag, so whichever runs first
 * is the only one that acts on it. The quota methods synchronize on the instance.
 */
package unnamed;

import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class AiOcrQuota {

    /**
     * Snapshot of one use. usageDate is the day it was counted, and a non-null error stops both
     * the refund and the warning, leaving only the error report.
     */
    public static final class UsageRequest {

        public final boolean enabled;
        public final boolean warnOnQuota;
        public final String usageDate;
        public final int count;
        public final SpendCheck.Grant error;
        /**
         * The only mutable field, set by refundUsage or notifyQuotaApproaching so that a request
         * is processed at most once.
         */
        public boolean handled;

        public UsageRequest(boolean enabled, boolean warnOnQuota, String usageDate, int count, SpendCheck.Grant error) {
            this.enabled = enabled;
            this.warnOnQuota = warnOnQuota;
            this.usageDate = usageDate;
            this.count = count;
            this.error = error;
        }
    }

    private static final String KEY_USAGE_DATE      = "ai_ocr_usage_date";
    private static final String KEY_USAGE_COUNT     = "ai_ocr_usage_count";
    /**
     * Daily cap: getRemainingCount subtracts the stored count from it, and refundUsage clamps the
     * stored count to it.
     */
    private static final int AI_OCR_DAILY_LIMIT     = 10;

    public static AiOcrQuota instance;

    public final Context context;
    public AiOcrQuota(Context context) {
        // Keeps the application context so the shared instance does not hold on to a short-lived
        // context.
        this.context = context.getApplicationContext();
    }

    /**
     * Creates the instance lazily; only the context passed on the first call is kept.
     */
    public static synchronized AiOcrQuota getInstance(Context context) {
        if (instance == null) instance = new AiOcrQuota(context);
        return instance;
    }

    public interface Listener {
    }

    // Starts a fresh daily count when the stored date is not today.
    public synchronized void resetDailyUsageIfNeeded() {
        PreferenceStore2 prefs = PreferenceStore2.getInstance(context);
        // Locale.US keeps the digits ASCII, so the stored date compares reliably whatever the
        // device locale. An empty stored date, as on first run, never equals today, so the first
        // call also sets up both keys.
        String today = new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
        String lastDate = prefs.getString(KEY_USAGE_DATE, "");
        if (!today.equals(lastDate)) {
            prefs.putString(KEY_USAGE_DATE, today);
            prefs.putInt(0, KEY_USAGE_COUNT);
        }
    }

    public synchronized boolean hasRemainingQuota() {
        return getRemainingCount() > 0;
    }

    // Gives back one use if the request was counted today and did not fail.
    public synchronized void refundUsage(UsageRequest request) {
        if (request == null || !request.enabled || request.handled) return;
        // Marked handled before the error check, so a request with an error cannot later trigger a
        // warning either.
        request.handled = true;

        if (request.error != null) return;

        if (request.warnOnQuota && request.usageDate != null) {
            PreferenceStore2 prefs = PreferenceStore2.getInstance(context);
            String today = prefs.getString(KEY_USAGE_DATE, "");
            // A use counted on an earlier day is not refunded, because that day's count has
            // already been replaced; for example, a request counted before midnight and refunded
            // after it.
            if (!request.usageDate.equals(today)) return;
            // Clamps the stored count to 0..10 before subtracting: a stored 12 becomes 10 and is
            // written back as 9, and a stored 0 or negative value writes nothing.
            int current = Math.max(0, Math.min(AI_OCR_DAILY_LIMIT, prefs.getInt(KEY_USAGE_COUNT, 0)));
            if (current > 0) prefs.putInt(current - 1, KEY_USAGE_COUNT);
        }
    }

    public synchronized void notifyQuotaApproaching(UsageRequest request) {
        if (!request.enabled) return;
        if (request.handled) return;
        request.handled = true;
        if (request.error != null) AnalyticsLogger.report("ai_ocr", request.error);
        else if (request.warnOnQuota) {
            // The analytics event is logged only when the helper reports that it actually showed
            // the dialog.
            if (QuotaDialogHelper.showApproachingDialog(context,
                    "ai_ocr",
                    request.count,
                    2,
                    R.string.quota_approaching_ai_ocr)) {
                Analytics.logEvent(context,
                        "quota_approaching_shown",
                        "ai_ocr:" + request.count);
            }
        }
    }

    public synchronized int getRemainingCount() {
        // Rolling the day first means a count left over from a previous day reads as the full ten.
        resetDailyUsageIfNeeded();
        PreferenceStore2 prefs = PreferenceStore2.getInstance(context);
        int used = prefs.getInt(KEY_USAGE_COUNT, 0);
        // Never negative: 7 used gives 3, and 12 used gives 0.
        return Math.max(0, AI_OCR_DAILY_LIMIT - used);
    }
}
