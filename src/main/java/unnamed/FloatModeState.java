package unnamed;

import android.content.Context;

import com.jeremyliao.liveeventbus.LiveEventBus;

/**
 * 悬浮球模式状态
 * <p>
 * One instance for the whole process, shared by the capture service and the float ball: the
 * selected main mode (stored under MODE_KEY) and the sub-mode that is running right now (auto
 * full-screen, subtitle, ...), which is never stored.
 */
public final class FloatModeState {
    public static volatile FloatModeState instance;

    /** Application context only, so this long-lived object holds no Activity. */
    public final Context context;
    public FloatBallMode mode;
    /** The running sub-mode, or null when none runs. */
    public SubtitleMode runningSubMode;

    public static FloatModeState getInstance(Context context) {
        if (instance == null) {
            synchronized (FloatModeState.class) {
                if (instance == null) {
                    instance = new FloatModeState(context);
                }
            }
        }
        return instance;
    }

    public FloatModeState(Context context) {
        this.context = context.getApplicationContext();
        this.mode = FloatBallMode.fromId(AppHelper.getMode(this.context));
    }

    /**
     * Stores a new main mode. Events go out only when sync is set; a real switch always ends a
     * running sub-mode. Passing the current mode does nothing.
     */
    public final void setMode(FloatBallMode newMode, boolean sync) {
        FloatBallMode oldMode = this.mode;
        if (oldMode == newMode) {
            return;
        }
        this.mode = newMode;
        int id = newMode.id;
        PreferenceStore.getInstance(context).putInt(id, "MODE_KEY");
        // 模式 4 为漫画模式
        PreferenceStore.getInstance(context).putBoolean("key_ocr_comic_mode", id == 4);
        if (sync) {
            LiveEventBus.get("FLOAT_BALL_MAIN_MODE_CHANGED", FloatBallMode.class).post(newMode);
            LiveEventBus.get("MODE_VALUE_CHANGE", Integer.class).post(id);
        }
        clearRunningSubMode();
    }

    /** Null is posted only when a sub-mode was running, so listeners get one event per reset. */
    public final void clearRunningSubMode() {
        if (runningSubMode != null) {
            runningSubMode = null;
            LiveEventBus.get("FLOAT_BALL_RUNNING_SUB_MODE_CHANGED", SubtitleMode.class).post(null);
        }
    }
}
