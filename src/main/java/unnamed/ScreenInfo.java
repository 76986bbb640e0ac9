package unnamed;

import android.content.Context;

/**
 * Story mode settings that the image translators read: the trigger mode (stored under
 * "story_mode_trigger_mode" like AppContextManager does) and the content focus a prompt may
 * carry (what kind of app the screen comes from).
 */
public final class ScreenInfo {
    public static volatile ScreenInfo instance;

    public final Context context;
    /** 1 manual, 2 smart detect, 3 interval polling; 0 is never stored and counts as 1. */
    public int triggerMode;

    /** The kind of content on the captured screen, as AppContextManager.AppType lists it. */
    public enum ContentSource {
        GENERAL, GAME, MANGA, NOVEL, SOCIAL, VIDEO, NEWS, CUSTOM
    }

    /** Whether a prompt mentions the content kind, and which one. */
    public static final class ContentFocus {
        public boolean enabled;
        public ContentSource source = ContentSource.GENERAL;
    }

    public ScreenInfo(Context context) {
        this.context = context;
        String key = PreferenceStore2.getInstance(context).getString("story_mode_trigger_mode", "manual");
        if ("smart_detect".equals(key)) {
            triggerMode = 2;
        } else if ("interval_polling".equals(key)) {
            triggerMode = 3;
        } else {
            triggerMode = 1;
        }
    }

    public static ScreenInfo getInstance(Context context) {
        if (instance == null) {
            synchronized (ScreenInfo.class) {
                if (instance == null) {
                    instance = new ScreenInfo(context.getApplicationContext());
                }
            }
        }
        return instance;
    }
}
