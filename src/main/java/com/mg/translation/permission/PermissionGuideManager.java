/*
 * Guides the user through a list of permission steps, one at a time. begin drops steps that are
 * already granted and queues the rest. advance takes the next step, builds its system settings
 * Intent and passes both to the callback. advanceIfDone checks the current step again and moves on
 * only once it is granted. The queue and current step are instance state, and begin resets the
 * queue. Static helpers check whether each step is granted, build the Intents, and record in
 * preferences whether a step has been explained.
 */
package com.mg.translation.permission;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.PowerManager;
import android.provider.Settings;

import com.mg.base.PreferenceManager;
import com.mg.translation.service.TextRecognizeService;
import com.mg.translation.utils.AccessibilityUtils;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Deque;
import java.util.List;

/**
 * 按步骤引导用户完成所需的权限。
 * <p>已授权的步骤会自动跳过；当前步骤完成后才推进到下一步的系统设置页面。</p>
 */
public class PermissionGuideManager {

    private final Context appContext;
    /**
     * Holds the steps still to show, in the order given to begin. Steps that are already granted
     * never enter it.
     */
    private final Deque<Step> pendingSteps = new ArrayDeque<>();
    /**
     * The step whose settings Intent was last handed to the callback. It is null before begin and
     * after every step has been handled.
     */
    private Step currentStep;

    public PermissionGuideManager(Context context) {
        // Only the application context is stored, so the manager does not keep the caller's
        // Activity.
        this.appContext = context.getApplicationContext();
    }

    // ── 步骤定义 ─────────────────────────────────────────────────────

    public enum Step {
        OVERLAY,          // 悬浮窗权限
        ACCESSIBILITY,    // 无障碍服务
        BATTERY_OPT       // 电池优化白名单
    }

    // ── 回调 ─────────────────────────────────────────────────────────

    public interface StepCallback {
        /**
         * 某一步需要跳转系统设置页。
         *
         * @param step   当前引导到的步骤
         * @param intent 要跳转的系统设置 Intent
         */
        void onStepReady(Step step, Intent intent);

        /** 所有待处理步骤处理完毕。 */
        void onAllDone();
    }

    // ── 公共方法 ─────────────────────────────────────────────────────

    /**
     * 开始引导流程。已授权的步骤会自动跳过。
     * 如果所有步骤都已满足，立即回调 onAllDone。
     *
     * @param steps    需要检查的步骤列表
     * @param callback 进度回调，可为 null
     */
    public void begin(List<Step> steps, StepCallback callback) {
        // Steps left over from an earlier run are dropped. For example, [OVERLAY, ACCESSIBILITY]
        // with overlay already granted queues only ACCESSIBILITY, and an empty list leads straight
        // to onAllDone.
        pendingSteps.clear();
        for (Step s : steps) {
            if (!isStepDone(appContext, s)) pendingSteps.add(s);
        }
        advance(callback);
    }

    /**
     * 检查当前步骤是否已完成，完成则推进到下一步。
     *
     * @param callback 若所有步骤已处理完，会触发 onAllDone；否则触发 onStepReady 续步
     */
    public void advanceIfDone(StepCallback callback) {
        // With no current step, or with the current step still not granted, no callback is made.
        if (currentStep != null && isStepDone(appContext, currentStep)) {
            advance(callback);
        }
        // 若当前步骤仍未完成，保持当前状态。
    }

    // ── 内部逻辑 ─────────────────────────────────────────────────────

    public void advance(StepCallback callback) {
        if (pendingSteps.isEmpty()) {
            currentStep = null;
            if (callback != null) {
                callback.onAllDone();
            }
            return;
        }
        // The step is taken off the queue before its Intent is built, so each step is offered once
        // per begin, and advanceIfDone never offers it again.
        currentStep = pendingSteps.pollFirst();
        Intent intent = createIntent(appContext, currentStep);
        // When there is no Intent, advance calls itself for the next pending step, and reaches
        // onAllDone when none are left.
        if (intent == null) {
            // 该步骤无法跳转设置页（异常情况），跳过
            advance(callback);
            return;
        }
        // 若 appContext 是 Application 而非 Activity，需要加 NEW_TASK
        if (!(appContext instanceof android.app.Activity)) {
            // Starting an Activity from a context that is not an Activity needs
            // FLAG_ACTIVITY_NEW_TASK.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        if (callback != null) {
            callback.onStepReady(currentStep, intent);
        }
    }

    // ── 静态辅助方法 ─────────────────────────────────────────────────

    /** 判断某步骤是否已满足。 */
    public static boolean isStepDone(Context context, Step step) {
        // The switch handles all three steps. BATTERY_OPT counts as not done when no PowerManager
        // is available.
        return switch (step) {
            case OVERLAY -> Settings.canDrawOverlays(context);
            case ACCESSIBILITY -> AccessibilityUtils.isServiceEnabled(TextRecognizeService.class, context);
            case BATTERY_OPT -> {
                PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
                yield pm != null && pm.isIgnoringBatteryOptimizations(context.getPackageName());
            }
        };
    }

    /** 根据步骤类型创建对应的系统设置 Intent。 */
    public static Intent createIntent(Context context, Step step) {
        return switch (step) {
            // The package: URI points the settings screen at this app.
            case OVERLAY -> new Intent(
                    Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:" + context.getPackageName()));
            case ACCESSIBILITY -> new Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS);
            case BATTERY_OPT -> new Intent(
                    Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS,
                    Uri.parse("package:" + context.getPackageName()));
        };
    }

    /** 默认的引导步骤列表。 */
    public static List<Step> defaultSteps(Context context) {
        // Returns a new mutable list in the order overlay, accessibility, battery, so callers can
        // remove steps before passing it to begin.
        return new ArrayList<>(Arrays.asList(
                Step.OVERLAY,
                Step.ACCESSIBILITY,
                Step.BATTERY_OPT
        ));
    }

    // ── 记录步骤是否已向用户说明 ──────────────────────────────────────

    private static final String PREF_KEY_PREFIX = "perm_explained_";

    public static boolean wasExplained(Context context, Step step) {
        PreferenceManager pm = PreferenceManager.getInstance(context);
        // The key is the prefix plus the step name, such as "perm_explained_OVERLAY". It reads as
        // false until markExplained stores true.
        return pm.getBoolean(PREF_KEY_PREFIX + step.name(), false);
    }

    public static void markExplained(Context context, Step step) {
        var pm = PreferenceManager.getInstance(context);
        pm.putBoolean(PREF_KEY_PREFIX + step.name(), true);
    }
}
