package unnamed;

import android.content.Context;
import android.os.Bundle;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.umeng.analytics.MobclickAgent;

import java.math.BigInteger;
import java.util.HashMap;
import java.util.Map;

/**
 * Usage events of the app, sent to Umeng analytics, plus a few small helpers that callers reach
 * under this name. No event leaves the device before the user has agreed to the privacy policy
 * (PRIVACY_STATE stored as false), nor while analytics are switched off in the settings.
 */
public final class AnalyticsHelper {

    /**
     * For pow10 in -325..308 (index pow10 + 325): the upper 64 bits of 5^pow10 scaled into
     * [2^127, 2^128), truncated for pow10 >= 0 and rounded up for pow10 < 0 (the Eisel-Lemire
     * table that SecureUtils.makeFloat multiplies the decimal mantissa with).
     */
    public static final long[] POWER_TABLE = new long[634];

    static {
        BigInteger five = BigInteger.valueOf(5);
        for (int i = 0; i < POWER_TABLE.length; i++) {
            int q = i - 325;
            BigInteger v;
            if (q >= 0) {
                BigInteger p = five.pow(q);
                int shift = p.bitLength() - 128;
                v = shift >= 0 ? p.shiftRight(shift) : p.shiftLeft(-shift);
            } else {
                BigInteger p = five.pow(-q);
                v = BigInteger.ONE.shiftLeft(p.bitLength() + 127).divide(p).add(BigInteger.ONE);
            }
            POWER_TABLE[i] = v.shiftRight(64).longValue();
        }
    }

    private static boolean enabled(Context context) {
        if (context == null) {
            return false;
        }
        PreferenceStore2 store = PreferenceStore2.getInstance(context.getApplicationContext());
        return !store.getBoolean("PRIVACY_STATE", true) && !store.getBoolean("ANALYTICS_DISABLED", false);
    }

    private static void send(Context context, String event, Bundle params) {
        if (!enabled(context)) {
            return;
        }
        if (params == null || params.isEmpty()) {
            MobclickAgent.onEvent(context, event);
            return;
        }
        Map<String, Object> values = new HashMap<>();
        for (String key : params.keySet()) {
            values.put(key, params.get(key));
        }
        MobclickAgent.onEventObject(context, event, values);
    }

    private static void send(Context context, String event) {
        send(context, event, null);
    }

    /** A user action without further detail (translate, retake, open tasks). */
    public static void logEvent(Context context) {
        send(context, "user_action");
    }

    /** An event with its own parameters (the AI result report). */
    public static void logEvent(Context context, Bundle params) {
        send(context, "ai_report", params);
    }

    /** The paywall offered from source. */
    public static void logEvent(Context context, String source) {
        Bundle params = new Bundle();
        params.putString("source", source);
        send(context, "paywall_show", params);
    }

    /** A paid feature the user reached without VIP; params name the feature. */
    public static void logFeatureEvent(Context context, Bundle params) {
        send(context, "feature_locked", params);
    }

    /** The smart paywall shown; params hold its trigger. */
    public static void report(Context context, Bundle params) {
        send(context, "smart_paywall", params);
    }

    public static void report(Context context) {
        send(context, "profile_entry");
    }

    public static void reportEvent(Context context, String event) {
        send(context, event);
    }

    /** Event type as the modules name it. */
    public static void trackEvent(Context context, String type) {
        send(context, type);
    }

    /** A session with no server time. */
    public static void trackSession(Context context) {
        send(context, "session");
    }

    public static void track(Context context) {
        send(context, "about_open");
    }

    public static void trackClick(Context context) {
        send(context, "torch_click");
    }

    public static void trackInviteClick(Context context) {
        send(context, "invite_click");
    }

    public static void init(Context context) {
        send(context, "capture_click");
    }

    public static void logImagePick(Context context) {
        send(context, "image_pick");
    }

    public static void logStart(Context context) {
        send(context, "camera_start");
    }

    public static void onOpenFilePicker(Context context) {
        send(context, "file_pick");
    }

    public static void recordHelpClick(Context context) {
        send(context, "help_click");
    }

    public static void recordTranslateClick(Context context) {
        send(context, "translate_click");
    }

    public static void recordVipEntry(Context context) {
        send(context, "vip_entry");
    }

    public static void recordVoiceInput(Context context) {
        send(context, "voice_input");
    }

    /**
     * Runs one statement that returns no rows on connection.
     */
    public static void execute(SQLiteConnection connection, String sql) {
        SQLiteStatement statement = connection.prepare(sql);
        try {
            statement.step();
        } finally {
            statement.close();
        }
    }

    /** 10^0 .. 10^22 are exact doubles. */
    private static final double[] POWERS_OF_TEN = {
        1e0, 1e1, 1e2, 1e3, 1e4, 1e5, 1e6, 1e7, 1e8, 1e9, 1e10, 1e11,
        1e12, 1e13, 1e14, 1e15, 1e16, 1e17, 1e18, 1e19, 1e20, 1e21, 1e22
    };

    /**
     * significand * 10^exponent when that is exact in one rounding (significand below 2^53, power
     * of ten exact), else NaN so that the caller parses the text itself.
     */
    public static double tryDecimalToDouble(boolean negative, long significand, int exponent, boolean truncated, int truncatedExponent) {
        if (truncated || significand < 0 || significand >= (1L << 53) || exponent < -22 || exponent > 22) {
            return Double.NaN;
        }
        double value = exponent >= 0 ? significand * POWERS_OF_TEN[exponent] : significand / POWERS_OF_TEN[-exponent];
        return negative ? -value : value;
    }

    /**
     * significand * 2^exponent when the significand fits a double exactly, else NaN.
     */
    public static double tryHexToDouble(boolean negative, long significand, int exponent, boolean truncated, int truncatedExponent) {
        if (truncated || significand < 0 || significand >= (1L << 53)) {
            return Double.NaN;
        }
        double value = Math.scalb((double) significand, exponent);
        return negative ? -value : value;
    }
}
