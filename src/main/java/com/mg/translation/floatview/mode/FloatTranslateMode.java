/*
 * Runs a translucent overlay window that shows a floating ball and turns touches on it into
 * translation actions. The constructor builds the window parameters, the ball view, the touch
 * handler, the timer runnables and three LiveEventBus observers. Those observers are registered
 * with observeForever, so release() must run before the instance is dropped. TouchHandler drives
 * most state. A press cancels every hide timer. A release decides between single tap, double tap,
 * long press, drag, selection capture and the close zone. A move either drags a selection
 * rectangle, drags the ball while broadcasting a capture rectangle, or just moves the ball. All of
 * this runs on the main looper and shares layoutParams, the handler and the flag fields.
 */
package com.mg.translation.floatview.mode;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.BounceInterpolator;
import android.view.animation.DecelerateInterpolator;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mg.translation.floatview.FloatViewManager;
import com.mg.translation.floatview.SelectionOverlayView;
import com.mg.translation.service.TextRecognizeService;
import com.mg.translation.service.UnifiedCaptureService;
import com.mg.translation.vo.CaptureVO;

import unnamed.AppHelper;
import unnamed.BreatheUpdateListener;
import unnamed.ConfigurationListener;
import unnamed.CreatePasswordTask;
import unnamed.DeferredAction;
import unnamed.DeferredActionRunnable;
import unnamed.DimenResources;
import unnamed.DispatchRunnable5;
import unnamed.DispatchRunnable7;
import unnamed.FlashOrFloatAnimatorUpdater;
import unnamed.FloatBallMode;
import unnamed.FloatModeContract;
import unnamed.FloatModeState;
import unnamed.FloatSelectionTouchState;
import unnamed.FloatWindowAnimator;
import unnamed.MultiFactory;
import unnamed.ObserverDispatch;
import unnamed.ObserverDispatcher;
import com.mg.translation.utils.AccessibilityUtils;
import unnamed.PositionUtils;
import unnamed.PreferenceStore2;
import unnamed.StringResources;
import unnamed.SubtitleMode;
import unnamed.SwitchRunnable;
import unnamed.SwitchRunnable3;
import unnamed.TaskRunnable;
import unnamed.ValueAnimatorUpdateListener;
import unnamed.ViewUpdateHandler;
import unnamed.WindowInsetsUtils;
import unnamed.handlerRemoveRunnable;

/**
 * 悬浮球封装类
 * <p>
 * 封装悬浮球的创建、显示、移动、销毁等操作。
 */
public final class FloatTranslateMode implements FloatModeContract {
    /**
     * Set from outside this class. When present, its service handles double-click dispatch,
     * capture broadcasts while dragging and shutdown in the close zone; when null, all of those
     * steps are skipped.
     */
    public UnifiedCaptureService.CaptureMoveListener moveListener;
    /**
     * Gives access to the service's FloatViewManager and its selection overlay; while null, the
     * overlay is never created, drawn or cleared by the touch handler.
     */
    public UnifiedCaptureService.CaptureSelectionListener selectionListener;
    // 动画 Animator（用于 cancel 避免冲突）
    public ValueAnimator moveAnimator;
    // 选区模式抬起后延迟执行的任务
    public SwitchRunnable3 delayedTask;
    // 延迟任务相关
    public DeferredActionRunnable pendingTask;
    // 透明度动画
    public ValueAnimator alphaAnimator;
    /**
     * Assigned in initScreenMetrics, which the constructor calls before anything touches the
     * window.
     */
    public WindowManager windowManager;
    // 存储屏幕和状态栏尺寸
    public int screenWidth;
    public int screenHeight;
    /**
     * Upper limit for y when dragging and in snapToEdge; 0 when the platform status-bar dimension
     * is not found.
     */
    public int statusBarHeight;
    // ------------- close 移除坐标 -----------
    public int rawX;
    public int rawY;
    /**
     * Bounds of the close target at the bottom of the screen, computed in initScreenMetrics and
     * compared with rawX and rawY on release.
     */
    public int closeLeft;
    public int closeRight;
    public int closeTop;
    // 用户透明度(0.0-1.0)，仅作用于悬浮球视图
    public float userAlpha = 1.0f;
    // 是否允许自动隐藏
    public boolean canAutoHide = true;
    // 拖拽状态相关
    public boolean dragging = false;
    /**
     * Set by setSuspended. While true, a release does not start auto-hide and updateAutoHideState
     * does not re-arm idleTask.
     */
    public boolean suspended = false;
    // 触摸时的主模式
    public int touchMode = 0;
    public boolean subModeEnabled = false;
    /**
     * Together with touchMode 2 and subModeEnabled this chooses between the selection-ready state
     * (false) and selection drawing (true). It is cleared at the end of every release on the
     * selection path.
     */
    public boolean selectionActive = false;
    /**
     * Window origin captured at press; -1 marks no drag base. The non-zero-mode move branch moves
     * the ball only when both are at least 0, and a normal release resets them.
     */
    public float startX = -1, startY = -1;
    /**
     * Raw finger position at press. Move deltas are measured from here and added to startX and
     * startY.
     */
    public float downRawX = -1, downRawY = -1;
    /**
     * Main-looper handler for the ball's timers and deferred tasks; TouchHandler keeps its own
     * handler for click timing.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Raw X of the release that scheduled delayedTask.
     */
    public int pendingX = -1;
    /**
     * Set when a press in the selection-ready state wakes a hidden ball.
     */
    public boolean releaseNextClick = false;
    // 悬浮球隐藏状态标记，按下时恢复显示
    public boolean edgeHidden = false;
    public boolean autoHidden = false;
    // 自动隐藏第一步：悬浮球变灰（TaskRunnable 13 设置）
    public boolean greyedOut = false;
    /**
     * True while fadeIn's animator is running, which lets fadeIn restart even though the window
     * alpha is above 0.
     */
    public boolean alphaAnimating = false;
    public boolean shown = false;
    // 悬浮球是否已添加到 WindowManager
    public boolean added = false;
    /**
     * Application context, so the ball does not hold on to the Context passed in the config.
     */
    public final Context context;
    // 放手后是否吸附到屏幕边缘
    public boolean edgeSnapEnabled;
    /**
     * Fallback sizes used only when layoutParams is null; the live size is in layoutParams and can
     * change in updateBallSize.
     */
    public final int ballHeight;
    public final int ballWidth;
    /**
     * Shared singleton for the context; applyAutoMode reads and writes its runningSubMode.
     */
    public final FloatModeState modeState;
    public final WindowManager.LayoutParams layoutParams;  // 窗口布局参数
    /**
     * View alpha comes from userAlpha, while window alpha (layoutParams.alpha) is changed
     * separately by fadeIn and setWindowAlpha.
     */
    public final UnifiedFloatBallView ballView;
    /**
     * Selection gesture state. The value -1 marks an unset coordinate, and its mode field holds
     * the ArrowPositionProvider that supplies the anchor point and the host ball.
     */
    public final FloatSelectionTouchState touchState;
    // 延迟隐藏任务
    public final TaskRunnable hideTask;
    /**
     * Cancelled through removeAutoHide, on presses, in scheduleAutoHide and in release.
     */
    public final handlerRemoveRunnable retryTask;
    /**
     * showTask and idleTask are posted 5 s ahead by scheduleHideCheck and updateAutoHideState, and
     * removed on every press and on any drag move.
     */
    public final DispatchRunnable7 showTask;
    public final SwitchRunnable idleTask;
    /**
     * Removed by fadeIn before a fade starts and by release.
     */
    public final CreatePasswordTask fadeTask;
    /**
     * The three observers are set to null after unregistering, so a second unregisterMvvmObservers
     * call does nothing.
     */
    public ObserverDispatch mainModeObserver;
    public ObserverDispatcher subModeObserver;
    public ViewUpdateHandler runningSubModeObserver;

