package unnamed;

import android.content.Context;

import com.mg.base.BaseApplication;
import com.mg.base.IModularize;

/**
 * The free-use limit of screen translation. Each translation of a user without VIP adds one to
 * "translation_usage_count" in PreferenceStore; "translation_last_ad_show_time" is when the user
 * last watched an ad. UnifiedCaptureService turns the two into a Decision before each capture, and
 * the accessibility views record their translations here and ask whether to remind.
 */
public final class AdPolicyManager {

    /** What a capture may do: pass, or which limit dialog UsageLimitDialogView shows. */
    public enum Decision {
        ALLOW,
        BLOCK_ADS_SOFT_LIMIT,
        BLOCK_ADS_STRONG_LIMIT,
        BLOCK_NO_ADS_LIMIT
    }

    public static volatile AdPolicyManager instance;

    public final Context context;

    public boolean quotaLoaded;

    public AdPolicyManager(Context context) {
        this.context = context;
    }

    public static AdPolicyManager getInstance(Context context) {
        if (instance == null) {
            synchronized (AdPolicyManager.class) {
                if (instance == null) {
                    instance = new AdPolicyManager(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    /** 首次使用时写入计数 0，之后的读取都有值；重复调用不再改动。 */
    public synchronized void loadQuota() {
        if (quotaLoaded) {
            return;
        }
        PreferenceStore prefs = PreferenceStore.getInstance(context);
        if (prefs.getInt("translation_usage_count", -1) < 0) {
            prefs.putInt(0, "translation_usage_count");
        }
        quotaLoaded = true;
    }

    /** Only a paying (VIP) user is exempt from the limit; nothing else lifts it. */
    public boolean isAdExempt() {
        IModularize modularize = BaseApplication.getInstance() == null ? null : BaseApplication.getInstance().getModularize();
        return modularize != null && modularize.isVip(context);
    }

    /** As UnifiedCaptureService.handleOcrResult counts: VIP users go back to 0, everyone else +1. */
    public synchronized void recordUsage(Context ctx) {
        PreferenceStore prefs = PreferenceStore.getInstance(context);
        if (isAdExempt()) {
            if (prefs.getInt("translation_usage_count", 0) > 0) {
                prefs.putInt(0, "translation_usage_count");
            }
            return;
        }
        loadQuota();
        prefs.putInt(prefs.getInt("translation_usage_count", 0) + 1, "translation_usage_count");
    }

    /**
     * The same limit points as UnifiedCaptureService.dispatchCapture: from 30 uses on, within 72
     * hours of the last ad exactly 30 and every multiple of 50, otherwise every use.
     */
    public synchronized boolean isLimitReached(Context ctx) {
        if (isAdExempt()) {
            return false;
        }
        loadQuota();
        PreferenceStore prefs = PreferenceStore.getInstance(context);
        int count = prefs.getInt("translation_usage_count", 0);
        if (count < 30) {
            return false;
        }
        long lastAdTime = prefs.getLong("translation_last_ad_show_time", 0L);
        if (System.currentTimeMillis() - lastAdTime < 259200000L) {
            return count == 30 || count % 50 == 0;
        }
        return true;
    }
}
