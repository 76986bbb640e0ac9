package com.mg.base;

import android.content.Context;
import android.content.Intent;

import com.mg.translation.history.SubtitleSessionManager;
import com.mg.translation.utils.TranslationUtils;
import com.mg.yurao.ModularizeImpl;
import com.mg.yurao.utils.EncryptedSharedPreferencesUtils;
import com.mg.yurao.utils.Utils;

import unnamed.AdPolicyManager;

/**
 * The usage and membership state the capture service reads and records, answered from the stores
 * the app already keeps: the free-use count of AdPolicyManager, the daily subtitle time of
 * ModularizeImpl and the local VIP time of Utils. Nothing here grants access on its own.
 */
public final class AppUsage {

    public static final AppUsage INSTANCE = new AppUsage();

    private AppUsage() {
    }

    /** Whether captured images are turned grey before OCR, the image setting a failed capture is reported with. */
    public boolean isImageEnabled(Context context) {
        return BaseUtils.getImageDealType(context);
    }

    /**
     * Counts one use against the free-use limit, as UnifiedCaptureService does after each
     * recognition: VIP users go back to 0, everyone else one more. kind names the feature (0
     * screen, 2 subtitles, 4 auto, 6 bubble); the limit counts them alike.
     */
    public void recordUsage(Context context, int kind) {
        AdPolicyManager.getInstance(context).recordUsage(context);
    }

    /** Ends the translation session: what the subtitle session collected goes to history, then it starts empty. */
    public void clearSession(Context context) {
        SubtitleSessionManager session = SubtitleSessionManager.getInstance();
        session.pendingFlush = true;
        session.flushPending(context);
    }

    /**
     * This device had a trial (local) VIP that has run out, so the expiry tip speaks to a new user
     * rather than to a lapsed member.
     */
    public boolean isExpireSoon() {
        Context context = AppContextProvider.getContext();
        if (context == null) {
            return false;
        }
        Context store = EncryptedSharedPreferencesUtils.getInstance(context).context;
        return MmkvUtils.getInstance(store).getLong("local_vip_time", 0) > 0 && !Utils.isLocalVipValid(context);
    }

    /** Subtitle seconds left today for a user without VIP (ModularizeImpl's daily store); 0 without the app. */
    public long getSubtitleRemaining(Context context) {
        IModularize modularize = BaseApplication.getInstance() == null ? null : BaseApplication.getInstance().getModularize();
        return modularize instanceof ModularizeImpl ? ((ModularizeImpl) modularize).getCanUserSubtitleTime(context) : 0;
    }

    /** Takes the given seconds off today's subtitle time. */
    public void deductSubtitleTime(Context context, long seconds) {
        IModularize modularize = BaseApplication.getInstance() == null ? null : BaseApplication.getInstance().getModularize();
        if (modularize instanceof ModularizeImpl) {
            ((ModularizeImpl) modularize).removeSubtitleTranslateTime(context, seconds);
        }
    }

    /** Opens the purchase screen; from a service there is no activity to hold a dialog. */
    public void showPurchaseDialog(Context context) {
        try {
            Intent intent = new Intent(TranslationUtils.getBuyActivity(context));
            intent.setPackage(context.getPackageName());
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            AppLog.log("AppUsage showPurchaseDialog error: " + e.getMessage());
        }
    }
}
