/*
 * Keeps screen-capture history images on disk. saveHistoryBitmap compresses a screenshot straight
 * to a WEBP file in a "screen_capture" folder under the app cache dir and returns its absolute
 * path. On success it calls trimOldCaptures, which cuts that folder down to the newest
 * MAX_HISTORY_COUNT files but scans at most once every five minutes, tracked by the shared
 * lastCleanupTime. copyBitmap and buildFileTitle are separate helpers: one duplicates a bitmap,
 * the other names a history entry by translation type and time.
 */
package com.mg.yurao.utils;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

/**
 * 屏幕取词历史记录帮助类
 */
public class ScreenCaptureHistoryHelper {

    /**
     * Shared formatter used only for the second-resolution timestamp part of capture file names.
     */
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault());

    /**
     * 创建Bitmap的安全副本
     */
    public static Bitmap copyBitmap(Bitmap bitmap) {
        if (bitmap == null || bitmap.isRecycled()) return null;
        // Falls back to ARGB_8888 when getConfig() returns null, because copy needs a concrete
        // config.
        Bitmap.Config config = bitmap.getConfig() != null ? bitmap.getConfig() : Bitmap.Config.ARGB_8888;
        try {
            // The copy is immutable. On OutOfMemoryError or any other exception, the method
            // returns null instead of throwing.
            return bitmap.copy(config, false);
        } catch (OutOfMemoryError e) {
            e.getMessage();
        } catch (Exception e) {
            e.getMessage();
        }
        return null;
    }

    public static String buildFileTitle(String translateType) {
        SimpleDateFormat sdf = new SimpleDateFormat("MM-dd HH:mm:ss", Locale.getDefault());
        // Only the exact strings "STORY" and "SUBTITLE" select their own prefixes. Any other
        // value, including null, gets the generic screen-translation prefix.
        String prefix = "STORY".equals(translateType) ? "剧情翻译_" :
                       "SUBTITLE".equals(translateType) ? "字幕翻译_" : "屏幕翻译_";
        return prefix + sdf.format(new java.util.Date());
    }

    /**
     * 将 Bitmap 直接压缩为 WEBP 写入缓存目录，不经过中间 Bitmap 副本，避免内存翻倍。
     *
     * @param context         上下文
     * @param originalBitmap  原始截图 Bitmap
     * @return 写入文件的绝对路径，失败返回 null
     */
    public static String saveHistoryBitmap(Context context, Bitmap originalBitmap) {
        if (context == null) return null;
        if (originalBitmap.isRecycled()) return null;

        FileOutputStream fos = null;
        try {
            File cacheDir = new File(context.getCacheDir(), "screen_capture");
            // Returns null when the folder neither exists nor can be created, so callers never get
            // a path into a missing directory.
            if (!cacheDir.exists() && !cacheDir.mkdirs()) {
                cacheDir.getAbsolutePath();
                return null;
            }

            // The timestamp only resolves to the second, so the current millisecond remainder
            // (0–999) is appended to separate captures in the same second; at 123 ms past the
            // second the name ends in "_123.webp".
            String filename = "screen_" + dateFormat.format(new Date()) + "_" +
                              (System.currentTimeMillis() % 1000) + ".webp";

            File file = new File(cacheDir, filename);
            fos = new FileOutputStream(file);
            // 直接从原始 Bitmap 压缩写入
            boolean success = originalBitmap.compress(Bitmap.CompressFormat.WEBP, 75, fos);
            fos.flush();

            // Only a successful compress returns a path and triggers trimming. A false result
            // falls through to null and leaves the written file in place.
            if (success) {
                file.length();
                file.getAbsolutePath();
                // 只保留最新的200条记录，自动删除多余的
                trimOldCaptures(cacheDir);
                return file.getAbsolutePath();
            }
        } catch (Exception e) {
            e.getMessage();
        } finally {
            // 无论压缩成功/失败都关闭流，防止文件句柄泄漏
            if (fos != null) {
                try {
                    fos.close();
                } catch (Exception ignored) {
                }
            }
        }
        // Reached when compress returns false or any exception is caught.
        return null;
    }

    /** 屏幕取词历史最大保留条数 */
    private static final int MAX_HISTORY_COUNT = 200;

    /** 上次清理的时间戳，避免每次都扫描整个目录 */
    public static volatile long lastCleanupTime = 0;

    /**
     * 保留最新的 MAX_HISTORY_COUNT 张缓存图片，删除多余的旧文件（最多每5分钟扫描一次）
     */
    public static void trimOldCaptures(File cacheDir) {
        long now = System.currentTimeMillis();
        // lastCleanupTime starts at 0, so the first call always scans. Calls within 300000 ms of
        // the last scan return at once, so the folder can briefly hold more than 200 files.
        if (now - lastCleanupTime < 5 * 60 * 1000L) return; // 5分钟内不重复扫描
        // The timestamp is set before scanning, so a scan that deletes nothing or throws still
        // suppresses scans for the next five minutes.
        lastCleanupTime = now;
        try {
            File[] files = cacheDir.listFiles();
            // listFiles returns null when cacheDir is not a readable directory.
            if (files == null || files.length <= MAX_HISTORY_COUNT) return;

            // 按最后修改时间升序排序（最旧的排在最前）
            Arrays.sort(files, (a, b) -> Long.compare(a.lastModified(), b.lastModified()));

            // 计算需要删除的数量
            int deleteCount = files.length - MAX_HISTORY_COUNT;
            // Files are sorted oldest first, so deleting the first deleteCount entries leaves the
            // newest 200; 230 files give deleteCount 30. Results of delete are not checked.
            for (int i = 0; i < deleteCount; i++) {
                files[i].delete();
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }

}
