/*
 * Owns the overlay windows the translation service puts on screen: one nullable field per kind of
 * panel, dialog or indicator, one lock, and a WindowManager cached from the application context.
 * The show methods build a view and its layout parameters, mostly from the static factories, and
 * attach it through addViewSafely, resetting the field when attaching fails. The remove methods
 * check the field, detach the view under the lock and swallow window-manager errors; most of them
 * null the field even when detaching fails. clear runs every remove in turn, and onLayoutChanged
 * resizes full-screen overlays after the screen size changes.
 */
package com.mg.translation.floatview;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewManager;
import android.view.WindowManager;

import unnamed.DimenResources;
import unnamed.Dispatcher;
import unnamed.FloatViewDragListener;
import unnamed.FloatViewMoveListener;
import unnamed.PreferenceStore2;
import unnamed.FileInstantPredicateAdapter;
import unnamed.ComicTypeSelectionHandler;
import unnamed.ViewAttacher;
import unnamed.WindowInsetsUtils;

/**
 * 悬浮窗视图管理类
 * 负责创建和管理所有悬浮窗视图
 */
public class FloatViewManager {

    /**
     * Single monitor for attach and detach. Most remove methods test the field outside it and
     * again inside, so two threads removing the same view detach it only once.
     */
    public final Object lock = new Object();

    // ==================== 关闭视图管理（基于WindowManager） ====================
    public volatile boolean closeViewAttached = false;

    public int lastX, lastY;

    // ==================== WindowManager 布局参数工厂方法 ====================
    /**
     * 创建关闭视图的 WindowManager.LayoutParams
     */
    public static WindowManager.LayoutParams createCloseLayoutParams(Context context) {
        // The size comes from dimension resources, not from the screen. FLAG_NOT_FOCUSABLE keeps
        // key input with the window underneath, and FLAG_LAYOUT_NO_LIMITS lets the window extend
        // past the screen edges.
        int width = context.getResources().getDimensionPixelSize(DimenResources.translation_close_bg_width);
        int height = context.getResources().getDimensionPixelSize(DimenResources.translation_close_bg_height);
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        layoutParams.format = PixelFormat.RGBA_8888;
        layoutParams.flags = WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH |
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE |
                WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN |
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS;
        layoutParams.width = width;
        layoutParams.height = height;
        // 放在底部
        layoutParams.gravity = Gravity.BOTTOM;
        return layoutParams;
    }

    /**
     * 创建占满屏幕的 WindowManager.LayoutParams
     */
    public static WindowManager.LayoutParams createFullScreenLayoutParams(Context context) {
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        layoutParams.format = PixelFormat.TRANSLUCENT;
        layoutParams.flags = WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH |
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE |
                WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN |
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS;
        // The size is measured once, at creation. After a rotation, onLayoutChanged enlarges some
        // of these windows again; the others keep this size.
        layoutParams.width = WindowInsetsUtils.getScreenWidth(context);
        layoutParams.height = WindowInsetsUtils.getScreenHeight(context);
        layoutParams.gravity = Gravity.START | Gravity.TOP;
        return layoutParams;
    }

    /**
     * 创建指定位置和大小的 WindowManager.LayoutParams（带透明度）
     */
    public static WindowManager.LayoutParams createOverlayLayoutParams(int width, int height, int x, int y) {
        // Unlike the other factories, this one sets only FLAG_NOT_TOUCH_MODAL. The window can
        // therefore take focus and key input, while touches outside it go to the windows behind.
        // With START|TOP gravity, x and y are offsets from the top-left corner of the screen.
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.width = width;
        layoutParams.height = height;
        layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        layoutParams.x = x;
        layoutParams.y = y;
        layoutParams.format = PixelFormat.TRANSLUCENT;
        layoutParams.dimAmount = -1.0f;
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        layoutParams.gravity = Gravity.START | Gravity.TOP;
        layoutParams.buttonBrightness = 0.0f;
        return layoutParams;
    }

    /**
     * 创建全屏幕的 WindowManager.LayoutParams（不透明）
     */
    public static WindowManager.LayoutParams createFullscreenParams(Context context) {
        // Leaves the window focusable and adds FLAG_FULLSCREEN, which hides the status bar while
        // the window is shown. Otherwise it matches createFullScreenLayoutParams, but with an
        // opaque pixel format.
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        layoutParams.format = PixelFormat.RGBA_8888;
        layoutParams.flags = WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH |
                WindowManager.LayoutParams.FLAG_FULLSCREEN |
                WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN |
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS;
        layoutParams.width = WindowInsetsUtils.getScreenWidth(context);
        layoutParams.height = WindowInsetsUtils.getScreenHeight(context);
        layoutParams.gravity = Gravity.START | Gravity.TOP;
        layoutParams.buttonBrightness = 0.0f;
        return layoutParams;
    }

    /**
     * 创建指定位置和大小、不获取焦点的全屏风格 WindowManager.LayoutParams
     */
    public static WindowManager.LayoutParams createNotTouchableParams(int width, int height, int x, int y) {
        // Combines a size and position given by the caller with FLAG_FULLSCREEN and
        // FLAG_NOT_FOCUSABLE, so the window hides the status bar but does not take key focus.
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.width = width;
        layoutParams.height = height;
        layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        layoutParams.x = x;
        layoutParams.y = y;
        layoutParams.format = PixelFormat.TRANSLUCENT;
        layoutParams.dimAmount = -1.0f;
        layoutParams.flags = WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH |
                WindowManager.LayoutParams.FLAG_FULLSCREEN |
                WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN |
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS |
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        layoutParams.gravity = Gravity.START | Gravity.TOP;
        layoutParams.buttonBrightness = 0.0f;
        return layoutParams;
    }

