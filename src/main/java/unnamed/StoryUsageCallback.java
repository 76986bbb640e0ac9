/*
 * Wraps a translation callback so that only results of the latest request reach it, and counts
 * successful story analyses per day. Each instance carries the token its request was given, and a
 * call arriving after the owner's counter has moved on is dropped silently. On success or error it
 * clears the owner's in-flight flag and start time before forwarding. A success with error code 0
 * also raises the daily usage count, posts it on the event bus, logs analytics and may show a
 * quota dialog to non-VIP users.
 */
package unnamed;

import android.content.Context;

import com.jeremyliao.liveeventbus.LiveEventBus;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class StoryUsageCallback implements TranslationController.TranslationCallback {

    /**
     * Value of the owner's requestCounter when this request was issued; any newer request makes it
     * stale.
     */
    public final long requestToken;
    public final TranslationController.TranslationCallback delegate;
    // The spend grant this request used, if any; it is reported with the story analysis event.
    public final SpendCheck.Grant trackingListener;
    public final TranslationController owner;

    public StoryUsageCallback(TranslationController owner, final long requestToken, final TranslationController.TranslationCallback delegate, final SpendCheck.Grant trackingListener) {
        this.requestToken = requestToken;
        this.delegate = delegate;
        this.trackingListener = trackingListener;
        this.owner = owner;
    }

    @Override
    public final void onSuccess(final TranslationController.TranslationResult result) {
        if (!this.isCurrentRequest()) {
            return;
        }
        if (this.isCurrentRequest()) {
            this.owner.requestInFlight = false;
            this.owner.requestStartTime = 0L;
        }
        // Only error code 0 counts as usage; any other result is forwarded without touching the
        // counter.
        if (result.errorCode == 0) {
            final TranslationController owner = this.owner;
            final SpendCheck.Grant trackingListener = this.trackingListener;
            final Context context = owner.context;
            final PreferenceStore2 instance = PreferenceStore2.getInstance(context);
            final String format = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(new Date());
            int count;
            // The usage counter restarts each day
            if (!format.equals(instance.getString("story_usage_date", ""))) {
                instance.putString("story_usage_date", format);
                count = 0;
            }
            else {
                count = instance.getInt("story_usage_count", 0);
            }
            // Example: a stored date equal to today with count 4 gives 5. A different stored date
            // resets the count to 0 first, giving 1.
            final int newCount = count + 1;
            instance.putInt(newCount, "story_usage_count");
            LiveEventBus.get("STORY_USAGE_CHANGE", Integer.class).post(newCount);
            if (trackingListener != null) {
                AnalyticsLogger.logEvent("ai_story_analysis", trackingListener);
            }
            if (!TranslateUtils.isVip(context)) {
                // Remaining quota out of a limit of 30, floored at 0: a count of 27 leaves 3, and
                // a count of 35 leaves 0.
                final int max = Math.max(0, 30 - newCount);
                if (QuotaDialogHelper.showApproachingDialog(context, "story", max, 5, StringResources.quota_approaching_story)) {
                    Analytics.logEvent(context, "quota_approaching_shown", "story:" + max);
                }
            }
        }
        // Forwarded after the bookkeeping, for both zero and nonzero error codes.
        this.delegate.onSuccess(result);
    }

    @Override
    public final void onError(final String error) {
        if (!this.isCurrentRequest()) {
            return;
        }
        if (this.isCurrentRequest()) {
            this.owner.requestInFlight = false;
            this.owner.requestStartTime = 0L;
        }
        this.delegate.onError(error);
    }

    @Override
    public final void onResult(final String value, final String detail) {
        if (!this.isCurrentRequest()) {
            return;
        }
        // Intermediate results leave the owner's in-flight flag and start time unchanged.
        this.delegate.onResult(value, detail);
    }

    public final boolean isCurrentRequest() {
        return this.owner.requestCounter.get() == this.requestToken;
    }
}
