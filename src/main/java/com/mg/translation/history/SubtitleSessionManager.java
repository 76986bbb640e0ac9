/*
 * Buffers the subtitle entries of a session in one shared object and hands them to the
 * application's modular implementation as named history records, serialized by buildEntriesJson.
 * saveSession writes the buffer without clearing it. flushPending saves and clears only when
 * pendingFlush is set. saveSegment saves, clears, advances partIndex and stamps lastFlushTime, so
 * the next segment starts empty. Record names combine startTime, formatted by formatTime, with the
 * part number.
 */
package com.mg.translation.history;

import android.content.Context;

import com.mg.base.BaseApplication;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

public class SubtitleSessionManager {
    public static volatile SubtitleSessionManager instance;
    public final ArrayList<SubtitleEntry> entries = new ArrayList<>();
    public long startTime;         // 会话开始时间
    public long lastFlushTime;     // 上次刷新/保存时间
    public boolean pendingFlush;
    public int partIndex;          // 当前分段序号
    public String sourceLanguage;  // 源语言代码
    public String targetLanguage;  // 目标语言代码

    public static SubtitleSessionManager getInstance() {
        if (instance == null) {
            synchronized (SubtitleSessionManager.class) {
                if (instance == null) {
                    instance = new SubtitleSessionManager();
                }
            }
        }
        return instance;
    }

    public final synchronized void flushPending(Context context) {
        if (!pendingFlush) {
            return;
        }
        // The flag is cleared before the empty check, so an empty buffer still consumes a pending
        // request.
        pendingFlush = false;

        if (entries.isEmpty()) return;

        int entrySize = entries.size();

        // 调用独立的保存方法
        saveSession(context);

        // Entries are dropped even if the save failed, because saveSession swallows its own
        // exceptions.
        entries.clear();
    }

    /**
     * Builds a new formatter per call in the default locale; the pattern holds month, day and time
     * but no year.
     */
    public static String formatTime(long millis) {
        return new SimpleDateFormat("MM-dd HH:mm:ss", Locale.getDefault()).format(new Date(millis));
    }

    public final void saveSegment() {
        if (entries.isEmpty()) {
            return;
        }

        entries.size();
        Context context = BaseApplication.instance.getApplicationContext();
        if (context != null && !entries.isEmpty()) {
            try {
                // 生成文件名（包含分段序号）
                String baseName = "字幕翻译_" + formatTime(startTime);
                // A partIndex of 0 is raised to 1, so the first segment is named with the part-1
                // suffix and partIndex becomes 2 after it.
                if (partIndex < 1) partIndex = 1;
                String name = partIndex > 1 ? baseName + " (第" + partIndex + "部分)" : baseName + " (第1部分)";

                // 构建 entries JSON
                String entriesJson = buildEntriesJson();

                BaseApplication.instance.getModularizeImpl().saveSubtitleHistory(
                        lastFlushTime,
                        context, name, entriesJson, sourceLanguage, targetLanguage
                );
                int entrySize = entries.size();
            } catch (Exception e) {
                String msg = e.getMessage();
            }
        }

        // 无论保存成功与否都清空当前 entries，开始记录下一段
        entries.clear();
        // Runs even when nothing was saved, so every call with a non-empty buffer advances the
        // part number and resets lastFlushTime.
        partIndex++; // 分段序号递增
        lastFlushTime = System.currentTimeMillis();
    }

    public final String buildEntriesJson() {
        try {
            JSONArray arr = new JSONArray();
            // Each entry becomes an object with timestamp, original and translated keys; any JSON
            // error discards the whole array and yields "[]".
            for (SubtitleEntry e : entries) {
                JSONObject o = new JSONObject();
                o.put("timestamp", e.timestamp);
                o.put("original", e.originalText);
                o.put("translated", e.translatedText);
                arr.put(o);
            }
            return arr.toString();
        } catch (Exception e) {
            String msg = e.getMessage();
            return "[]";
        }
    }

    /**
     * 保存当前会话记录
     */
    public final void saveSession(Context context) {
        if (context == null || entries.isEmpty()) return;

        try {
            String baseName = "字幕翻译_" + formatTime(startTime);
            // Parts 0 and 1 use the bare base name here, unlike saveSegment, which always appends
            // a part suffix.
            String name = partIndex > 1 ? baseName + " (第" + partIndex + "部分)" : baseName;

            String entriesJson = buildEntriesJson();


            BaseApplication.instance.getModularizeImpl().saveSubtitleHistory(
                    lastFlushTime,
                    context, name, entriesJson, sourceLanguage, targetLanguage
            );
            int entrySize = entries.size();
        } catch (Exception e) {
            String msg = e.getMessage();
        }
    }

    public static class SubtitleEntry {
        public long timestamp;
        public String originalText;
        public String translatedText;
    }
}
