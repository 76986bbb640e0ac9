/*
 * Keeps one application-context instance whose resetDailyUsageIfNeeded compares today's yyyyMMdd
 * date with the date stored in MmkvUtils. When they differ, it stores today and calls putInt with
 * 0 and the usage-count key.
 */
package com.mg.translation.utils;

import android.annotation.SuppressLint;
import android.content.Context;

import com.mg.base.MmkvUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class AiOcrUsageManager {

    @SuppressLint("StaticFieldLeak")
    public static AiOcrUsageManager instance;
    public final Context context;

    public AiOcrUsageManager(Context context) {
        // Holding the application context keeps the static instance from pinning an Activity.
        this.context = context.getApplicationContext();
    }

    public static synchronized AiOcrUsageManager getInstance(Context context) {
        if (instance == null) {
            instance = new AiOcrUsageManager(context);
        }
        return instance;
    }


    public void resetDailyUsageIfNeeded() {
        MmkvUtils mmkv = MmkvUtils.getInstance(context);
        String lastDate = mmkv.getString("ai_ocr_usage_date", "");

        // Locale.US keeps the digits ASCII whatever the device language, so the string comparison
        // stays stable.
        String today = new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());

        if (!today.equals(lastDate)) {
            mmkv.putString("ai_ocr_usage_date", today);
            mmkv.putInt(0, "ai_ocr_usage_count");
        }
    }
}
