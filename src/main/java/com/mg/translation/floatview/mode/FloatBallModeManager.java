/*
 * Keeps the floating ball's main mode in one lazily created, shared object. The constructor loads
 * the stored mode id through BaseUtils.getMode and starts with no sub mode. setMode ignores a
 * repeat of the current mode. Otherwise it stores the new id in MMKV, sets the OCR comic flag, and
 * posts two change events when sync is true. It then calls resetSubMode, which posts its own event
 * if a sub mode was running.
 */
package com.mg.translation.floatview.mode;

import android.content.Context;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mg.base.BaseUtils;
import com.mg.base.MmkvUtils;
import com.mg.base.SpUtil;

import unnamed.FloatBallMode;
import unnamed.SubtitleMode;

/**
 * 悬浮球模式管理类
 * 负责管理悬浮球的主模式切换，主模式变化时重置正在运行的子模式
 * 使用单例模式确保全局只有一个实例
 * <p>
 * 实现细节：
 * 1. 使用volatile和synchronized确保线程安全
 * 2. 每次模式更改时，刷新存储保持同步
 */
public class FloatBallModeManager {

    // 存储键常量
    private static final String FLOAT_KEY_CLICK_VALUE = "FLOAT_KEY_CLICK_VALUE";
    private static final String FLOAT_KEY_DOUBLE_CLICK_VALUE = "FLOAT_KEY_DOUBLE_CLICK_VALUE";
    private static final String FLOAT_KEY_LONG_CLICK_VALUE = "FLOAT_KEY_LONG_CLICK_VALUE";
    
    /**
     * Volatile so the double-checked locking in getInstance never hands another thread a reference
     * to a half-built manager.
     */
    public static volatile FloatBallModeManager instance;
    public final Context context;
    
    // 模式相关
    public FloatBallMode mode;            // 当前模式
    public SubtitleMode subMode;

    /* ==================== 单例模式 ==================== */

    public static FloatBallModeManager getInstance(Context context) {
        // The context only matters on the first call; later calls return the existing manager and
        // ignore their argument.
        if (instance == null) {
            synchronized (FloatBallModeManager.class) {
                if (instance == null) {
                    instance = new FloatBallModeManager(context);
                }
            }
        }
        return instance;
    }

    public FloatBallModeManager(Context context) {
        // Keeping the application context means the long-lived singleton does not hold on to an
        // Activity.
        this.context = context.getApplicationContext();
        // 从存储管理器读取当前配置
        mode = (FloatBallMode.fromId(BaseUtils.getMode(this.context)));
        SubtitleMode.fromCode(MmkvUtils.getInstance(this.context).getInt(FLOAT_KEY_CLICK_VALUE, 0));
        SubtitleMode.fromCode(MmkvUtils.getInstance(this.context).getInt(FLOAT_KEY_DOUBLE_CLICK_VALUE, 5));
        SubtitleMode.fromCode(MmkvUtils.getInstance(this.context).getInt(FLOAT_KEY_LONG_CLICK_VALUE, 2));
        subMode = null; // 初始化子模式

    }

    /**
     * The new mode must not be null, since its id is read right after the comparison.
     */
    public final void setMode(FloatBallMode mode, boolean sync) {
        FloatBallMode oldMode = this.mode;
        if (oldMode == mode){
            return;
        }
        this.mode = mode;
        int v =  mode.id;


            //每次更新完模式值及时保存
            MmkvUtils.getInstance(context).putInt(v, "MODE_KEY");

            //模式值为4时开启OCR漫画模式
            boolean b = v == 4;
            SpUtil.getInstance(context).putBoolean("key_ocr_comic_mode", b);
        
        if (sync) {
            // 发送模式变更消息
            LiveEventBus.get("FLOAT_BALL_MAIN_MODE_CHANGED", FloatBallMode.class).post(mode);

            LiveEventBus.get("MODE_VALUE_CHANGE",Integer.class).post(v);
        }

        if (subMode != null && oldMode != mode) {
            resetSubMode();
        }
    }

    public final void resetSubMode() {
        // 重置子模式
        if (subMode != null) {
            subMode = null;
            // Posts null, telling listeners that no sub mode is running; nothing is posted when
            // none was set.
            LiveEventBus.get("FLOAT_BALL_RUNNING_SUB_MODE_CHANGED", SubtitleMode.class).post(subMode);
        }
    }


}