    /**
     * 创建指定位置和大小的 WindowManager.LayoutParams（可选不获取焦点）
     */
    public static WindowManager.LayoutParams createFocusableParams(int width, int height, int x, int y, boolean notFocusable) {
        // notFocusable changes only FLAG_NOT_FOCUSABLE. With true the window cannot take key focus
        // and cannot use the input method; with false it can.
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.width = width;
        layoutParams.height = height;
        layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        layoutParams.x = x;
        layoutParams.y = y;
        layoutParams.format = PixelFormat.TRANSLUCENT;
        layoutParams.dimAmount = -1.0f;
        if (notFocusable) {
            layoutParams.flags = WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH |
                    WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN |
                    WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS |
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        } else {
            layoutParams.flags = WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH |
                    WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN |
                    WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS;
        }
        layoutParams.gravity = Gravity.START | Gravity.TOP;
        layoutParams.buttonBrightness = 0.0f;
        return layoutParams;
    }

    /**
     * 更新视图布局的安全方法
     * @param windowManager WindowManager实例
     * @param view 要更新的视图
     * @param layoutParams 新的布局参数
     * @return 是否更新成功
     */
    public static boolean updateViewLayout(WindowManager windowManager, View view, WindowManager.LayoutParams layoutParams) {
        // Returns false instead of throwing. The platform's updateViewLayout throws
        // IllegalArgumentException for a view that is not attached, and that case, like any other
        // exception, becomes false here.
        if (windowManager == null || view == null || layoutParams == null) {
            return false;
        }

        try {
            windowManager.updateViewLayout(view, layoutParams);
            return true;
        } catch (Exception e) {
            return false;
        }
    }
    /**
     * Set by getWindowManager on first use. Every add, update and remove in this class goes
     * through that cached instance.
     */
    public WindowManager windowManager;

    public interface Callback {
    }

    public TranslationView translationView;

    public SettingMainView settingMainView;

    /**
     * Window layout for closeView. removeCloseView resets it, and so does a failed detach in
     * removeCloseViewIfShown.
     */
    public WindowManager.LayoutParams closeParams = null;
    /**
     * May stay set while detached. closeViewAttached, not this field, tells whether the view is on
     * screen.
     */
    public CloseView closeView;

    public CommonSettingView commonSettingView;

    public ComicSettingView comicSettingView;
    public ResultSettingView resultSettingView;
    public DownloadTesscDialogView downloadTesscDialogView;


    public CropResultView cropResultView;
    public BottomLanguageSelectView bottomLanguageSelectView;
    /**
     * One of the six overlays that onLayoutChanged resizes. removeSelectionOverlay clears it only
     * after a successful detach.
     */
    public SelectionOverlayView selectionOverlayView;

    // 快捷触发设置
    public QuickTriggerSettingView quickTriggerSettingView;

    // 无障碍全翻译浮窗
    public AccessibilityFullTranslationView accessibilityFullTranslationView;

    // 无障碍简易控件浮窗
    public AccessibilitySimpleView accessibilitySimpleView;

    // 无障碍普通控件浮窗
    public AccessibilityOrdinaryView accessibilityOrdinaryView;

    // 无障碍可编辑控件浮窗
    public AccessibilityEdittextView accessibilityEdittextView;

    // 对话结果浮窗
    public ConversationResultView conversationResultView;

    //故事界面浮窗
    public StoryResultView storyResultView;
    /**
     * Set and cleared together with storyResultView in showStoryResult and removeStoryResult.
     */
    public WindowManager.LayoutParams storyResultParams;

    public AreaSettingView areaSettingView;
    public AreaScreenSettingView areaScreenSettingView;

    // 剪贴板指示器
    public ClipboardIndicatorView clipboardIndicatorView;
    // 阅读设置浮窗
    public ReadingSettingView readingSettingView;

    // 故事设置浮窗
    public StorySettingView storySettingView;

    // 区域结果浮窗
    public AreaResultView areaResultView;

    // 区域识别进度浮窗
    public AreaProgressBarView areaProgressBarView;

    // 区域选点浮窗
    public AreaSelectLocationView areaSelectLocationView;

    public SelectLocationView selectLocationView;

    // 速度设置悬浮窗（基于WindowManager）
    public SpeedSettingView speedSettingView;

    // AlertDialog相关组件
    public AlertDialogView alertDialogView;
    public TipsView tipsView;
    /**
     * showToast removes the previous toast before adding a new one, so that method never leaves
     * two toast windows attached.
     */
    public ToastView toastView;
    /**
     * Replaced, not stacked, by showBubbleModelPrompt; removed by the BubblePromptCallback it was
     * built with.
     */
    public BubbleModelPromptDialog bubbleModelPromptDialog;
    public ResultOrdinaryView resultOrdinaryView;
    public TextInputView textInputView;
    public FloatSettingView floatSettingView;
    public ResultDialogView resultDialogView;

   //下载弹窗
    public DownloadDialogView downloadDialogView;

   //使用限制弹窗
    public UsageLimitDialogView usageLimitDialogView;

