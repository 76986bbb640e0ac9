/*
 * Watches the clipboard and starts a floating translation when it changes. startMonitoring reads
 * the enable flag and, only when it is on, gets the system ClipboardManager and registers a
 * ClipboardListener built on this monitor. onClipboardChanged compares the new text with the last
 * one kept in PreferenceStore2 and skips repeats and changes that arrive while a result view is
 * showing. Otherwise it records the text and hands it to the callback with the stored source and
 * target languages. isTranslatable is a separate static filter for short, numeric, URL or
 * symbol-only text.
 */
package com.mg.translation.service;

import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;

import com.mg.translation.floatview.FloatViewManager;

import java.util.regex.Pattern;

import unnamed.ClipboardListener;
import unnamed.ObserverAdapter2;
import unnamed.PreferenceStore2;

/**
 * 剪贴板监听器
 * <p>
 * 监听剪贴板内容变化，符合条件的文本自动触发翻译。
 *
 * @see UnifiedCaptureService.TranslationCallback
 */
public final class ClipboardMonitor {

    /**
     * 过滤纯符号/非文本内容（不触发翻译）。
     */
    public static final Pattern NON_TEXT_PATTERN = Pattern.compile("^[\\p{Punct}\\p{S}\\s]+$");

    /**
     * The application context is kept, so this object never holds on to an Activity.
     */
    public final Context appContext;
    public final FloatViewManager floatManager;
    public final UnifiedCaptureService.TranslationCallback callback;

    /**
     * Both stay null until startMonitoring succeeds; when both are set, later calls skip
     * registration, so only one listener is added.
     */
    public ClipboardManager clipboardManager;
    public ClipboardListener clipListener;
    public long lastCheckTime = 0;

    public final ObserverAdapter2 monitorTask = new ObserverAdapter2(this, 1);

    /**
     * 构造期轻量：仅保存引用；{@link ClipboardManager} 系统服务获取推迟到 {@link #startMonitoring()}。
     */
    public ClipboardMonitor(Context context, FloatViewManager floatManager,
                            UnifiedCaptureService.TranslationCallback callback) {
        this.appContext = context.getApplicationContext();
        this.floatManager = floatManager;
        this.callback = callback;
    }

    /**
     * 判断文本是否值得触发翻译。
     * 排除：过短(&lt;2)、过长(&gt;5000)、纯数字/标点、URL、纯符号。
     */
    public static boolean isTranslatable(String text) {
        if (TextUtils.isEmpty(text)) return false;
        String trimmed = text.trim();
        if (trimmed.length() < 2 || trimmed.length() > 5000) return false;
        if (trimmed.matches("^[0-9\\s.,]+$")) return false;
        if (trimmed.startsWith("http://") || trimmed.startsWith("https://")) return false;
        if (NON_TEXT_PATTERN.matcher(trimmed).matches()) return false;
        return true;
    }

    /** 处理剪贴板变化：与上次文本相同或结果浮窗正在显示时跳过 */
    public void onClipboardChanged(String text) {
        // text must not be null, since equals is called on it.
        String last = PreferenceStore2.getInstance(appContext).getString(
                "CLIPBOARD_LAST_TEXT", "");
        if (text.equals(last)) return;

        // This check runs before the text is stored, so a change skipped while the result view is
        // open is not remembered and the same text can still be translated later.
        if (callback.isFloatResultViewShowing()) return;

        // The text is stored before translating, so a repeat event with the same text returns at
        // the equals check.
        PreferenceStore2.getInstance(appContext).putString(
                "CLIPBOARD_LAST_TEXT", text);

        String sourceLang = PreferenceStore2.getInstance(appContext).getString(
                "source_country_language", "Auto");
        // No default target language: a null value is passed to the callback as it is.
        String targetLang = PreferenceStore2.getInstance(appContext).getString(
                "translate_country_language", null);

        callback.startFloatTranslation(text, null, sourceLang, targetLang, false);
    }

    /** 启动监听（从设置读取开关，开启才注册） */
    public void startMonitoring() {
        boolean enabled = PreferenceStore2.getInstance(appContext).getBoolean(
                "CLIPBOARD_MONITOR_ENABLED", false);
        // With the flag off, nothing is registered, and a listener added earlier is left in place.
        if (enabled && (clipboardManager == null || clipListener == null)) {
            clipboardManager = (ClipboardManager) appContext.getSystemService(Context.CLIPBOARD_SERVICE);
            // If the service is null, clipListener stays null, so the next call tries again.
            if (clipboardManager != null) {
                clipListener = new ClipboardListener(this);
                clipboardManager.addPrimaryClipChangedListener(clipListener);
            }
        }
    }

    public interface Callback {
    }
}
