/*
 * Opens the floating settings panels through FloatViewManager. Each show method removes any
 * existing panel of that kind and builds a new view with a listener that points back here. It
 * stores the view in the manager's field, then adds it with full-screen layout params through
 * addViewSafely, and clears the field again if adding fails. The panels lead into one another: the
 * area and comic panels open the bottom language selector, the comic panel can open result
 * settings, and result settings opens a color picker or the app's settings activity. Every view
 * and window call uses the application context taken in the constructor.
 */
package com.mg.translation.service;

import android.content.Context;
import android.view.LayoutInflater;

import com.mg.translation.floatview.AreaSettingView;
import com.mg.translation.floatview.BottomLanguageSelectView;
import com.mg.translation.floatview.ComicModelPromptCallback;
import com.mg.translation.floatview.ComicSettingView;
import com.mg.translation.floatview.FloatOptionSelectView;
import com.mg.translation.floatview.FloatViewManager;
import com.mg.translation.floatview.QuickTriggerSettingView;
import com.mg.translation.floatview.ResultSettingView;
import com.mg.translation.floatview.SettingMainView;

import unnamed.AppHelper;
import androidx.databinding.DataBindingUtil;
import unnamed.ClickHandler10;
import unnamed.ColorSettingListener;
import unnamed.DispatchClickListener;
import unnamed.FeedbackClickListener2;
import unnamed.FeedbackClickListener3;
import unnamed.FloatingSettingsBinding;
import unnamed.LayoutRes;
import unnamed.StringResources;
import unnamed.ViewAttacher;

/**
 * 浮窗打开器
 * <p>
 * 封装各设置浮窗的打开逻辑（语言选择、翻译区设置、结果样式等弹窗）。
 * <p>
 * 持有 Context 用于创建 View 和 WindowManager 调用（addView/removeView）。
 *
 * @see UnifiedCaptureService
 */
public final class FloatWindowOpener {

    /**
     * The application context is used to build every panel view and for each window add and remove
     * call.
     */
    public final Context appContext;
    public final FloatViewManager floatManager;
    public final ViewSettingCallback callback;

    /**
     * 设置弹窗操作回调接口。
     *
     * @see UnifiedCaptureService
     */
    public interface ViewSettingCallback {
        void onShowError(int status, String message);
    }

    /** The main setting panel's way back to this opener (SettingMainView.listener). */
    public static final class SettingListener {
        /**
         * Lets the main panel's handlers reach this opener's show methods.
         */
        public final FloatWindowOpener outer;

        public SettingListener(FloatWindowOpener outer) {
            this.outer = outer;
        }
    }

    /** The float and quick-trigger setting panels' way back to this opener. */
    public static final class SettingHandler {
        public final FloatWindowOpener outer;

        public SettingHandler(FloatWindowOpener outer) {
            this.outer = outer;
        }
    }

    public FloatWindowOpener(Context context, FloatViewManager floatManager,
                             ViewSettingCallback callback) {
        this.appContext = context.getApplicationContext();
        this.floatManager = floatManager;
        this.callback = callback;
    }

    /** 显示全屏区域设置浮窗，点击选择源/目标语言时弹出语言选择 */
    public void showAreaSetting(boolean isScreenshotMode) {
        // The callbacks capture isScreenshotMode, so a panel reopened after a layout change keeps
        // the same mode.
        AreaSettingView.Listener listener = new AreaSettingView.Listener() {
            @Override
            public void onLanguageSelectRequested(int currentIndex, String currentCode, String ocrCode, boolean isSource) {
                // The area panel opens the selector with darkBackground true; the comic panel
                // passes false.
                showBottomLanguageSelect(isSource, 0, currentCode, ocrCode, currentIndex, true);
            }
            @Override
            public void onToastRequested(String message) {
                floatManager.showToast(appContext, message);
            }
            @Override
            public void onLayoutChanged() {
                // The panel is shown again at the new screen size.
                showAreaSetting(isScreenshotMode);
            }
        };
        // Removing the old panel first keeps at most one area panel in the window before the
        // manager's field is replaced.
        floatManager.removeAreaSetting(appContext);
        floatManager.areaSettingView = new AreaSettingView(appContext,
                isScreenshotMode, listener);
        var params = FloatViewManager.createFullScreenLayoutParams(appContext);
        // On failure the field is cleared, so the manager holds no reference to a view that is not
        // in the window.
        if (floatManager.addViewSafely(appContext, floatManager.areaSettingView, params)) {
            ViewAttacher.attach(floatManager.areaSettingView);
        } else {
            floatManager.areaSettingView = null;
        }
    }

