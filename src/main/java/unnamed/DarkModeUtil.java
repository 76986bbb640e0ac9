package unnamed;

import android.content.Context;

import androidx.appcompat.app.AppCompatDelegate;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 深色模式工具类
 * 管理应用的深色模式设置
 */
public final class DarkModeUtil {

    /** 深色模式取值 */
    @Retention(RetentionPolicy.SOURCE)
    public @interface NightMode {}

    /**
     * 将夜间模式应用到当前进程
     * @param mode 模式（1=亮色，2=暗色，其它=跟随系统）
     */
    public static void setNightMode(int mode) {
        // Values 1 and 2 carry over unchanged. Everything else, including the stored 0, becomes
        // follow-system (-1).
        int applyMode;
        switch (mode) {
            case 1:
                // MODE_NIGHT_NO
                applyMode = 1;
                break;
            case 2:
                // MODE_NIGHT_YES
                applyMode = 2;
                break;
            default:
                // MODE_NIGHT_FOLLOW_SYSTEM
                applyMode = -1;
                break;
        }
        // 应用模式：仅接受 -1、0、1、2，且与当前默认模式不同时才生效; the library then re-applies the
        // mode to every live delegate.
        AppCompatDelegate.setDefaultNightMode(applyMode);
    }

    /**
     * 获取保存的深色模式设置
     * @param context 上下文
     * @return 深色模式设置（0：跟随系统，1：亮色，2：暗色）
     */
    public static int getSavedNightMode(Context context) {
        // A stored 0 and any out-of-range value both come back as 0, which setNightMode treats as
        // follow-system.
        int saved = PreferenceStore2.getInstance(context).getInt("dark_mode_setting", 0);
        // 容错：非法值回退为跟随系统
        if (saved < 0 || saved > 2) {
            return 0;
        }
        return saved;
    }
}
