/*
 * Estimates server time from elapsed device uptime since a sync point, falling back to the device
 * clock when not synced.
 */
package com.mg.yurao.utils;

import android.os.SystemClock;

/**
 * 时间相关工具类
 *
 */
public class ServerUtil {
    public static long serverTimeOffset;    // 同步时的服务器时间
    public static long elapsedRealtimeBase; // 设备运行时间基准
    public static boolean serverTimeSynced; // 是否已同步服务器时间

    public static long getServerTime() {
        // Synced at uptime 1000 with server time 5000, a call at uptime 3000 returns 3000 - 1000 +
        // 5000 = 7000.
        return serverTimeSynced ?
                SystemClock.elapsedRealtime() - elapsedRealtimeBase + serverTimeOffset
                : System.currentTimeMillis();
    }
}