    /** 显示漫画模式设置浮窗，点击选择语言时弹出语言选择 */
    public void showComicSetting() {
        ComicSettingView.SettingListener listener =
                new ComicSettingView.SettingListener() {
            @Override
            public void onLanguageSelectRequested(int currentIndex, String currentCode, String currentOcrCode,
                                                  boolean isSource) {
                showBottomLanguageSelect(isSource, 0, currentCode, currentOcrCode, currentIndex, false);
            }
            @Override
            public void onToastRequested(String message) {
                floatManager.showToast(appContext, message);
            }
            @Override
            public void onLayoutChanged() {
                // Unlike the area panel, a layout change closes the comic panel instead of showing
                // it again.
                floatManager.removeComicSetting(appContext);
            }
            @Override
            public void onModelPromptRequested(ComicModelPromptCallback callback) {
                floatManager.showBubbleModelPrompt(appContext, callback);
            }
            @Override
            public void onResultSettingRequested() {
                showResultSetting();
            }
        };
        floatManager.removeComicSetting(appContext);
        floatManager.comicSettingView = new ComicSettingView(appContext, listener);
        var params = FloatViewManager.createFullScreenLayoutParams(appContext);
        if (!floatManager.addViewSafely(appContext, floatManager.comicSettingView, params)) {
            floatManager.comicSettingView = null;
        }
    }