    /**
     * Only prepares the window: the view is not added to WindowManager here. Because the observers
     * are registered forever, the bus keeps this instance reachable until release() or
     * unregisterMvvmObservers runs.
     */
    public FloatTranslateMode(FloatBallConfig floatConfig) {
        this.context = floatConfig.context.getApplicationContext();
        this.edgeSnapEnabled = floatConfig.snapToEdge;
        // When false, no TouchHandler is attached, so the ball ignores taps, drags and selection.
        boolean enableDrag = floatConfig.draggable;
        // 应用用户透明度
        this.userAlpha = floatConfig.alphaValue;
        this.ballHeight = floatConfig.heightParam;
        this.ballWidth = floatConfig.widthParam;
        int initialX = floatConfig.initialX;
        int initialY = floatConfig.initialY;
        // Fetched before initScreenMetrics; the sub-mode lookup below reads the preference store
        // through this state's context.
        this.modeState = FloatModeState.getInstance(context);
        // 初始化屏幕和状态栏尺寸
        initScreenMetrics();
        // 初始化布局参数
        layoutParams = new WindowManager.LayoutParams();
        // 使用TYPE_APPLICATION_OVERLAY全局覆盖窗口（需SYSTEM_ALERT_WINDOW权限）
        layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL // 窗口区域外的触摸传递给底层应用
                | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE // 阻止窗口获取焦点
                | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN // 窗口坐标基于整个屏幕
                | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS // 允许窗口超出屏幕边界
                | WindowManager.LayoutParams.FLAG_FULLSCREEN
                | WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH; // 接收窗口区域之外的 ACTION_OUTSIDE 事件
        layoutParams.format = PixelFormat.TRANSLUCENT; // 窗口像素格式为半透明（支持透明背景的悬浮球）
        layoutParams.gravity = Gravity.START | Gravity.TOP; // 窗口定位基准为屏幕左上角（x/y 坐标从左上角开始计算）

        // ========== 尺寸 ==========
        layoutParams.width = ballWidth; // 窗口宽度（像素）
        layoutParams.height = ballHeight; // 窗口高度（像素）

        layoutParams.x = initialX; // 初始 x 坐标（像素，从左边缘计）
        layoutParams.y = initialY; // 初始 y 坐标（像素，从顶部计）
        layoutParams.alpha = 1.0f; // 窗口整体透明度：1.0 完全不透明
        layoutParams.dimAmount = 0.0f; // 窗口外区域的暗化程度：0 表示不变暗
        // userAlpha applies only to the view. The window alpha starts at 1.0 so fadeIn and
        // setWindowAlpha can change it on their own.
        ballView = new UnifiedFloatBallView(context);
        ballView.setUserAlpha(userAlpha);
        // 初始化主模式图标
        FloatBallMode initialMode = FloatBallMode.fromId(AppHelper.getMode(context));
        initialMode.name();
        ballView.setMode(initialMode, false);
        // The sub-mode icon is loaded only for a mode whose defaultMode flag is set, using the
        // stored FLOAT_KEY_CLICK_VALUE (default 0).
        if (initialMode.defaultMode) {
            // 初始化翻译模式图标
            ballView.setSubMode(SubtitleMode.fromCode(
                    PreferenceStore2.getInstance(modeState.context).getInt("FLOAT_KEY_CLICK_VALUE", 0)));
        }
        if (enableDrag) {
            ballView.setOnTouchListener(new TouchHandler());
        }
        // 主题/语言变化时刷新悬浮球
        ballView.setOnConfigurationChangedListener(
                new ConfigurationListener(this));
        // The selection state starts disabled with every coordinate at -1, the same values a
        // release writes back after a selection.
        ArrowPositionProvider positionProvider = new ArrowPositionProvider(this);
        FloatSelectionTouchState state = new FloatSelectionTouchState();
        state.enabled = false;
        state.startX = -1.0f;
        state.startY = -1.0f;
        state.offsetX = -1.0f;
        state.offsetY = -1.0f;
        state.touchX = -1.0f;
        state.touchY = -1.0f;
        state.mode = positionProvider;
        touchState = state;
        // Each runnable is built once around this instance with the numeric argument passed as-is.
        // Timers remove and re-post these same objects.
        hideTask = new TaskRunnable(this, 13);
        retryTask = new handlerRemoveRunnable(this, 11);
        showTask = new DispatchRunnable7(this, 11);
        idleTask = new SwitchRunnable(this, 16);
        fadeTask = new CreatePasswordTask(this, 15);
        // 注册 LiveEventBus 观察者（MVVM 模式）
        // 主模式变更
        mainModeObserver = new ObserverDispatch(this, 8);
        LiveEventBus
                .get("FLOAT_BALL_MAIN_MODE_CHANGED", FloatBallMode.class)
                .observeForever(mainModeObserver);
        // 子模式变更
        subModeObserver = new ObserverDispatcher(this, 4);
        LiveEventBus
                .get("FLOAT_BALL_SUB_MODE_CHANGED", SubtitleMode.class)
                .observeForever(subModeObserver);
        // 子模式运行时变更
        runningSubModeObserver = new ViewUpdateHandler(this, 3);
        LiveEventBus
                .get("FLOAT_BALL_RUNNING_SUB_MODE_CHANGED", SubtitleMode.class)
                .observeForever(runningSubModeObserver);
    }