    /**
     * Returns true only when addView ran without throwing. Any exception, such as an overlay
     * window refused by the system or a view that is already added, is swallowed and reported as
     * false. Callers that assigned a field before the call must reset it themselves.
     */
    public final boolean addViewSafely(Context context,View view,WindowManager.LayoutParams layoutParams){
        boolean result = false;
        try {
            ViewManager manager = getWindowManager(context);
            if(manager!=null) {
                manager.addView(view, layoutParams);
                result = true;
            }
        }catch (Exception e){
        }
        return result;
    }


    /**
     * 显示速度配置的浮窗
     * @param context 上下文
     */
    public final void showSpeedSetting(Context context) {
        // Does nothing while a speed panel exists, so repeated requests do not stack windows. Only
        // removeSpeedSetting, or a failed add below, clears the field and allows a new panel.
        if(speedSettingView!=null)
            return;
        // 创建SpeedSettingView实例
        SpeedSettingView view = speedSettingView = new SpeedSettingView(context, new FileInstantPredicateAdapter(this, context));

        // 创建浮窗参数并设置为全屏
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        layoutParams.format = PixelFormat.TRANSLUCENT;
        layoutParams.dimAmount = -1.0f;
        // This window omits FLAG_NOT_FOCUSABLE, so the panel can take focus. Its size is the real
        // display size read below, not the value that WindowInsetsUtils gives the other
        // full-screen overlays.
        layoutParams.flags = WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH |
                WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN | // 固定在屏幕坐标系
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS;

        layoutParams.buttonBrightness = 0.0f;

        // 设置全屏尺寸（屏幕真实尺寸）
        int[] wh = new int[2];
        // On API 30 and later the bounds of the current window are used; on older releases, the
        // real display size. Both include the system bars.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Rect bounds = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getCurrentWindowMetrics().getBounds();
            wh[0] = bounds.width();
            wh[1] = bounds.height();
        } else {
            Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
            Point size = new Point();
            display.getRealSize(size);
            wh[0] = size.x;
            wh[1] = size.y;
        }
        layoutParams.width = wh[0];
        layoutParams.height = wh[1];
        // The window is as large as the display, so BOTTOM gravity lays it over the whole screen.
        layoutParams.gravity = Gravity.BOTTOM;
        boolean added = addViewSafely(context,view,layoutParams);
        // Clearing the field after a failed add keeps the guard at the top from blocking the next
        // attempt.
        if(!added){
            speedSettingView = null;
        }
    }
    /**
     * Only IllegalArgumentException, which the platform throws for a view not attached to this
     * window manager, is caught. The finally clears the field even when another exception
     * propagates.
     */
    public final void removeSelectLocation(Context context) {
        synchronized (lock) {
            if (selectLocationView != null) {
                try {
                    getWindowManager(context).removeView(selectLocationView);
                } catch (IllegalArgumentException e) {
                } finally {
                    selectLocationView = null;
                }
            }
        }
    }

    /**
     * Same pattern as removeSelectLocation: the lock is taken on every call, even when nothing is
     * shown.
     */
    public final void removeFloatSetting(Context context) {
        synchronized (lock) {
            if (floatSettingView != null) {
                try {
                    getWindowManager(context).removeView(floatSettingView);
                } catch (IllegalArgumentException e) {
                } finally {
                    floatSettingView = null;
                }
            }
        }
    }

    /**
     * The unlocked null check avoids the lock when nothing is shown. The check is repeated inside
     * because another thread may clear the field in between.
     */
    public final void removeUsageLimitDialog(Context context){
        if(usageLimitDialogView!=null){
            synchronized (lock) {
                if (usageLimitDialogView != null) {
                    try {
                        getWindowManager(context).removeView(usageLimitDialogView);
                    } catch (IllegalArgumentException e) {
                    } finally {
                        usageLimitDialogView = null;
                    }
                }
            }
        }
    }

    /**
     * Catches any Exception, not just IllegalArgumentException, so no failure from removeView
     * reaches the caller.
     */
    public final void removeResultDialog(Context context){
        if(resultDialogView!=null){
            synchronized (lock) {
                if (resultDialogView != null) {
                    try {
                        getWindowManager(context).removeView(resultDialogView);
                    } catch (Exception e) {
                    } finally {
                        resultDialogView = null;
                    }
                }
            }
        }
    }

    /**
     * 移除 Toast 浮窗
     * @param context 上下文
     */
    public final void removeToast(Context context) {
        // Called by showToast before every new toast, so the previous toast window is gone before
        // the next one is added.
        synchronized (lock) {
            if (toastView != null) {
                try {
                    getWindowManager(context).removeView(toastView);
                } catch (IllegalArgumentException e) {
                } finally {
                    toastView = null;
                }
            }
        }
    }

    /**
     * 移除文本输入浮窗
     * @param context 上下文
     */
    public final void removeTextInput(Context context) {
        // The text input field is cleared even if detaching throws.
        synchronized (lock) {
            if (textInputView != null) {
                try {
                    getWindowManager(context).removeView(textInputView);
                } catch (IllegalArgumentException e) {
                } finally {
                    textInputView = null;
                }
            }
        }
    }

    /**
     * 移除Tips浮窗
     * @param context 上下文
     */
    public final void removeTips(Context context) {
        // Also run first by clear. Only IllegalArgumentException is swallowed here.
        synchronized (lock) {
            if (tipsView != null) {
                try {
                    getWindowManager(context).removeView(tipsView);
                } catch (IllegalArgumentException e) {
                } finally {
                    tipsView = null;
                }
            }
        }
    }

    /**
     * Replaces instead of stacking: the current toast is removed first, then the new one gets a
     * full-screen window that is not focusable. The ComicTypeSelectionHandler receives this
     * manager and the context. If the add fails, toastView is reset to null.
     */
    public final void showToast(Context context, String message) {
        try {
            // 先移除已有的 Toast 浮窗
            removeToast(context);
            // 创建Toast浮窗视图并添加为全屏浮窗
            boolean added = addViewSafely(context, toastView = new ToastView(context, message, new ComicTypeSelectionHandler(this, context)), createFullScreenLayoutParams(context));
            if(!added)
                toastView = null;
        } catch (Exception e) {
        }
    }

    /**
     * 显示 AlertDialog 弹窗
     * @param context 上下文
     * @param message 显示的消息内容
     * @param height  弹窗高度类型
     * @param listener 弹窗监听器，用于处理用户操作
     */
    public final void showAlertDialog(Context context, String message, int height, AlertDialogView.DialogListener listener) {
        // Unlike showToast, this keeps the dialog already shown. A call while alertDialogView is
        // set is ignored, and its message, height and listener are dropped.
        try {
            if(alertDialogView==null) {
                removeAlertDialog(context);

                // 创建AlertDialog浮窗视图并添加为全屏浮窗
                boolean added = addViewSafely(context, alertDialogView = new AlertDialogView(context, message, height, listener), createFullScreenLayoutParams(context));
                if(!added)
                    alertDialogView = null;
            }
        } catch (Exception e) {
        }
    }

    /**
     * 显示气泡模型提示弹窗
     * @param context 上下文
     * @param listener 提示弹窗监听器
     */
    public final void showBubbleModelPrompt(Context context, BubbleModelPromptDialog.BubbleModelPromptListener listener) {
        // Replaces any prompt on screen without telling the old listener. The new listener is
        // wrapped in a BubblePromptCallback, which removes the prompt before reporting and reports
        // only the first of confirm or cancel.
        try {
            // 如果已经显示，先移除
            removeBubbleModelPrompt(context);

            // 回调时先移除弹窗再通知外部监听器
            BubblePromptCallback callback = new BubblePromptCallback(this, context, listener);

            // 创建浮窗并设置为全屏
            boolean added = addViewSafely(context, bubbleModelPromptDialog = new BubbleModelPromptDialog(context, callback), createFullScreenLayoutParams(context));
            if(!added)
                bubbleModelPromptDialog = null;
        } catch (Exception e) {
        }
    }

    /**
     * Catches any Exception. clear and the alert's own handlers can both reach it; the inner
     * recheck keeps the two from detaching the view twice.
     */
    public final void removeAlertDialog(Context context) {
        if(alertDialogView!=null){
            synchronized (lock) {
                if (alertDialogView != null) {
                    try {
                        getWindowManager(context).removeView(alertDialogView);
                    } catch (Exception e) {
                    } finally {
                        alertDialogView = null;
                    }
                }
            }
        }
    }

    /**
     * Reached from BubblePromptCallback on confirm or cancel, from showBubbleModelPrompt and from
     * clear. Once the field is null, further calls return at once.
     */
    public final void removeBubbleModelPrompt(Context context) {
        if(bubbleModelPromptDialog!=null){
            synchronized (lock) {
                if (bubbleModelPromptDialog != null) {
                    try {
                        getWindowManager(context).removeView(bubbleModelPromptDialog);
                    } catch (IllegalArgumentException e) {
                    } finally {
                        bubbleModelPromptDialog = null;
                    }
                }
            }
        }
    }

    /**
     * Catches any Exception, so even an unexpected failure only clears the field.
     */
    public final void removeBottomLanguageSelect(Context context) {
        synchronized (lock) {
            if (bottomLanguageSelectView != null) {
                try {
                    getWindowManager(context).removeView(bottomLanguageSelectView);
                } catch (Exception e) {
                } finally {
                    bottomLanguageSelectView = null;
                }
            }
        }
    }

    /**
     * Catches only IllegalArgumentException. Any other exception propagates after the finally has
     * cleared the field.
     */
    public final void removeCropResult(Context context) {
        synchronized (lock) {
            if (cropResultView != null) {
                try {
                    getWindowManager(context).removeView(cropResultView);
                } catch (IllegalArgumentException e) {
                } finally {
                    cropResultView = null;
                }
            }
        }
    }

    //删除下载弹窗
    public final void removeDownloadDialog(Context context){
        // Checked outside and inside the lock, like the other dialog removals. Any Exception from
        // removeView is swallowed.
        if(downloadDialogView!=null){
            synchronized (lock) {
                if (downloadDialogView != null) {
                    try {
                        getWindowManager(context).removeView(downloadDialogView);
                    } catch (Exception e) {
                    } finally {
                        downloadDialogView = null;
                    }
                }
            }
        }
    }

    /**
     * Called by onTesscDialogDismissed and by clear. A second call returns at once because the
     * field is already null.
     */
    public final void  removeDownloadTesscDialog(Context context){
        if(downloadTesscDialogView!=null){
            synchronized (lock) {
                if (downloadTesscDialogView != null) {
                    try {
                        getWindowManager(context).removeView(downloadTesscDialogView);
                    } catch (Exception e) {
                    } finally {
                        downloadTesscDialogView = null;
                    }
                }
            }
        }
    }

    /**
     * Same double-checked removal as the dialogs. Any Exception is swallowed and the field
     * cleared.
     */
    public final void removeResultSetting(Context context) {
        if(resultSettingView!=null){
            synchronized (lock) {
                if (resultSettingView != null) {
                    try {
                        getWindowManager(context).removeView(resultSettingView);
                    } catch (Exception e) {
                    } finally {
                        resultSettingView = null;
                    }
                }
            }
        }
    }

    /**
     * Takes the lock on every call, even when nothing is shown.
     */
    public final void removeResultOrdinary(Context context) {
        synchronized (lock) {
            if (resultOrdinaryView != null) {
                try {
                    getWindowManager(context).removeView(resultOrdinaryView);
                } catch (IllegalArgumentException e) {
                } finally {
                    resultOrdinaryView = null;
                }
            }
        }
    }
    /**
     * With a null context nothing is removed, and the field stays set until a later call passes a
     * context.
     */
    public final void removeAccessibilityEdittext(Context context) {
        if(accessibilityEdittextView!=null && context!=null){
            synchronized (lock) {
                if (accessibilityEdittextView != null) {
                    try {
                        getWindowManager(context).removeView(accessibilityEdittextView);
                    } catch (Exception e) {
                    } finally {
                        accessibilityEdittextView = null;
                    }
                }
            }
        }
    }

    /**
     * Needs a context, like the other accessibility panels; a null one leaves the field set.
     */
    public final void removeAccessibilityOrdinary(Context context) {
        if(accessibilityOrdinaryView!=null && context!=null){
            synchronized (lock) {
                if (accessibilityOrdinaryView != null) {
                    try {
                        getWindowManager(context).removeView(accessibilityOrdinaryView);
                    } catch (Exception e) {
                    } finally {
                        accessibilityOrdinaryView = null;
                    }
                }
            }
        }
    }
    /**
     * Same null-context rule as the other accessibility panels. Any Exception is swallowed.
     */
    public final void removeAccessibilitySimple(Context context) {
        if(accessibilitySimpleView!=null && context!=null){
            synchronized (lock) {
                if (accessibilitySimpleView != null) {
                    try {
                        getWindowManager(context).removeView(accessibilitySimpleView);
                    } catch (Exception e) {
                    } finally {
                        accessibilitySimpleView = null;
                    }
                }
            }
        }
    }

    /**
     * Also run by showOfflineModelPromptForFull before the service's prompt about the model.
     */
    public final void removeAccessibilityFullTranslation(Context context) {
        if(accessibilityFullTranslationView!=null && context!=null){
            synchronized (lock) {
                if (accessibilityFullTranslationView != null) {
                    try {
                        getWindowManager(context).removeView(accessibilityFullTranslationView);
                    } catch (Exception e) {
                    } finally {
                        accessibilityFullTranslationView = null;
                    }
                }
            }
        }
    }

    /**
     * Catches only IllegalArgumentException and clears the field in finally.
     */
    public final void removeSettingMain(Context context) {
        synchronized (lock) {
            if (settingMainView != null) {
                try {
                    getWindowManager(context).removeView(settingMainView);
                } catch (IllegalArgumentException e) {
                } finally {
                    settingMainView = null;
                }
            }
        }
    }

    // ==================== WindowManager 视图移除方法 ====================


    public final void removeComicSetting(Context context) {
        // Same single-lock pattern as removeSettingMain.
        synchronized (lock) {
            if (comicSettingView != null) {
                try {
                    getWindowManager(context).removeView(comicSettingView);
                } catch (IllegalArgumentException e) {
                } finally {
                    comicSettingView = null;
                }
            }
        }
    }

    /**
     * Clearing this field lets showSpeedSetting create a new panel.
     */
    public final void removeSpeedSetting(Context context) {
        synchronized (lock) {
            if (speedSettingView != null) {
                try {
                    getWindowManager(context).removeView(speedSettingView);
                } catch (IllegalArgumentException e) {
                } finally {
                    speedSettingView = null;
                }
            }
        }
    }

    /**
     * Catches only IllegalArgumentException; the field is cleared either way.
     */
    public final void removeQuickTriggerSetting(Context context) {
        synchronized (lock) {
            if (quickTriggerSettingView != null) {
                try {
                    getWindowManager(context).removeView(quickTriggerSettingView);
                } catch (IllegalArgumentException e) {
                } finally {
                    quickTriggerSettingView = null;
                }
            }
        }
    }

    /**
     * Run with removeAreaResult by onAreaDragStart, so both disappear before a new area is chosen.
     * A null context skips removal.
     */
    public final void removeAreaProgressBar(Context context) {
        if(areaProgressBarView!=null && context!=null){
            synchronized (lock) {
                if (areaProgressBarView != null) {
                    try {
                        getWindowManager(context).removeView(areaProgressBarView);
                    } catch (Exception e) {
                    } finally {
                        areaProgressBarView = null;
                    }
                }
            }
        }
    }
    /**
     * A null context skips removal. Any Exception is swallowed and the field cleared.
     */
    public final void removeAreaResult(Context context) {
        if(areaResultView!=null && context!=null){
            synchronized (lock) {
                if (areaResultView != null) {
                    try {
                        getWindowManager(context).removeView(areaResultView);
                    } catch (Exception e) {
                    } finally {
                        areaResultView = null;
                    }
                }
            }
        }
    }
    /**
     * Unlike the other removals, this one clears the field only after removeView succeeds. If
     * removeView throws, the reference stays and the next call tries again.
     */
    public final void removeSelectionOverlay(Context context) {
        try {
            if (selectionOverlayView == null) {
                return;
            }
            synchronized (lock) {
                if (selectionOverlayView != null) {
                    getWindowManager(context).removeView(selectionOverlayView);
                    selectionOverlayView = null;
                }
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * Window geometry is stored separately for portrait and landscape. This method reads the
     * geometry for the current orientation and hands the same orientation and screen size to the
     * move and resize listeners.
     */
    public final void showStoryResult(Context context, StoryResultView.StoryResultCallback callback) {
        // 先移除已存在的Story结果浮窗
        removeStoryResult(context);

        // 获取屏幕 尺寸
        Display display = getWindowManager(context).getDefaultDisplay();
        // getRealSize includes the system bars, so the percentages below apply to the full
        // display.
        Point size = new Point();
        display.getRealSize(size);
        int screenWidth = size.x;
        int screenHeight = size.y;

        // 判断是否为竖屏
        boolean isPortrait = context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;

        // 获取上次保存的位置和大小（如果有）
        PreferenceStore2 preferenceStore = PreferenceStore2.getInstance(context);
        int savedX, savedY, savedWidth, savedHeight;

        // Landscape example on a 2400 by 1080 screen: width 1200, height 648, x (2400 - 1200) / 2
        // = 600, y (1080 - 648) / 4 = 108. Portrait works the same way with 90% and 45%.
        if (isPortrait) {
            // 竖屏默认：宽度占屏的90%，高度占45%
            int defaultWidth = (int) (screenWidth * 0.9f);
            int defaultHeight = (int) (screenHeight * 0.45f);
            int defaultX = (screenWidth - defaultWidth) / 2; // 横向居中
            int defaultY = (screenHeight - defaultHeight) / 4; // 上方留出剩余高度的 1/4

            // 读取上次保存的值，如果没有则使用默认值
            savedX = preferenceStore.getInt("FH_STORY_RESULT_X_PORTRAIT", defaultX);
            savedY = preferenceStore.getInt("FH_STORY_RESULT_Y_PORTRAIT", defaultY);
            savedWidth = preferenceStore.getInt("FH_STORY_RESULT_WIDTH_PORTRAIT", defaultWidth);
            savedHeight = preferenceStore.getInt("FH_STORY_RESULT_HEIGHT_PORTRAIT", defaultHeight);
        } else {
            // 横屏默认：宽度占屏的50%，高度占60%
            int defaultWidth = (int) (screenWidth * 0.5f);
            int defaultHeight = (int) (screenHeight * 0.6f);
            int defaultX = (screenWidth - defaultWidth) / 2; // 横向居中
            int defaultY = (screenHeight - defaultHeight) / 4; // 上方留出剩余高度的 1/4

            // 读取上次保存的值，如果没有则使用默认值
            savedX = preferenceStore.getInt("FH_STORY_RESULT_X_LANDSCAPE", defaultX);
            savedY = preferenceStore.getInt("FH_STORY_RESULT_Y_LANDSCAPE", defaultY);
            savedWidth = preferenceStore.getInt("FH_STORY_RESULT_WIDTH_LANDSCAPE", defaultWidth);
            savedHeight = preferenceStore.getInt("FH_STORY_RESULT_HEIGHT_LANDSCAPE", defaultHeight);
        }

        // 确保窗口大小不超过屏幕
        int windowWidth = Math.max(200, Math.min(savedWidth, screenWidth));
        int windowHeight = Math.max(150, Math.min(savedHeight, screenHeight));

        // 窗口位置调整
        int windowX = Dispatcher.clamp(screenWidth, windowWidth, savedX, 0);
        int windowY = Dispatcher.clamp(screenHeight, windowHeight, savedY, 0);

        // 创建 Story浮窗布局参数
        storyResultParams = createOverlayLayoutParams(windowWidth, windowHeight, windowX, windowY);
        storyResultParams.windowAnimations = 0;
        // storyResultParams is assigned before the add, so that on failure both fields are reset
        // together and neither is left half-set.
        boolean added = addViewSafely(context,storyResultView=new StoryResultView(context, callback),storyResultParams);
        if(!added){
            storyResultView = null;
            storyResultParams = null;
            return;
        }
        // 设置拖拽和调整大小功能
        StoryResultView storyResultView = this.storyResultView;
        if(storyResultView!=null) {
            View dragHandle = storyResultView.getDragHandle();
            if (dragHandle != null) {
                // The move listener goes on the drag handle and the resize listener on the resize
                // handle. Both receive this manager, the orientation and the screen size measured
                // above.
                dragHandle.setOnTouchListener(new FloatViewMoveListener(this,context, isPortrait, screenWidth, screenHeight));
            }
        }

        storyResultView = this.storyResultView;
        if(storyResultView!=null) {
            View resizeHandle = storyResultView.getResizeHandle();
            if (resizeHandle != null) {
                resizeHandle.setOnTouchListener(new FloatViewDragListener(this,context, isPortrait, screenWidth, screenHeight));
            }
        }
    }

    /** 移除对话结果浮窗 */
    public final void removeConversationResult(Context context) {
        // Catches any Exception. ConversationResultListener.onClose calls this with the context it
        // was built with.
        if (conversationResultView != null) {
            synchronized (lock) {
                if (conversationResultView != null) {
                    try {
                        getWindowManager(context).removeView(conversationResultView);
                    } catch (Exception e) {
                    } finally {
                        conversationResultView = null;
                    }
                }
            }
        }
    }

    //删除Story界面浮窗
    public final void removeStoryResult(Context context) {
        // Both fields are cleared even when removeView throws, so the next showStoryResult, which
        // calls this first, begins with both null. No lock is taken here.
        if(storyResultView!=null) {
            try {
                getWindowManager(context).removeView(storyResultView);
            }catch (Exception e){
            }
            storyResultView = null;
            storyResultParams = null;
        }
    }

    public final void removeCommonSetting(Context context) {
        // The context is checked before the lock and the field inside it. A null context leaves
        // the view attached.
        if (context!=null) {
            synchronized (lock) {
                if (commonSettingView != null) {
                    try {
                        getWindowManager(context).removeView(commonSettingView);
                    } catch (IllegalArgumentException e) {
                    } finally {
                        commonSettingView = null;
                    }
                }
            }
        }
    }

    /**
     * The instance comes from the application context. The first caller's context decides what is
     * cached and later contexts are ignored; a null context throws only while nothing is cached.
     */
    public final WindowManager getWindowManager(Context context){
        if(windowManager==null){
            windowManager = (WindowManager) context.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        }
        return windowManager;
    }

    /**
     * 清理管理器状态，移除所有浮窗
     */
    public final void clear(Context context) {
        // The calls share one try, so a throw from any of them skips the calls after it; most
        // removals already swallow window-manager errors themselves. The close view goes through
        // removeCloseViewIfShown, which after a successful detach keeps closeView and closeParams
        // set.
        if(context!=null) {
            try {
                removeTips(context);
                removeToast(context);
                removeClipboardIndicator(context);
                removeCommonSetting(context);
                removeCropResult(context);
                removeBottomLanguageSelect(context);
                removeTextInput(context);
                removeFloatSetting(context);
                removeQuickTriggerSetting(context);
                removeResultOrdinary(context);
                removeSettingMain(context);
                removeAreaScreenSetting(context);
                removeAreaSetting(context);
                removeReadingSetting(context);
                removeComicSetting(context);
                removeStorySetting(context);
                removeSelectLocation(context);
                removeResultSetting(context);
                removeDownloadDialog(context);
                removeDownloadTesscDialog(context);
                removeAlertDialog(context);
                removeUsageLimitDialog(context);
                removeBubbleModelPrompt(context);
                removeResultDialog(context);
                removeAreaSelectLocation(context);
                removeTranslationView(context);
                removeCloseViewIfShown(context);
                removeSelectionOverlay(context);
                removeAccessibilitySimple(context);
                removeAccessibilityOrdinary(context);
                removeAreaResult(context);
                removeAreaProgressBar(context);
                removeAccessibilityEdittext(context);
                removeAccessibilityFullTranslation(context);
                removeConversationResult(context);
                removeStoryResult(context);
            } catch (Throwable e) {
            }
        }
    }

    /**
     * 移除关闭视图并重置状态
     */
    public final void removeCloseView(Context context) {
        // removeView is attempted only when the view is marked attached. The view, its parameters
        // and the flag are reset in every case, so afterwards nothing refers to the old close
        // view.
        synchronized (lock) {
            if (closeView != null) {
                if (closeViewAttached) {
                    try {
                        getWindowManager(context).removeView(closeView);
                    } catch (Exception ignored) {
                    }
                }
                closeView = null;
                closeParams = null;
                closeViewAttached = false;
            }
        }
    }

    /**
     * 移除翻译视图并释放资源
     */
    public final void removeTranslationView(Context context) {
        // ViewAttacher.beforeRemove runs while the view is still in its window. release runs in
        // finally with its own try, so the field is cleared even if detaching or releasing throws.
        if(translationView!=null){
            synchronized (lock) {
                if (translationView != null) {
                    try {
                        ViewManager windowManager = getWindowManager(context);
                        ViewAttacher.beforeRemove(translationView);
                        windowManager.removeView(translationView);
                    } catch (Exception e) {
                        e.getMessage();
                    } finally {
                        try {
                            translationView.release();
                        } catch (Exception e) {
                        }
                        translationView = null;
                    }
                }
            }
        }
    }

    /**
     * Catches only IllegalArgumentException and clears the field in finally.
     */
    public final void removeAreaSetting(Context context){
        synchronized (lock) {
            if (areaSettingView != null) {
                try {
                    getWindowManager(context).removeView(areaSettingView);
                } catch (IllegalArgumentException e) {
                } finally {
                    areaSettingView = null;
                }
            }
        }
    }


    /**
     * 移除阅读设置浮窗
     */
    public final void removeReadingSetting(Context context) {
        // Same removal pattern; another exception propagates only after the field is cleared.
        synchronized (lock) {
            if (readingSettingView != null) {
                try {
                    getWindowManager(context).removeView(readingSettingView);
                } catch (IllegalArgumentException e) {
                } finally {
                    readingSettingView = null;
                }
            }
        }
    }
    /**
     * Takes the lock on every call and clears the field whether or not removeView succeeds.
     */
    public final void removeStorySetting(Context context) {
        synchronized (lock) {
            if (storySettingView != null) {
                try {
                    getWindowManager(context).removeView(storySettingView);
                } catch (IllegalArgumentException e) {
                } finally {
                    storySettingView = null;
                }
            }
        }
    }

    /**
     * 移除区域全屏设置页
     */
    public final void removeAreaScreenSetting(Context context) {
        // Catches only IllegalArgumentException; the field is cleared in finally.
        synchronized (lock) {
            if (areaScreenSettingView != null) {
                try {
                    getWindowManager(context).removeView(areaScreenSettingView);
                } catch (IllegalArgumentException e) {
                } finally {
                    areaScreenSettingView = null;
                }
            }
        }
    }

    /**
     * 移除区域选点浮窗
     */
    public final void removeAreaSelectLocation(Context context) {
        // Checked before and inside the lock; any Exception from removeView is swallowed.
        if(areaSelectLocationView!=null) {
            synchronized (lock) {
                if (areaSelectLocationView != null) {
                    try {
                        getWindowManager(context).removeView(areaSelectLocationView);
                    } catch (Exception e) {
                    } finally {
                        areaSelectLocationView = null;
                    }
                }
            }
        }
    }

    /**
     * 若关闭视图已挂载，则从 WindowManager 移除
     */
    public final void removeCloseViewIfShown(Context context) {
        // The flag is volatile, so the unlocked check sees the latest write, and the lock
        // re-checks it together with the view. A successful detach clears only the flag and keeps
        // closeView and closeParams set. A failed detach drops all three.
        if (closeViewAttached) {
            synchronized (lock) {
                if (!closeViewAttached || closeView == null) {
                    // 状态不一致时确保属性复位
                    closeViewAttached = false;
                    return;
                }
                try {
                    getWindowManager(context).removeView(closeView);
                    closeViewAttached = false;
                } catch (IllegalArgumentException e) {
                    //移除失败时复位状态
                    closeView = null;
                    closeParams = null;
                    closeViewAttached = false;
                } catch (Exception e) {
                    e.getMessage();
                    //移除失败时复位状态
                    closeView = null;
                    closeParams = null;
                    closeViewAttached = false;
                }
            }
        }
    }

    public final void removeClipboardIndicator(Context context) {
        synchronized (lock) {
            ClipboardIndicatorView indicatorView = this.clipboardIndicatorView;
            if (indicatorView != null) {
                try {
                    // The pending hide callback is cancelled first, so it cannot run after the
                    // indicator has left the window.
                    indicatorView.handler.removeCallbacks(indicatorView.hideRunnable);
                    getWindowManager(context).removeView(this.clipboardIndicatorView);
                } catch (IllegalArgumentException e) {
                } finally {
                    this.clipboardIndicatorView = null;
                }
            }
        }
    }

    /** Size of the conversation result window, kept so it reopens at the size the service chose. */
    public int conversationWidth;
    public int conversationHeight;

    /**
     * After a rotation the full-screen overlays still have the old screen size: give every
     * attached one the new size, so selection, tips and dialogs cover the whole screen again.
     */
    public final void onLayoutChanged(Context context) {
        int width = WindowInsetsUtils.getScreenWidth(context);
        int height = WindowInsetsUtils.getScreenHeight(context);
        // Only these six overlays are considered. Others, such as the toast, alert or bubble
        // prompt, keep the size they were created with.
        View[] views = {selectionOverlayView, areaSelectLocationView, tipsView, usageLimitDialogView,
                downloadDialogView, speedSettingView};
        synchronized (lock) {
            for (View view : views) {
                // A field that is set for a view not attached to a window is skipped.
                if (view != null && view.isAttachedToWindow()
                        && view.getLayoutParams() instanceof WindowManager.LayoutParams) {
                    // Example after rotating to a 2400 by 1080 landscape screen: a 1080 by 2400
                    // overlay has larger side 2400 >= 2400 and becomes 2400 by 1080. A 972 by 1080
                    // panel has larger side 1080 < 2400 and is left alone. MATCH_PARENT (-1) and
                    // WRAP_CONTENT (-2) fail the positive-size test.
                    WindowManager.LayoutParams params = (WindowManager.LayoutParams) view.getLayoutParams();
                    // Only views laid over the whole screen follow it; smaller windows keep their size.
                    if (params.width > 0 && params.height > 0 && (params.width != width || params.height != height)
                            && Math.max(params.width, params.height) >= Math.max(width, height)) {
                        params.width = width;
                        params.height = height;
                        // params is the view's own object, so its width and height change even if
                        // updateViewLayout fails and returns false.
                        updateViewLayout(getWindowManager(context), view, params);
                    }
                }
            }
        }
    }

    /** A new area is being dragged: the result and progress of the previous area go away. */
    public final void onAreaDragStart(Context context) {
        // Each removal does nothing when its view is not shown.
        removeAreaResult(context);
        removeAreaProgressBar(context);
    }

    /** The OCR language download dialog was closed by its own buttons. */
    public final void onTesscDialogDismissed(Context context) {
        removeDownloadTesscDialog(context);
    }

    /**
     * The on-device model for the languages of the edit-text translation is missing: the edit-text
     * panel closes so the service's alert about the model is not hidden behind it.
     */
    public final void showOfflineModelPrompt(Context context) {
        removeAccessibilityEdittext(context);
    }

    /** Same for the full-screen accessibility translation. */
    public final void showOfflineModelPromptForFull(Context context) {
        removeAccessibilityFullTranslation(context);
    }
}