    /** 显示设置主面板，绑定布局与各入口的点击事件 */
    public void showSettingMain() {
        SettingListener listener = new SettingListener(this);
        floatManager.removeSettingMain(appContext);
        SettingMainView view = new SettingMainView(appContext);
        // The listener is set before inflation and click wiring, so the row handlers can reach
        // this opener.
        view.listener = listener;
        // The mapper builds FloatingSettingsBinding for this layout: a close button and one row per
        // setting panel.
        FloatingSettingsBinding binding = (FloatingSettingsBinding) DataBindingUtil.inflate(
                (LayoutInflater) view.appContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE),
                LayoutRes.translation_setting_main_view, view, true, null);
        // The layout was inflated with attachToParent true, so it is already a child of view; the
        // binding must be stored before the next lines read view.binding.
        view.binding = binding;
        // Every click handler is set before the view is added, so the panel responds as soon as it
        // appears.
        view.binding.closeBtn.setOnClickListener(new DispatchClickListener(view, 18));
        view.binding.commonSetting.setOnClickListener(new ClickHandler10(view, 10));
        view.binding.areaSetting.setOnClickListener(new FeedbackClickListener2(view, 10));
        view.binding.resultSetting.setOnClickListener(new FeedbackClickListener3(view, 9));
        // The field is set before the add attempt and cleared if the add fails.
        floatManager.settingMainView = view;
        var params = FloatViewManager.createFullScreenLayoutParams(appContext);
        if (floatManager.addViewSafely(appContext, view, params)) {
            ViewAttacher.attach(floatManager.settingMainView);
        } else {
            floatManager.settingMainView = null;
        }
    }

    /** Every float panel closes and the app's settings screen opens over the other app. */
    public void openSettings() {
        // All panels are closed first, so nothing floats over the settings screen.
        floatManager.clear(appContext);
        try {
            android.content.Intent intent = new android.content.Intent(
                    com.mg.translation.utils.TranslationUtils.getSettingActivity(appContext));
            // setPackage limits the intent to this app, and FLAG_ACTIVITY_NEW_TASK is needed to
            // start an activity from a non-Activity context.
            intent.setPackage(appContext.getPackageName());
            intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
            appContext.startActivity(intent);
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /** 显示结果文字设置浮窗，点击颜色项时弹出颜色选择 */
    public void showResultSetting() {
        ResultSettingView.Listener listener = new ResultSettingView.Listener() {
            @Override
            public void onOpenSettingsRequested() {
                openSettings();
            }

            @Override
            public void onColorSelectRequested(int type) {
                // colorNames and colorValues are parallel arrays: index i names colorValues[i],
                // and ColorSettingListener gets the value array to turn a chosen index into a
                // color.
                String[] colorNames = {"White", "Black", "Red", "Blue", "Green",
                        "Yellow", "Orange", "Purple", "Cyan", "Gray"};
                int[] colorValues = {0xFFFFFFFF, 0xFF000000, 0xFFFF0000, 0xFF0000FF,
                        0xFF00AA00, 0xFFFFFF00, 0xFFFF8800, 0xFF9900CC,
                        0xFF00CCCC, 0xFF888888};

                final Context context = appContext;
                final int selIdx;
                {
                    int currentColor;
                    // type 1 edits the text color; any other type edits the background color.
                    if (type == 1) {
                        currentColor = AppHelper.getTextColor(context);
                    } else {
                        currentColor = AppHelper.getBackgroundColor(context);
                    }
                    int selIdx1 = -1;
                    // Matching is on the exact ARGB value, so a stored color that is not in the
                    // list leaves the index at -1, which is passed on as selectedIndex.
                    for (int i = 0; i < colorValues.length; i++) {
                        if (colorValues[i] == currentColor) { selIdx1 = i; break; }
                    }
                    selIdx = selIdx1;


                    // The same type value picks the dialog title, so the title and the color being
                    // edited always agree.
                    int titleRes = type == 1 ? StringResources.result_text_color_str
                            : StringResources.result_text_background_color_str;
                    FloatOptionSelectView selectView = new FloatOptionSelectView(context);
                    selectView.setTitle(titleRes);
                    selectView.options = colorNames;
                    selectView.selectedIndex = selIdx;
                    selectView.listener = new ColorSettingListener(FloatWindowOpener.this, colorValues, type);
                    selectView.show();
                }
            }
        };
        // An existing panel is removed directly through the WindowManager; the finally block
        // clears the field even when removeView throws.
        if (floatManager.resultSettingView != null) {
            try {
                floatManager.getWindowManager(appContext).removeView(floatManager.resultSettingView);
            } catch (Exception e) {
                // 视图可能已不在窗口中，忽略
            } finally {
                floatManager.resultSettingView = null;
            }
        }
        // The field is always null here, so the check passes. The new view is assigned inside the
        // argument, so it is stored before the add and cleared again if the add fails.
        if (floatManager.resultSettingView == null && !floatManager.addViewSafely(appContext,
                floatManager.resultSettingView = new ResultSettingView(appContext, listener),
                FloatViewManager.createFullScreenLayoutParams(appContext))) {
            floatManager.resultSettingView = null;
        }
    }

    /** 显示底部语言选择浮窗，支持源/目标选择 */
    public void showBottomLanguageSelect(boolean isSource, int currentIndex, String currentCode,
												  String currentOcrCode, int backgroundColor, boolean darkBackground) {
        // The instance initializer sets the inherited opener field, which lets the selector call
        // back into this opener.
        var listener = new BottomLanguageSelectView.SelectionListener() {
            { opener = FloatWindowOpener.this; }
        };
        floatManager.removeBottomLanguageSelect(appContext);
        floatManager.bottomLanguageSelectView = new BottomLanguageSelectView(appContext,
                isSource, backgroundColor, currentIndex, currentCode, currentOcrCode, darkBackground,
                listener);
        // Unlike the other panels, the language selector uses createFullscreenParams.
        var params = FloatViewManager.createFullscreenParams(appContext);
        if (!floatManager.addViewSafely(appContext, floatManager.bottomLanguageSelectView, params)) {
            floatManager.bottomLanguageSelectView = null;
        }
    }

    /** 显示字幕设置浮窗：字幕结果沿用结果文字样式，打开结果样式设置 */
    public void showSubtitleSetting() {
        // Subtitles use the result text style, so this opens the same result settings panel.
        showResultSetting();
    }

    /** 显示快捷触发设置浮窗 */
    public void showQuickTriggerSetting() {
        floatManager.removeQuickTriggerSetting(appContext);
        // The listener chain QuickTriggerListener, then SettingHandler, leads back to this opener.
        floatManager.quickTriggerSettingView = new QuickTriggerSettingView(appContext,
                new QuickTriggerListener(new SettingHandler(this)));
        var params = FloatViewManager.createFullScreenLayoutParams(appContext);
        if (!floatManager.addViewSafely(appContext, floatManager.quickTriggerSettingView, params)) {
            floatManager.quickTriggerSettingView = null;
        }
    }
}
