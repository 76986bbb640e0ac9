/*
 * Decides when to show a paywall from counters kept in key-value storage. recordTranslation counts
 * translations per day and records the first day seen as the install day, and recordPaywallShown
 * counts displays per day. shouldShowPaywall returns false for local VIPs or once a paywall was
 * shown today. Otherwise it triggers when today's translation count is a positive multiple of a
 * threshold chosen by days since install, and logs an analytics event. Each counter is paired with
 * a yyyyMMdd date string, so after the day changes, stale counts read as zero.
 */
package com.mg.yurao.utils;

import android.content.Context;
import android.os.Bundle;

import com.mg.base.MmkvUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 智能付费墙触发控制器
 *
 * <p>管理智能免费+付费墙展示策略：
 * <ul>
 *   <li>控制每日展示次数（最多1次）</li>
 *   <li>记录安装日期，安装当天：每5次翻译触发1次</li>
 *   <li>安装第2天：每10次翻译触发1次，之后每15次翻译触发1次</li>
 *   <li>VIP用户不再触发</li>
 * </ul>
 */
public class SmartPaywallTrigger {

    /**
     * Local-calendar day key; every date comparison here depends on this exact format.
     */
    public static String todayDate() {
        return new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(new Date());
    }

    /**
     * 记录付费墙展示（每天最多展示1次）
     */
    public static void recordPaywallShown(Context context) {
        MmkvUtils mmkv = MmkvUtils.getInstance(context);
        String today = todayDate();
        String shownDate = mmkv.getString("smart_paywall_shown_date", "");
        // A count saved under an earlier date is treated as 0, so the first display of a new day
        // stores 1.
        int count = today.equals(shownDate)
                ? mmkv.getInt("smart_paywall_shown_today_count", 0) : 0;
        if (!today.equals(shownDate)) {
            mmkv.putString("smart_paywall_shown_date", today);
        }
        mmkv.putInt(count + 1, "smart_paywall_shown_today_count");
    }

    /**
     * 记录一次翻译（每次翻译完成后调用）
     */
    public static void recordTranslation(Context context) {
        MmkvUtils mmkv = MmkvUtils.getInstance(context);
        String today = todayDate();
        String lastDate = mmkv.getString("smart_paywall_translation_date", "");
        if (!today.equals(lastDate)) {
            // 新的一天，重置计数
            mmkv.putString("smart_paywall_translation_date", today);
            // The first translation of a new day restarts the count at 1 instead of adding to the
            // previous day's count.
            mmkv.putInt(1, "smart_paywall_translation_count");
        } else {
            mmkv.putInt(mmkv.getInt("smart_paywall_translation_count", 0) + 1,
                    "smart_paywall_translation_count");
        }
        // The install day is set only once, on the first recorded translation, and is never
        // overwritten.
        if (mmkv.getString("smart_paywall_install_day", "").isEmpty()) {
            mmkv.putString("smart_paywall_install_day", today);
        }
    }

    /**
     * 判断是否应该在此时展示智能付费墙
     */
    public static boolean shouldShowPaywall(Context context) {
        // VIP 用户不展示
        if (Utils.isLocalVipValid(context)) return false;

        MmkvUtils mmkv = MmkvUtils.getInstance(context);
        String today = todayDate();

        // 每天最多展示1次
        String shownDate = mmkv.getString("smart_paywall_shown_date", "");
        int shownToday = today.equals(shownDate)
                ? mmkv.getInt("smart_paywall_shown_today_count", 0) : 0;
        // Once shownToday reaches 1, no further display happens today, whatever the translation
        // count.
        if (shownToday >= 1) return false;

        // 计算安装至今的天数
        String installDay = MmkvUtils.getInstance(context)
                .getString("smart_paywall_install_day", "");
        String currentDay = todayDate();
        int threshold;

        // Without a recorded install day, the first-day threshold of 5 applies.
        if (installDay.isEmpty() || installDay.equals(currentDay)) {
            // 未记录安装日期或安装当天：每5次展示
            threshold = 5;
        } else {
            // 计算天数差
            int daysSinceInstall = 0;
            try {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
                java.util.Date installDate = sdf.parse(installDay);
                java.util.Date todayDate = sdf.parse(currentDay);
                if (installDate != null && todayDate != null) {
                    long diff = todayDate.getTime() - installDate.getTime();
                    // Whole days, rounded down. If parsing throws, daysSinceInstall stays 0 and
                    // the threshold below becomes 15.
                    daysSinceInstall = (int) (Math.abs(diff) / (1000L * 60 * 60 * 24));
                }
            } catch (Exception e) {
                e.getMessage();
            }
            // 安装第2天每10次翻译展示一次，之后每15次
            threshold = daysSinceInstall == 1 ? 10 : 15;
        }

        // 检查翻译次数是否达到阈值
        String translationDate = mmkv.getString("smart_paywall_translation_date", "");
        int translationCount = today.equals(translationDate)
                ? mmkv.getInt("smart_paywall_translation_count", 0) : 0;

        // The count must be positive: with threshold 10, counts 10 and 20 trigger but 0 and 15 do
        // not. This method changes no counters, so repeated calls at the same count give the same
        // answer until recordPaywallShown runs.
        boolean trigger = translationCount > 0 && translationCount % threshold == 0;

        if (trigger) {
            String.format("触发智能付费墙: 翻译次数=%d, 阈值=%d, 今日已展示=%d次", translationCount, threshold, shownToday);
            Bundle bundle = new Bundle();
            bundle.putString("trigger_type", "translation_count");
            bundle.putInt("trigger_value", translationCount);
            // The event carries the trigger type and the count that hit the threshold.
            EventStatisticsUtil.logSmartPaywallTrigger(context, bundle);
        }

        return trigger;
    }
}