    /**
     * 动画移动到屏幕边缘
     * 使用弹性插值器让停靠效果更自然流畅
     */
    public final void animateToEdge(int targetX) {
        // 取消旧动画
        if (moveAnimator != null && moveAnimator.isRunning()) {
            // Cancelling first keeps two animators from writing layoutParams.x at once. On
            // Android, cancel also fires the old animator's end callback, so its position gets
            // saved.
            moveAnimator.cancel();
        }
        // The side is chosen by comparing targetX with the screen middle. With screenWidth 1080
        // and width 150, targetX 600 gives 930 and targetX 540 gives 0, so a tie goes left.
        int ballWidth = getBallWidth();
        // 判断是停靠到左边还是右边
        int targetPosition = (targetX > screenWidth / 2) ? screenWidth - ballWidth : 0;
        // Only x is animated, from the current position; y stays where it is.
        moveAnimator = ValueAnimator.ofInt(layoutParams.x, targetPosition);
        moveAnimator.setDuration(300);
        moveAnimator.setInterpolator(new BounceInterpolator());
        // Each intermediate x is handed to the listener built on this instance.
        moveAnimator.addUpdateListener(new FlashOrFloatAnimatorUpdater(this, 1));
        // The position is saved once per animation, when it ends, instead of on every frame.
        moveAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // 动画结束时才调用 savePosition
                savePosition();
            }
        });
        moveAnimator.start();
    }

    /**
     * 越界回弹：悬浮球越过屏幕边缘时，动画回到可视区
     */
    public final void snapToEdge() {
        // After moving, the ball is pulled back into the area between statusBarHeight and the
        // screen edges along each axis that went out.
        if (ballView == null || layoutParams == null) return;

        float w = layoutParams.width;
        float h = layoutParams.height;
        float x = layoutParams.x;
        float y = layoutParams.y;

        float targetX = x;
        float targetY = y;
        // For example, with screen 1080 wide, w 150 and x 1000, the right edge 1150 exceeds 1080,
        // so targetX becomes 930. A y of 20 with a status bar of 60 becomes 60.
        boolean needMove = false;

        // 检查 X 轴越界
        if (x < 0) {
            targetX = 0;
            needMove = true;
        } else if (x + w > screenWidth) {
            targetX = screenWidth - w;
            needMove = true;
        }

        // 检查 Y 轴越界
        if (y < statusBarHeight) {
            targetY = statusBarHeight;
            needMove = true;
        } else if (y + h > screenHeight) {
            targetY = screenHeight - h;
            needMove = true;
        }

        // No animator is created when the ball is already inside.
        if (needMove) {
            if (moveAnimator != null && moveAnimator.isRunning()) {
                moveAnimator.cancel();
            }
            // Runs a 0-to-1 fraction; the listener gets both start and target pairs and moves both
            // axes together.
            moveAnimator = ValueAnimator.ofFloat(0f, 1f);
            moveAnimator.setDuration(300);
            moveAnimator.setInterpolator(new BounceInterpolator());
            moveAnimator.addUpdateListener(new FloatWindowAnimator(this, x, targetX, y, targetY));
            moveAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationCancel(Animator animation) {
                    // Android follows a cancel with onAnimationEnd, so an interrupted bounce still
                    // saves its partial position. Nulling here happens synchronously, before a
                    // replacement animator is assigned.
                    moveAnimator = null;
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    savePosition();
                    moveAnimator = null;
                }
            });
            moveAnimator.start();
        }
    }

    /**
     * 取消延迟任务
     */
    public final void cancelPendingTask() {
        // Nulling lets later calls pass the check; calling it repeatedly is harmless.
        if (pendingTask != null) {
            handler.removeCallbacks(pendingTask);
            pendingTask = null;
        }
    }

    /**
     * 移除自动隐藏回调
     */
    public final void removeAutoHide() {
        if (retryTask != null) {
            handler.removeCallbacks(retryTask);
        }
    }

    /**
     * 获取球宽
     */
    public final int getBallWidth() {
        // Returns the live window width, which updateBallSize can change. When the config kept its
        // WRAP_CONTENT default, this is that negative constant rather than a pixel width.
        if (layoutParams != null) {
            return layoutParams.width;
        }
        return ballWidth;
    }

    public final void initScreenMetrics() {
        // Screen sizes come from WindowInsetsUtils, while the status bar height comes from the
        // platform's status_bar_height dimension.
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // 获取屏幕宽度和高度（用于边界计算）
        screenWidth = WindowInsetsUtils.getScreenWidth(context);
        screenHeight = WindowInsetsUtils.getScreenHeight(context);
        // 获取状态栏高度
        int statusBarResId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        statusBarHeight = statusBarResId > 0 ? context.getResources().getDimensionPixelSize(statusBarResId) : 0;

        // close 移除
        int closeWidth = context.getResources().getDimensionPixelSize(
                DimenResources.translation_close_bg_width);
        int closeHeight = context.getResources().getDimensionPixelSize(
                DimenResources.translation_close_bg_height);
        // The close target sits on the bottom edge and is centred horizontally. For a 1080x2340
        // screen and a 300x200 target, closeTop is 2140 and closeLeft is 390.
        closeTop = screenHeight - closeHeight;
        closeLeft = (screenWidth - closeWidth) / 2;

        // The right bound comes from the MultiFactory helper applied to screen width and target
        // width.
        closeRight = MultiFactory.mapIntRange(screenWidth, closeWidth, 2, closeWidth);
    }

    /**
     * 停止所有 Handler 回调和动画，防止窗口分离后任务残留
     */
    public final void release() {
        // Stops animations, then timers, then the bus observers, and finally detaches the view.
        // Cancelling moveAnimator from animateToEdge still runs its end callback, which saves the
        // position.
        try {
            // 取消移动动画
            if (moveAnimator != null && moveAnimator.isRunning()) {
                moveAnimator.cancel();
                moveAnimator = null;
            }

            // 取消透明度动画
            if (alphaAnimator != null && alphaAnimator.isRunning()) {
                alphaAnimator.cancel();
                alphaAnimator = null;
            }

            // Reset even when alphaAnimator was not running, because only a running animator's
            // cancel listener would clear it.
            alphaAnimating = false;

            // 取消隐藏定时任务
            if (hideTask != null) {
                handler.removeCallbacks(hideTask);
            }

            // removeAutoHide covers retryTask; the three handler removals below cover the other
            // auto-hide runnables.
            removeAutoHide();

            // 取消延迟任务
            if (delayedTask != null) {
                handler.removeCallbacks(delayedTask);
                delayedTask = null;
            }
            cancelPendingTask();
            // 自动隐藏相关回调
            handler.removeCallbacks(showTask);
            handler.removeCallbacks(idleTask);
            handler.removeCallbacks(fadeTask);
            // 取消 LiveEventBus 观察，防止窗口分离后收到事件操作已销毁的 Manager/View
            unregisterMvvmObservers();
            // 移除已添加的悬浮球视图
            if (added && ballView != null) {
                // Guarded by added, so calling release twice does not remove the view a second
                // time.
                windowManager.removeView(ballView);
            }
            shown = false;
            added = false;
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * 保存位置到 SharedPreferences
     */
    public final void savePosition() {
        if (layoutParams == null) return;

        // PreferenceStore2.putInt takes the value first and the key second; both coordinates are
        // read later under these two keys.
        PreferenceStore2.getInstance(context).putInt(layoutParams.x, "FH_FLOAT_X_POSITION");
        PreferenceStore2.getInstance(context).putInt(layoutParams.y, "FH_FLOAT_Y_POSITION");
    }

    /**
     * 安排自动隐藏任务
     * <p>
     * 开启自动隐藏时，10 秒后执行隐藏
     */
    public final void scheduleAutoHide() {
        // 取消已有的隐藏任务，防止叠加
        if (hideTask != null) {
            // Removing first means repeated calls restart one 10 s countdown instead of stacking
            // several.
            handler.removeCallbacks(hideTask);
        }
        removeAutoHide();
        // 重新安排隐藏
        if (AppHelper.isFloatHidden(context)) {
            // When auto-hide is off, the method only cancels, and nothing is re-posted.
            handler.postDelayed(hideTask, 10000);
        }
    }

    /**
     * 更新自动模式图标，并同步当前运行的子模式
     */
    public final void applyAutoMode(boolean autoMode, boolean hasTag) {
        // Icon visibility is updated even when autoMode is false, so the icon is hidden in that
        // case.
        if (ballView != null) {
            ballView.setAutoIconVisible(autoMode, hasTag);
        }
        if (autoMode) {
            SubtitleMode autoFull = SubtitleMode.AUTO_FULL;
            // Posts only when the running sub mode actually changes. The post also reaches this
            // instance's own runningSubModeObserver.
            if (modeState.runningSubMode == autoFull) {
                return;
            }
            modeState.runningSubMode = autoFull;
            LiveEventBus.get("FLOAT_BALL_RUNNING_SUB_MODE_CHANGED", SubtitleMode.class)
                    .post(autoFull);
            return;
        }
        // When auto mode is off, the running sub mode is cleared through the shared state and
        // nothing is posted.
        modeState.clearRunningSubMode();
    }

    /**
     * 设置挂起状态，挂起时播放呼吸动画
     */
    public final void setSuspended(boolean isSuspended) {
        // The flag is stored even when there is no view, so the auto-hide checks stay correct.
        this.suspended = isSuspended;
        if (ballView == null) return;
        ballView.subModeVisible = isSuspended;
        // The progress indicator is hidden in both branches.
        ballView.progressIndicator.setVisibility(View.GONE);
        if (isSuspended) {
            // resetPulse runs first in both branches, so entering suspension starts from a reset
            // view.
            ballView.resetPulse();
            // Goes 0 to 1 and back to 0 over 1200 ms and restarts without end: one breath every
            // 1.2 s.
            ballView.resetAnimator = ValueAnimator.ofFloat(0.0f, 1.0f, 0.0f);
            ballView.resetAnimator.setDuration(1200);
            ballView.resetAnimator.setRepeatCount(ValueAnimator.INFINITE);
            ballView.resetAnimator.setRepeatMode(ValueAnimator.RESTART);
            ballView.resetAnimator.addUpdateListener(new BreatheUpdateListener(
                    ballView));
            ballView.resetAnimator.start();
            return;
        }
        ballView.resetPulse();
    }

    /**
     * 淡入动画：从当前透明度渐变回完全不透明
     */
    public final void fadeIn() {
        if (layoutParams == null || ballView == null) {
            return;
        }
        // Returns early when the window is visible and no fade is running. So it only works from
        // alpha 0 or while a fade is in progress; for example, a fade at 0.4 continues to 1.0 over
        // 200 ms.
        if (layoutParams.alpha > 0f && !alphaAnimating) {
            return;
        }

        // Removing fadeTask keeps a queued fadeTask from running during the fade-in.
        handler.removeCallbacks(fadeTask);
        if (alphaAnimator != null && alphaAnimator.isRunning()) {
            // Cancelling runs the old listener's cancel and end callbacks synchronously. They
            // clear alphaAnimating, set alpha to 1.0 and call scheduleAutoHide, so fromAlpha read
            // below is then 1.0.
            alphaAnimator.cancel();
        }
        alphaAnimating = true;
        float fromAlpha = layoutParams.alpha;
        float toAlpha = 1f;
        alphaAnimator = ValueAnimator.ofFloat(fromAlpha, toAlpha);
        alphaAnimator.setDuration(200);
        alphaAnimator.setInterpolator(new DecelerateInterpolator());
        alphaAnimator.addUpdateListener(new ValueAnimatorUpdateListener(this, 1));
        alphaAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                alphaAnimating = false;
                alphaAnimator = null;
                // If the window is still under 0.1 at the end, it is forced to full opacity.
                if (layoutParams != null && layoutParams.alpha < 0.1f) {
                    setWindowAlpha(1.0f);
                }
                // Once the ball is fully visible, the auto-hide countdown restarts.
                scheduleAutoHide();
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                alphaAnimating = false;
                alphaAnimator = null;
                // An interrupted fade leaves the window fully opaque instead of partly
                // transparent.
                setWindowAlpha(1.0f);
            }
        });
        alphaAnimator.start();
    }

    /**
     * 设置延迟收缩任务
     */
    public final void scheduleHideCheck() {
        // Edge mode (TieBian) takes priority; only one of showTask and idleTask is posted per
        // call, 5 s ahead.
        if (AppHelper.isFloatTieBian(context)) { // 贴边
            handler.postDelayed(showTask, 5000);
        } else if (AppHelper.isFloatHidden(context)) {  //开启自动隐藏
            handler.postDelayed(idleTask, 5000);
        }
    }

    /**
     * 取消所有 LiveEventBus 观察者注册，防止窗口分离后收到事件操作已销毁的 Manager/View
     */
    public final void unregisterMvvmObservers() {
        // Each removal uses the same key and type as its registration in the constructor, so it
        // finds the same LiveData stream.
        if (mainModeObserver != null) {
            LiveEventBus
                    .get("FLOAT_BALL_MAIN_MODE_CHANGED", FloatBallMode.class)
                    .removeObserver(mainModeObserver);
            mainModeObserver = null;
        }
        if (subModeObserver != null) {
            LiveEventBus
                    .get("FLOAT_BALL_SUB_MODE_CHANGED", SubtitleMode.class)
                    .removeObserver(subModeObserver);
            subModeObserver = null;
        }
        if (runningSubModeObserver != null) {
            LiveEventBus
                    .get("FLOAT_BALL_RUNNING_SUB_MODE_CHANGED", SubtitleMode.class)
                    .removeObserver(runningSubModeObserver);
            runningSubModeObserver = null;
        }
    }

    /**
     * 统一设置窗口alpha
     */
    public final void setWindowAlpha(float alpha) {
        if (layoutParams == null || ballView == null) {
            return;
        }
        // The value is stored even if the update below throws, so the next successful layout
        // update carries it.
        layoutParams.alpha = alpha;
        try {
            windowManager.updateViewLayout(ballView, layoutParams);
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * 根据自动隐藏开关更新隐藏计时：关闭时恢复显示并清除隐藏任务，开启时重新计时
     */
    public final void updateAutoHideState() {
        // With auto-hide off, the view is restored, both hide timers are dropped and both hidden
        // flags are cleared.
        if (!AppHelper.isFloatHidden(context)) {
            // 取消隐藏，若已隐藏则恢复可见
            if (ballView != null) {
                ballView.resetState(false);
            }
            handler.removeCallbacks(idleTask);
            handler.removeCallbacks(showTask);
            canAutoHide = true;
            edgeHidden = false;
            autoHidden = false;
            return;
        }
        // A suspended ball keeps whatever timers it has; a running idleTask is neither removed nor
        // re-posted.
        if (suspended) {
            return;
        }
        // 启用自动隐藏：移除现有隐藏回调，重新计时
        handler.removeCallbacks(idleTask);
        // When auto-hide is on and the ball is not suspended, only idleTask is re-posted.
        handler.postDelayed(idleTask, 5000);
    }

    /**
     * 按缩放比例刷新悬浮球尺寸，并使悬浮球置于屏幕可见区域内
     */
    public final void updateBallSize(float scale) {
        if (layoutParams == null || ballView == null) {
            return;
        }
        // The size is float_width times scale, with scale floored at 0.1 and the result at 1 px.
        // For example, 120 px at 1.5 gives 180, and at 0.05 it gives 12. A zero or negative base
        // falls back to WRAP_CONTENT.
        int baseSize = context.getResources().getDimensionPixelOffset(DimenResources.float_width);
        if (baseSize <= 0) {
            layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        } else {
            float size = baseSize * Math.max(0.1f, scale);
            layoutParams.width = Math.max(1, Math.round(size));
            layoutParams.height = Math.max(1, Math.round(size));
        }
        try {
            // After resizing, the ball either snaps to the side its centre is nearer to or bounces
            // back inside the screen, so a larger ball does not stay partly off screen.
            windowManager.updateViewLayout(ballView, layoutParams);
            if (edgeSnapEnabled) {
                int width = getBallWidth();
                // The centre is passed, not the left edge. With x 900 and width 180 the centre is
                // 990; on a 1080 screen that is past 540, so the ball moves to the right edge.
                animateToEdge(layoutParams.x + width / 2);
                return;
            }
            snapToEdge();
        } catch (Exception e) {
            e.getMessage();
        }
    }

    // ========== 内部类 ==========

    /**
     * 配置类 - 用于构建悬浮球
     */
    public static final class FloatBallConfig {
        // 放手后是否吸附到屏幕边缘
        public boolean snapToEdge;
        /**
         * When false, the constructor attaches no TouchHandler.
         */
        public boolean draggable;
        /**
         * Initial window coordinates in pixels from the top-left, copied into layoutParams.x and
         * y.
         */
        public int initialX;
        public int initialY;
        /**
         * Copied to the view through setUserAlpha, not to the window alpha.
         */
        public float alphaValue = 1.0f;
        /**
         * Both sizes default to WRAP_CONTENT unless the caller sets pixel values.
         */
        public int heightParam = WindowManager.LayoutParams.WRAP_CONTENT;
        public int widthParam = WindowManager.LayoutParams.WRAP_CONTENT;
        /**
         * The ball keeps only this context's application context.
         */
        public final Context context;

        public FloatBallConfig(Context context) {
            this.context = context;
        }
    }

    /**
     * 触摸事件处理器
     * 处理悬浮球的点击、双击、拖动、选区等手势
     */
    public final class TouchHandler implements View.OnTouchListener {
        /**
         * Incremented on every press and reset to 0 on a recognised double tap, a long hold, a
         * move past the slop or a release that moved too far.
         */
        public int clickCount;
        /**
         * 初始触摸X、Y坐标（相对于悬浮球左上角）
         */
        public int downX, downY;
        /**
         * 初始点击时间
         */
        public long downTime;
        /**
         * Time of the first press in a sequence; a second press within 400 ms of it counts as a
         * double tap.
         */
        public long lastClickTime;
        /**
         * Set on a recognised double tap so the following release does not queue the single-tap
         * action. Cleared on every release and on any drag.
         */
        public boolean doubleClickPending = false;
        /**
         * A separate handler, so removing click runnables never touches the ball's own hide
         * timers.
         */
        public final Handler handler;
        /**
         * Posted 220 ms after a short still tap and removed by the next press, so a second tap
         * inside that window cancels it.
         */
        public final DeferredAction deferredAction;
        /**
         * Posted 400 ms after a press and removed by a quick release, a drag or a double tap, so
         * it runs only when the finger stays down.
         */
        public final DispatchRunnable5 longPressRunnable;
        /** The ball this handler belongs to, for the click runnables (DeferredAction, DispatchRunnable5). */
        public final FloatTranslateMode outer = FloatTranslateMode.this;

        public TouchHandler() {
            handler = new Handler(Looper.getMainLooper());
            deferredAction = new DeferredAction(this, 11);
            longPressRunnable = new DispatchRunnable5(this, 16);
        }

        /**
         * 触摸事件处理（核心逻辑）
         * <p>
         * 拖动处理：记录初始位置 -> 移动时更新偏移 -> 抬起时判断是点击还是拖动
         */
        @SuppressLint("ClickableViewAccessibility")
        @Override
        public final boolean onTouch(View view, MotionEvent event) {
            // The ball's shared handler, as opposed to this handler's own click handler.
            Handler mainHandler = FloatTranslateMode.this.handler;
            // 记录屏幕坐标（用于判断是否拖到关闭区域）
            rawX = (int) event.getRawX();
            rawY = (int) event.getRawY();
            // Every branch returns true, so the ball consumes every touch event.
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN: {
                    // 取消延迟任务（用户手指重新按下）
                    cancelPendingTask();
                    // 自动隐藏回调
                    if (hideTask != null) {
                        mainHandler.removeCallbacks(hideTask);
                    }
                    // Every pending hide timer is dropped at press, so the ball cannot hide or
                    // shrink while it is being touched.
                    removeAutoHide();
                    mainHandler.removeCallbacks(showTask);
                    mainHandler.removeCallbacks(idleTask);
                    // A ball woken from a hidden state is restored here; canAutoHide records
                    // whether the press found it hidden.
                    boolean wasHidden = edgeHidden || autoHidden;
                    if (wasHidden) {
                        edgeHidden = false;
                        autoHidden = false;
                        if (ballView != null) {
                            ballView.resetState(true);
                        }
                        canAutoHide = false;
                    } else {
                        canAutoHide = true;
                    }
                    touchMode = AppHelper.getMode(context);
                    // In the selection-ready state the arrow icon is shown and the cross-arrow
                    // icon hidden; a press that wakes a hidden ball also sets releaseNextClick.
                    if (touchMode == 2 && subModeEnabled && !selectionActive) {
                        ballView.setArrowIconVisible(true);
                        ballView.setCrossArrowIconVisible(false);
                        if (wasHidden) {
                            releaseNextClick = true;
                        }
                        canAutoHide = !wasHidden;
                    }
                    touchMode = AppHelper.getMode(context);
                    // Down time and in-view position are the baselines for the tap and slop checks
                    // on release and move.
                    this.downTime = System.currentTimeMillis();
                    this.downX = (int) event.getX();
                    this.downY = (int) event.getY();
                    // The window origin and raw finger position together form the drag base used
                    // by move.
                    startX = layoutParams.x;
                    startY = layoutParams.y;
                    downRawX = event.getRawX();
                    downRawY = event.getRawY();
                    // While a selection is active, the raw press point is the fallback start point
                    // if the provider gives no anchor.
                    if (touchMode == 2 && subModeEnabled && selectionActive) {
                        if (touchState != null) {
                            touchState.touchX = event.getRawX();
                            touchState.touchY = event.getRawY();
                        }
                    }
                    this.clickCount++;
                    // Removing deferredAction here is what turns a quick second tap into a double
                    // tap instead of two single taps.
                    handler.removeCallbacks(deferredAction);
                    if (!doubleClickPending) {
                        // longPressRunnable is posted on every down unless a double click is
                        // pending. A tap-up or a drag removes it, so it fires only when the finger
                        // stays down 400 ms.
                        handler.postDelayed(longPressRunnable, 400);
                    }
                    // The first press only records its time; long-press detection is already
                    // posted.
                    if (1 == clickCount) {
                        this.lastClickTime = System.currentTimeMillis();
                        return true;
                    }
                    // For example: press at 1000 ms, quick release posts deferredAction for 1300,
                    // second press at 1250. That removes it and 250 ≤ 400 counts as a double tap.
                    // A second press after 400 ms falls through without resetting clickCount here.
                    if (clickCount == 2 && System.currentTimeMillis() - lastClickTime <= 400) {
                        doubleClickPending = true;
                        this.clickCount = 0;
                        this.lastClickTime = 0;
                        handler.removeCallbacks(deferredAction);
                        handler.removeCallbacks(longPressRunnable);
                        // 双击
                        if (moveListener != null) {
                            // Double-tap priority. With auto translation active, it shows dialog 4
                            // when the stored auto-translate setting is on, else resets
                            // translation. With subtitles active, it shows dialog 31. Otherwise it
                            // dispatches the stored FLOAT_KEY_DOUBLE_CLICK_VALUE, default 5.
                            UnifiedCaptureService service = moveListener.service;
                            if (service.autoTranslateActive) {
                                if (PreferenceStore2.getInstance(service.getApplicationContext())
                                        .getBoolean("setting_auto_translate_state", false)) {
                                    service.showErrorDialog(4, service.getString(StringResources.tranlsate_close_auto_tips_str));
                                    return true;
                                }
                                service.resetTranslationState();
                                return true;
                            }
                            if (service.subtitleActive) {
                                service.showErrorDialog(31, service.getString(StringResources.tranlsate_close_subtitle_tips_str));
                                return true;
                            }
                            service.dispatchMode(PreferenceStore2.getInstance(service.getApplicationContext())
                                    .getInt("FLOAT_KEY_DOUBLE_CLICK_VALUE", 5));
                        }
                    }
                    return true;
                }
                case MotionEvent.ACTION_UP: {
                    // A still tap means both offsets are at most 10 px. One released within 400 ms
                    // cancels the long press and queues the single tap, unless a double tap was
                    // just handled. A longer hold only resets the count.
                    long upTime = System.currentTimeMillis();
                    int offsetX = (int) event.getX() - downX;
                    int offsetY = (int) event.getY() - downY;
                    if (Math.abs(offsetX) <= 10 && Math.abs(offsetY) <= 10) {
                        if (upTime - downTime <= 400) {
                            handler.removeCallbacks(longPressRunnable);
                            if (!doubleClickPending && clickCount > 0) {
                                handler.postDelayed(deferredAction, 220);
                            }
                        } else {
                            clickCount = 0;
                        }
                    } else {
                        clickCount = 0;
                    }
                    // This is cleared on every release so the next gesture can post
                    // longPressRunnable again.
                    if (doubleClickPending) {
                        doubleClickPending = false;
                    }
                    // The mode is read again on release, so a mode change during the gesture
                    // decides which branch runs.
                    int mode = AppHelper.getMode(context);
                    touchMode = mode;
                    if (mode == 2 && subModeEnabled && selectionActive) {
                        FloatSelectionTouchState state = touchState;
                        if (state != null) {
                            ArrowPositionProvider provider = state.mode;
                            // The rectangle is finished only when a move actually started drawing
                            // (enabled is set on the first selection move).
                            if (state.enabled) {
                                state.enabled = false;
                                FloatTranslateMode host = provider.host;
                                if (host.selectionListener != null) {
                                    // The overlay is hidden and its coordinates reset before the
                                    // manager removes it, so a stale rectangle is never drawn.
                                    SelectionOverlayView overlay =
                                            host.selectionListener.service.floatViewManager.selectionOverlayView;
                                    if (overlay != null) {
                                        overlay.selecting = false;
                                        overlay.endY = -1.0f;
                                        overlay.endX = -1.0f;
                                        overlay.startY = -1.0f;
                                        overlay.startX = -1.0f;
                                        overlay.setVisibility(View.GONE);
                                        overlay.invalidate();
                                    }
                                    UnifiedCaptureService service = host.selectionListener.service;
                                    service.floatViewManager.removeSelectionOverlay(service.getApplicationContext());
                                }
                                FloatTranslateMode owner = provider.host;
                                // When snapping is on, the ball returns to the nearer side after a
                                // selection, measured from its centre.
                                if (owner.edgeSnapEnabled) {
                                    WindowManager.LayoutParams params = owner.layoutParams;
                                    if (params != null) {
                                        owner.animateToEdge(owner.getBallWidth() / 2 + params.x);
                                    }
                                }
                                // The rectangle is normalised whatever the drag direction. Start
                                // (800,600) and end (300,900) give left 300, top 600, width 500
                                // and height 300.
                                int left = (int) Math.min(state.startX, state.offsetX);
                                int top = (int) Math.min(state.startY, state.offsetY);
                                int right = (int) Math.max(state.startX, state.offsetX);
                                int bottom = (int) Math.max(state.startY, state.offsetY);
                                UnifiedCaptureService.CaptureMoveListener captureListener = provider.host.moveListener;
                                if (captureListener != null) {
                                    UnifiedCaptureService service = captureListener.service;
                                    // If capture is not ready, it is requested and this rectangle
                                    // is dropped.
                                    if (!service.isCaptureReady()) {
                                        service.requestCapture();
                                    } else {
                                        int width = Math.abs(right - left);
                                        int height = Math.abs(bottom - top);
                                        // Regions under 50 px on either side are rejected with a
                                        // toast instead of being captured.
                                        if (width >= 50 && height >= 50) {
                                            service.setCaptureRegion(left, top, width, height);
                                            service.dispatchCapture(new CaptureVO(5, left, top, width, height));
                                        } else {
                                            service.floatViewManager.showToast(service.getApplicationContext(),
                                                    "\u9009\u62e9\u533a\u57df\u592a\u5c0f\uff0c\u8bf7\u91cd\u65b0\u9009\u62e9");
                                        }
                                    }
                                }
                                state.enabled = false;
                                state.startX = -1.0f;
                                state.startY = -1.0f;
                                state.offsetX = -1.0f;
                                state.offsetY = -1.0f;
                            }
                            // Selection ends on any release in this state, even a tap that drew
                            // nothing, and the icons go back to the arrow.
                            selectionActive = false;
                            ballView.setArrowIconVisible(true);
                            ballView.setCrossArrowIconVisible(false);
                            FloatSelectionTouchState resetState = touchState;
                            if (resetState != null) {
                                resetState.enabled = false;
                                resetState.startX = -1.0f;
                                resetState.startY = -1.0f;
                                resetState.offsetX = -1.0f;
                                resetState.offsetY = -1.0f;
                            }
                        }
                    } else {
                        // Only a mode-0 drag gets its position clamped here, using the ball
                        // centre. For example, x 400 with width 150 gives centre 475.
                        if (dragging && mode == 0) {
                            if (ballView != null) {
                                ballView.setDraggingState(false);
                            }
                            int x = layoutParams.x;
                            int y = layoutParams.y;
                            int bw = getBallWidth();
                            int bh = (layoutParams != null) ? layoutParams.height : ballHeight;
                            int centerX = bw / 2 + x;
                            int centerY = bh / 2 + y;
                            int snappedX = PositionUtils.clampToEdge(screenWidth, bw, centerX, 0);
                            int snappedY = PositionUtils.clampToEdge(screenHeight, bh, centerY, statusBarHeight);
                            layoutParams.x = snappedX;
                            layoutParams.y = snappedY;
                            try {
                                windowManager.updateViewLayout(ballView, layoutParams);
                            } catch (Exception e) {
                                e.getMessage();
                            }
                        }
                        dragging = false;
                        startX = -1.0f;
                        startY = -1.0f;
                        // Auto-hide restarts after a normal release, except in the selection-ready
                        // state or while suspended.
                        if (!suspended && (touchMode != 2 || !subModeEnabled || selectionActive)) {
                            scheduleAutoHide();
                        }
                        if (touchMode != 2 || !subModeEnabled || selectionActive) {
                            int bw = getBallWidth();
                            // 拖到关闭区域内松手：关闭悬浮球
                            if (rawY >= closeTop && rawX >= closeLeft && rawX + bw <= closeRight) {
                                if (moveListener != null) {
                                    UnifiedCaptureService service = moveListener.service;
                                    FloatTranslateMode floatMode = service.floatBallController;
                                    if (floatMode != null) {
                                        // The service's own ball controller is released before the
                                        // service stops, and the method returns before any
                                        // position is saved.
                                        floatMode.release();
                                    }
                                    service.floatViewManager.removeCloseViewIfShown(service.getApplicationContext());
                                    service.stopSelf();
                                }
                                return true;
                            }
                        }
                        // Mode 0 never takes this branch. With snapping off it reaches
                        // animateToEdge below, so a mode-0 drag always snaps to a side.
                        if (!edgeSnapEnabled && touchMode != 0) {
                            savePosition();
                            if (touchMode == 2 && subModeEnabled && !selectionActive
                                    && AppHelper.isFloatHidden(context)) {
                                cancelPendingTask();
                                // Any previous pendingTask is cancelled first, so only one 10 s
                                // task is queued.
                                pendingTask = new DeferredActionRunnable(FloatTranslateMode.this, 17);
                                mainHandler.postDelayed(pendingTask, 10000);
                            }
                        } else if (touchMode == 2 && subModeEnabled && !selectionActive) {
                            int upRawX = (int) event.getRawX();
                            if (delayedTask != null) {
                                mainHandler.removeCallbacks(delayedTask);
                                delayedTask = null;
                            }
                            pendingX = upRawX;
                            delayedTask = new SwitchRunnable3(FloatTranslateMode.this, 14);
                            mainHandler.postDelayed(delayedTask, 10000);
                        } else {
                            // Snaps to the side nearest the finger's raw X at release.
                            animateToEdge((int) event.getRawX());
                        }
                        // The close target is removed after every release that did not close the
                        // ball.
                        if (moveListener != null) {
                            UnifiedCaptureService service = moveListener.service;
                            service.floatViewManager.removeCloseViewIfShown(service.getApplicationContext());
                        }
                    }
                    return true;
                }
                case MotionEvent.ACTION_MOVE: {
                    //  滑动距离
                    int offsetX = (int) event.getX() - downX;
                    int offsetY = (int) event.getY() - downY;
                    // 判断是否为拖动操作（移动距离超过10像素才算拖动，过滤手指抖动）
                    if (Math.abs(offsetX) > 10 || Math.abs(offsetY) > 10) {
                        // A drag cancels the long press, the pending single tap and any double-tap
                        // state, and stops both hide timers.
                        handler.removeCallbacks(longPressRunnable);
                        handler.removeCallbacks(deferredAction);
                        this.doubleClickPending = false;
                        this.clickCount = 0;
                        touchMode = AppHelper.getMode(context);
                        mainHandler.removeCallbacks(idleTask);
                        mainHandler.removeCallbacks(showTask);

                        if (touchMode == 2 && subModeEnabled && selectionActive) {
                            // 选区模式下：悬浮球跟随手指，绘制选区
                            FloatSelectionTouchState state = touchState;
                            if (state != null) {
                                ArrowPositionProvider provider = state.mode;
                                // On the first selection move, the start point is the provider's
                                // anchor, or the raw press point when no two-value anchor is
                                // available.
                                if (!state.enabled) {
                                    state.enabled = true;
                                    float[] anchor = provider.getAnchorPosition();
                                    if (anchor != null && anchor.length >= 2) {
                                        state.startX = anchor[0];
                                        state.startY = anchor[1];
                                    } else {
                                        state.startX = state.touchX;
                                        state.startY = state.touchY;
                                    }
                                    UnifiedCaptureService.CaptureSelectionListener selection =
                                            provider.host.selectionListener;
                                    if (selection != null) {
                                        UnifiedCaptureService service = selection.service;
                                        FloatViewManager manager = service.floatViewManager;
                                        Context appContext = service.getApplicationContext();
                                        // 首次使用时创建选区覆盖层
                                        try {
                                            // The full-screen, not-touchable overlay is created
                                            // lazily. If adding it fails, the reference goes back
                                            // to null and drawing is skipped.
                                            if (manager.selectionOverlayView == null) {
                                                manager.selectionOverlayView = new SelectionOverlayView(appContext);
                                                WindowManager.LayoutParams params = FloatViewManager.createNotTouchableParams(
                                                        WindowInsetsUtils.getScreenWidth(appContext),
                                                        WindowInsetsUtils.getScreenHeight(appContext), 0, 0);
                                                if (manager.addViewSafely(appContext, manager.selectionOverlayView, params)) {
                                                    manager.selectionOverlayView.setVisibility(View.GONE);
                                                } else {
                                                    manager.selectionOverlayView = null;
                                                }
                                            }
                                        } catch (Exception e) {
                                        }
                                        SelectionOverlayView overlay = service.floatViewManager.selectionOverlayView;
                                        // The overlay is reset and made visible before the first
                                        // rectangle is drawn.
                                        if (overlay != null) {
                                            overlay.selecting = true;
                                            overlay.endY = -1.0f;
                                            overlay.endX = -1.0f;
                                            overlay.startY = -1.0f;
                                            overlay.startX = -1.0f;
                                            overlay.setVisibility(View.VISIBLE);
                                            overlay.invalidate();
                                        }
                                    }
                                }
                                float moveX = event.getRawX();
                                float moveY = event.getRawY();

                                // 跟随手指
                                FloatTranslateMode host = provider.host;
                                if (host.layoutParams != null && host.ballView != null) {
                                    // The ball is centred under the finger. A finger at (500,800)
                                    // with a 150x150 view places the window at (425,725).
                                    host.layoutParams.x = (int) (moveX - host.ballView.getWidth() / 2.0f);
                                    host.layoutParams.y = (int) (moveY - host.ballView.getHeight() / 2.0f);
                                    try {
                                        host.windowManager.updateViewLayout(host.ballView, host.layoutParams);
                                    } catch (Exception e) {
                                        e.getMessage();
                                    }
                                }

                                // The end point uses the same anchor-or-finger rule as the start
                                // point.
                                float[] anchor = provider.getAnchorPosition();
                                if (anchor != null && anchor.length >= 2) {
                                    state.offsetX = anchor[0];
                                    state.offsetY = anchor[1];
                                } else {
                                    state.offsetX = moveX;
                                    state.offsetY = moveY;
                                }
                                int touchX = (int) state.startX;
                                int touchY = (int) state.startY;
                                int newX = (int) state.offsetX;
                                int newY = (int) state.offsetY;
                                // 绘制选区
                                UnifiedCaptureService.CaptureSelectionListener selection =
                                        provider.host.selectionListener;
                                if (selection != null) {
                                    SelectionOverlayView overlay = selection.service.floatViewManager.selectionOverlayView;
                                    if (overlay != null) {
                                        // Reopens drawing if something ended the overlay's
                                        // selecting state mid-gesture.
                                        if (!overlay.selecting) {
                                            overlay.selecting = true;
                                            overlay.endY = -1.0f;
                                            overlay.endX = -1.0f;
                                            overlay.startY = -1.0f;
                                            overlay.startX = -1.0f;
                                            overlay.setVisibility(View.VISIBLE);
                                            overlay.invalidate();
                                        }
                                        if (overlay.selecting) {
                                            overlay.startX = touchX;
                                            overlay.startY = touchY;
                                            overlay.endX = newX;
                                            overlay.endY = newY;
                                            overlay.invalidate();
                                        }
                                    }
                                }
                            }
                        } else if (touchMode == 0) { // 悬浮球移动处理

                            // The first drag move switches the view into its dragging look once.
                            if (!dragging) {
                                dragging = true;
                                if (ballView != null) {
                                    ballView.setDraggingState(true);
                                }
                            }

                            // The new position is the press origin plus the finger delta, clamped
                            // inside the screen below the status bar. For example, startX 100,
                            // press at raw 150 and finger now at 400 give 350.
                            float newX = event.getRawX() - downRawX + startX;
                            float newY = event.getRawY() - downRawY + startY;

                            // 计算边界
                            int bw = getBallWidth();
                            int bh = (layoutParams != null) ? layoutParams.height : ballHeight;

                            // 限制坐标在屏幕边界内（使用 float 精度）
                            float fx = Math.max(0, Math.min(newX, screenWidth - bw));
                            float fy = Math.max(statusBarHeight, Math.min(newY, screenHeight - bh));

                            // 悬浮球左上角坐标
                            float fwx = fx;
                            float fwy = fy;

                            layoutParams.x = (int) fwx;
                            layoutParams.y = (int) fwy;
                            try {
                                windowManager.updateViewLayout(ballView, layoutParams);
                            } catch (Exception e) {
                                e.getMessage();
                            }
                            // 截图区域：取悬浮球 2/3 大小的区域并向内收缩
                            int screenShotRegionWidth = bw * 2 / 3;
                            int screenShotRegionHeight = bh * 2 / 3;
                            float regionRight = screenShotRegionWidth + fwx;
                            float regionBottom = screenShotRegionHeight + fwy;

                            if (moveListener != null) {
                                float insetX = screenShotRegionWidth / 6;
                                int rectLeft = (int) (fwx + insetX);
                                float insetY = screenShotRegionHeight / 5;
                                int rectTop = (int) (fwy + insetY);
                                int rectRight = (int) (regionRight - insetX);
                                int rectBottom = (int) (regionBottom - insetY);
                                UnifiedCaptureService service = moveListener.service;
                                // Broadcasting needs the TextRecognizeService accessibility
                                // service and a ready capture. Otherwise the permission dialog is
                                // shown once per service, or capture is requested.
                                if (!AccessibilityUtils.isServiceEnabled(TextRecognizeService.class, service.getApplicationContext())) {
                                    if (!service.permissionTipShown) {
                                        service.permissionTipShown = true;
                                        service.showErrorDialog(30, service.getString(
                                                StringResources.tranlsate_new_open_permission_tips_str));
                                    }
                                } else if (!service.isCaptureReady()) {
                                    service.requestCapture();
                                } else {
                                    Intent intent = new Intent("ACTION_FLOAT_MOVE");
                                    intent.putExtra("startX", rectLeft);
                                    intent.putExtra("startY", rectTop);
                                    intent.putExtra("endX", rectRight);
                                    intent.putExtra("endY", rectBottom);
                                    service.localBroadcastManager.sendBroadcast(intent);
                                }
                            }
                        } else if (startX >= 0.0f && startY >= 0.0f) {
                            float deltaX = event.getRawX() - downRawX;
                            float deltaY = event.getRawY() - downRawY;
                            float newX = startX + deltaX;
                            float newY = startY + deltaY;
                            int bw = getBallWidth();
                            int bh = (layoutParams != null) ? layoutParams.height : ballHeight;
                            float fx = Math.max(0, Math.min(newX, screenWidth - bw));
                            float fy = Math.max(statusBarHeight, Math.min(newY, screenHeight - bh));
                            layoutParams.x = (int) fx;
                            layoutParams.y = (int) fy;
                            // Mode 1 notifies the listener before the window update. Other modes
                            // update first and skip the notification in the selection-ready state.
                            if (touchMode == 1) {
                                if (moveListener != null) {
                                    moveListener.onBallMoved();
                                }
                                try {
                                    windowManager.updateViewLayout(ballView, layoutParams);
                                } catch (Exception e) {
                                    e.getMessage();
                                }
                            } else {
                                try {
                                    windowManager.updateViewLayout(ballView, layoutParams);
                                } catch (Exception e) {
                                    e.getMessage();
                                }
                                if (touchMode != 2 || !subModeEnabled || selectionActive) {
                                    if (moveListener != null) {
                                        moveListener.onBallMoved();
                                    }
                                }
                            }
                        }
                    }
                    break;
                }
                default:
                    break;
            }
            return true;
        }
    }

    /**
     * Declares no methods; nothing in this class implements or refers to these three interfaces.
     */
    public interface MoveCallback {}

    public interface SelectionCallback {}

    public interface ModeCallback {}
}
