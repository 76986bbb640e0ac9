/*
 * Holds the app the user picked (package, display name, content type) and the trigger mode, all
 * loaded from MMKV once in the constructor. setSelectedApp and clearSelection change the selection
 * fields and write them back, while the trigger mode is only read here. detectAppType guesses a
 * content type from the package name alone and does not touch the stored state. One shared
 * instance is built through getInstance with the application context.
 */
package com.mg.translation.story;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import com.mg.base.MmkvUtils;

/**
 * 应用上下文管理器
 * 负责管理当前选中的应用信息和触发模式
 */
public class AppContextManager {

    // ────────────────────────────────────────────────────────
    // MMKV Keys
    // ────────────────────────────────────────────────────────
    private static final String KEY_SELECTED_PACKAGE = "story_mode_selected_app_package";
    /**
     * clearSelection writes empty strings to the package, name and type keys rather than removing
     * them.
     */
    private static final String KEY_SELECTED_APP_NAME = "story_mode_selected_app_name";
    private static final String KEY_SELECTED_APP_TYPE = "story_mode_selected_app_type";
    private static final String KEY_TRIGGER_MODE = "story_mode_trigger_mode";
    private static final String KEY_POLLING_INTERVAL = "story_mode_polling_interval";

    // ────────────────────────────────────────────────────────
    // 触发模式
    // ────────────────────────────────────────────────────────
    public enum TriggerMode {
        // 手动触发
        MANUAL("manual", false),

        // 智能检测（需 Android 14+）
        SMART_DETECT("smart_detect", true),

        // 间隔轮询
        INTERVAL_POLLING("interval_polling", false);

        /**
         * The string saved under KEY_TRIGGER_MODE and matched on load.
         */
        public final String key;
        /**
         * When true the constructor accepts the mode only on API 34 (UPSIDE_DOWN_CAKE) or newer.
         */
        public final boolean requiresAndroid14;

        TriggerMode(String key, boolean requiresAndroid14) {
            this.key = key;
            this.requiresAndroid14 = requiresAndroid14;
        }
    }

    // ────────────────────────────────────────────────────────
    // 应用类型分类
    // ────────────────────────────────────────────────────────
    public enum AppType {
        // 通用内容（默认）
        GENERAL("general", "General Content"),

        // 游戏
        GAME("game", "Game"),

        // 漫画
        MANGA("manga", "Manga/Comic"),

        // 小说/轻小说
        NOVEL("novel", "Novel/Light Novel"),

        // 社交/聊天
        SOCIAL("social", "Social Media/Chat"),

        // 视频/流媒体
        VIDEO("video", "Video/Streaming"),

        // 新闻/文章
        NEWS("news", "News/Article"),

        // 自定义
        CUSTOM("custom", "Custom");

        /**
         * The persisted string; an unknown or empty stored value loads as GENERAL.
         */
        public final String key;
        /**
         * Fixed English text, not a string resource.
         */
        public final String displayName;

        AppType(String key, String displayName) {
            this.key = key;
            this.displayName = displayName;
        }
    }

    // ────────────────────────────────────────────────────────
    // 应用上下文信息
    // ────────────────────────────────────────────────────────
    public static class AppContext {
        // 包名
        public String packageName;

        // 应用类型
        public AppType appType;

        public boolean isActive;

        /** Name of the app shown to the user, given to the AI so it knows the game or comic. */
        public String appName;

        public boolean hasExtraInfo;
    }

    public static class TriggerStatus {
    }

    public final Context context;
    public String selectedPackage;
    public String selectedAppName;
    public AppType appType;
    public TriggerMode triggerMode;
    // Extra notes about the selected app for the understanding layer; nothing stores any yet.
    public String extraInfo;

    public static volatile AppContextManager instance;

    /**
     * Fields reflect storage as of construction; later changes come only through the setters
     * below.
     */
    public AppContextManager(Context context) {
        this.context = context;

        MmkvUtils kv = MmkvUtils.getInstance(context);
        this.selectedPackage = kv.getString(KEY_SELECTED_PACKAGE, null);
        this.selectedAppName = kv.getString(KEY_SELECTED_APP_NAME, null);

        // 应用类型
        String typeStr = kv.getString(KEY_SELECTED_APP_TYPE, null);
        // An empty string left by clearSelection matches no key, so the type loads as GENERAL.
        AppType loadedType = AppType.GENERAL;
        if (typeStr != null) {
            for (AppType type : AppType.values()) {
                if (type.key.equals(typeStr)) {
                    loadedType = type;
                    break;
                }
            }
        }
        this.appType = loadedType;

        // 触发模式
        String modeStr = kv.getString(KEY_TRIGGER_MODE, null);
        // The loop stops at the first key match even when that mode is rejected; e.g. a stored
        // "smart_detect" on API 33 leaves the mode MANUAL.
        TriggerMode loadedMode = TriggerMode.MANUAL;
        if (modeStr != null) {
            for (TriggerMode mode : TriggerMode.values()) {
                if (mode.key.equals(modeStr)) {
                    // 检查 Android 版本
                    if (!mode.requiresAndroid14 || Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                        loadedMode = mode;
                    }
                    break;
                }
            }
        }
        // Also MANUAL when nothing is stored or the stored key is unknown.
        this.triggerMode = loadedMode;

        // 读取轮询间隔（结果未使用）
        kv.getLong(KEY_POLLING_INTERVAL, 3000L);
    }

    public static AppContextManager getInstance(Context context) {
        if (instance == null) {
            synchronized (AppContextManager.class) {
                if (instance == null) {
                    instance = new AppContextManager(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    // ────────────────────────────────────────────────────────
    // 应用选择
    // ────────────────────────────────────────────────────────

    /**
     * 设置选中的应用
     */
    public final void setSelectedApp(String packageName, String appName, AppType type) {
        // An empty package clears the stored selection instead of saving one. The type is not
        // inferred here: a null type becomes GENERAL, not detectAppType's guess.
        if (TextUtils.isEmpty(packageName)) {
            clearSelection();
            return;
        }

        this.selectedPackage = packageName;
        // A missing name is looked up from the installed app's label.
        this.selectedAppName = TextUtils.isEmpty(appName) ? resolveAppName(packageName) : appName;
        this.appType = type != null ? type : AppType.GENERAL;

        MmkvUtils kv = MmkvUtils.getInstance(context);
        // All three keys are written, so storage matches the fields after the call.
        kv.putString(KEY_SELECTED_PACKAGE, selectedPackage);
        kv.putString(KEY_SELECTED_APP_NAME, selectedAppName);
        kv.putString(KEY_SELECTED_APP_TYPE, appType.key);
    }

    /**
     * 根据包名推断应用类型
     */
    public static AppType detectAppType(String packageName) {
        // Groups are checked in order and the first substring hit wins, so broad words can claim a
        // package early; e.g. "com.example.readertv" contains "read" and returns NOVEL before "tv"
        // is checked. Null or empty input gives GENERAL.
        if (TextUtils.isEmpty(packageName)) {
            return AppType.GENERAL;
        }

        // Lower-casing makes the substring checks case-insensitive.
        String lower = packageName.toLowerCase();

        // 游戏
        if (lower.contains("game") || lower.contains("mihoyo") ||
            lower.contains("hypergryph") || lower.contains("netease.onmyoji") ||
            lower.contains("playgame") || lower.contains("com.nintendo") ||
            lower.contains("com.sega") || lower.contains("com.square_enix") ||
            lower.contains("com.bandainamco") || lower.contains("com.nexon") ||
            lower.contains("com.netmarble") || lower.contains("com.garena") ||
            lower.contains("supercell")) {
            return AppType.GAME;
        }

        // 漫画
        if (lower.contains("manga") || lower.contains("comic") ||
            lower.contains("tachiyomi") || lower.contains("webtoon") ||
            lower.contains("manhua") || lower.contains("manhwa") ||
            lower.contains("piccoma") || lower.contains("comico")) {
            return AppType.MANGA;
        }

        // 小说
        if (lower.contains("novel") || lower.contains("book") ||
            lower.contains("read") || lower.contains("syosetu") ||
            lower.contains("webnovel") || lower.contains("kakuyomu") ||
            lower.contains("kindle") || lower.contains("kobo")) {
            return AppType.NOVEL;
        }

        // 社交
        if (lower.contains("line") || lower.contains("kakao") ||
            lower.contains("whatsapp") || lower.contains("telegram") ||
            lower.contains("messenger") || lower.contains("wechat") ||
            lower.contains("twitter") || lower.contains("instagram") ||
            lower.contains("facebook") || lower.contains("discord")) {
            return AppType.SOCIAL;
        }

        // 视频
        if (lower.contains("youtube") || lower.contains("netflix") ||
            lower.contains("bilibili") || lower.contains("tiktok") ||
            lower.contains("video") || lower.contains("tv") ||
            lower.contains("crunchyroll") || lower.contains("funimation") ||
            lower.contains("hulu")) {
            return AppType.VIDEO;
        }

        // 新闻
        if (lower.contains("news") || lower.contains("nytimes") ||
            lower.contains("bbc") || lower.contains("cnn") ||
            lower.contains("reuters")) {
            return AppType.NEWS;
        }

        return AppType.GENERAL;
    }

    /**
     * 是否已选择应用
     */
    public final boolean hasSelectedApp() {
        // Treats both null and the empty string written by clearSelection as no selection.
        return !TextUtils.isEmpty(selectedPackage);
    }

    /**
     * 清除选择
     */
    public final void clearSelection() {
        this.selectedPackage = null;
        this.selectedAppName = null;
        this.appType = AppType.GENERAL;

        MmkvUtils kv = MmkvUtils.getInstance(context);
        // After a restart the constructor reads these back as empty strings, not null.
        kv.putString(KEY_SELECTED_PACKAGE, "");
        kv.putString(KEY_SELECTED_APP_NAME, "");
        kv.putString(KEY_SELECTED_APP_TYPE, "");
    }

    /**
     * Returns the installed app's label; for a package that is not installed it falls back to the
     * text after the last dot, e.g. "com.example.reader" gives "reader", and a name without dots
     * is returned whole.
     */
    public final String resolveAppName(String packageName) {
        if (TextUtils.isEmpty(packageName)) return null;
        try {
            PackageManager pm = context.getPackageManager();
            android.content.pm.ApplicationInfo appInfo = pm.getApplicationInfo(packageName, 0);
            return pm.getApplicationLabel(appInfo).toString();
        } catch (PackageManager.NameNotFoundException e) {
            // 返回包名最后一部分
            int lastDot = packageName.lastIndexOf('.');
            return lastDot >= 0 ? packageName.substring(lastDot + 1) : packageName;
        }
    }

    // ────────────────────────────────────────────────────────
    // 触发模式
    // ────────────────────────────────────────────────────────

    /**
     * 获取触发模式
     */
    public final TriggerMode getTriggerMode() {
        // The field is public and can be set to null, so MANUAL is returned in that case.
        return triggerMode != null ? triggerMode : TriggerMode.MANUAL;
    }
}
