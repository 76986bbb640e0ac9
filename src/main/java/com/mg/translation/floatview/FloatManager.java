package com.mg.translation.floatview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.mg.translation.ocr.vo.OcrResultVO;
import com.mg.translation.utils.SubtitleConfig;
import com.mg.translation.vo.CaptureVO;

import java.util.ArrayList;
import java.util.List;

import unnamed.WindowInsetsUtils;

/**
 * Floating windows of CaptureService: the menus, tips, dialogs and result views it opens over other
 * apps. Each view has one field; a show method replaces the view already shown in that field, and
 * each dismiss/hide method removes it under {@link #lock} and clears the field, like the remove
 * methods of FloatViewManager. All calls come from the service's main thread.
 */
public class FloatManager extends FloatViewManager {

    /** Subtitle / auto-translate result bar at the bottom of the screen (showResult). */
    public TextView resultBar;

    public FullScreenResultView fullScreenResultView;
    public OcrEditView ocrEditView;
    public ResultFloatView resultFloatView;
    public ResultDialog resultDialog;

    public SubtitleMenu subtitleMenu;
    public ScreenMenu screenMenu;
    public GalleryMenu galleryMenu;
    public AdMenu adMenu;
    public SettingsDialog settingsDialog;
    public AdDialog adDialog;

    public TipView tipView;
    public LanguageDownloadDialog languageDownloadDialog;
    public LanguagePackDialog languagePackDialog;

    public RegionOverlay regionOverlay;
    /** Border around the area being recognised (showRegionSelect); also the region-mode flag. */
    public View areaFrame;
    public RegionTranslate regionTranslate;
    public AutoAreaView autoAreaView;
    public FloatToggle floatToggle;
    public TextTranslate textTranslate;
    public VoiceTranslate voiceTranslate;

    /** Views hidden by hideOverlay; restoreFloat shows them again. */
    public final List<View> hiddenViews = new ArrayList<>();

    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    // ==================== 布局参数 ====================

    /**
     * Full screen and focusable: the dialogs close on the back key (dispatchKeyEvent), their edit
     * fields get the soft keyboard, and a focused window may read the clipboard on Android 10+.
     */
    public static WindowManager.LayoutParams createDialogLayoutParams(Context context) {
        return createFocusableParams(WindowInsetsUtils.getScreenWidth(context),
                WindowInsetsUtils.getScreenHeight(context), 0, 0, false);
    }

    /** Full screen but touches pass through, so the app below and the float button stay usable. */
    public static WindowManager.LayoutParams createPassThroughLayoutParams(Context context) {
        WindowManager.LayoutParams layoutParams = createFullScreenLayoutParams(context);
        layoutParams.flags |= WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE;
        return layoutParams;
    }

    /** The result bar: full width, as tall as its text, at the bottom, never taking touches. */
    public static WindowManager.LayoutParams createResultBarLayoutParams() {
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        layoutParams.format = PixelFormat.TRANSLUCENT;
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE |
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE |
                WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.BOTTOM;
        return layoutParams;
    }

    /** Removes one view from the window under lock (a view that is not attached is ignored); null, for the field that held it. */
    public final <T extends View> T detach(Context context, T view) {
        synchronized (lock) {
            if (view == null) {
                return null;
            }
            hiddenViews.remove(view);
            try {
                getWindowManager(context).removeView(view);
            } catch (Exception e) {
            }
            return null;
        }
    }

    /** The view once it is on screen, else null (no overlay permission or no window manager). */
    public final <T extends View> T attach(Context context, T view, WindowManager.LayoutParams params) {
        return addViewSafely(context, view, params) ? view : null;
    }

    // ==================== 字幕 / 自动翻译结果条 ====================

    /**
     * Shows the text in the result bar, creating the bar on first use. onShown runs once the text
     * is on screen (or at once when the bar cannot be added), so the caller can take the next frame.
     */
    public final void showResult(Context context, String text, Runnable onShown) {
        TextView bar = resultBar;
        if (bar == null) {
            bar = new TextView(context);
            bar.setTextColor(Color.WHITE);
            bar.setBackgroundColor(0xB3000000);
            bar.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            bar.setGravity(Gravity.CENTER);
            int padding = (int) (8 * context.getResources().getDisplayMetrics().density);
            bar.setPadding(padding, padding, padding, padding);
            if (!addViewSafely(context, bar, createResultBarLayoutParams())) {
                if (onShown != null) {
                    onShown.run();
                }
                return;
            }
            resultBar = bar;
        }
        bar.setText(text);
        // A bar hidden by a long press (hideSubtitleBar) or a move of the button (hideOverlay)
        // comes back with the next result.
        hiddenViews.remove(bar);
        bar.setVisibility(View.VISIBLE);
        if (onShown != null) {
            bar.post(onShown);
        }
    }

    public final void hideResult(Context context) {
        resultBar = detach(context, resultBar);
    }

    /** Hides the bar without ending subtitle mode; the next result shows it again. */
    public final void hideSubtitleBar(Context context) {
        if (resultBar != null) {
            resultBar.setVisibility(View.GONE);
        }
    }

    // ==================== 结果视图 ====================

    public final void showOcrResults(Context context, List<OcrResultVO> results, Bitmap bitmap, CaptureVO captureVO,
                                     String country, FullScreenResultView.OnFullScreenListener listener) {
        hideFullScreenResultView(context);
        fullScreenResultView = attach(context, new FullScreenResultView(context, results, bitmap, captureVO, country, listener), createDialogLayoutParams(context));
    }

    public final void hideFullScreenResultView(Context context) {
        fullScreenResultView = detach(context, fullScreenResultView);
    }

    public final void showOcrEditView(Context context, OcrResultVO item, OcrEditView.OnEditListener listener) {
        hideOcrEditView(context);
        ocrEditView = attach(context, new OcrEditView(context, item, listener), createDialogLayoutParams(context));
    }

    public final void hideOcrEditView(Context context) {
        ocrEditView = detach(context, ocrEditView);
    }

    public final void showTextResult(Context context, String text, String result, String inCountry, String outCountry,
                                     boolean autoMode, ResultFloatView.OnResultListener listener) {
        hideResultFloatView(context);
        resultFloatView = attach(context, new ResultFloatView(context, text, result, inCountry, outCountry, autoMode, listener), createDialogLayoutParams(context));
    }

    public final void hideResultFloatView(Context context) {
        resultFloatView = detach(context, resultFloatView);
    }

    public final void showResultDialog(Context context, boolean hasTitle, int level, int result, String old, String newValue,
                                       boolean closeable, ResultDialog.Listener listener) {
        clearLanguage(context);
        resultDialog = attach(context, new ResultDialog(context, hasTitle, level, result, old, newValue, closeable, listener), createDialogLayoutParams(context));
    }

    /** Closes the translate-result dialog (its Listener.onDestroy lands here). */
    public final void clearLanguage(Context context) {
        resultDialog = detach(context, resultDialog);
    }

    /** Closes every result view: dialog, float result, full-screen result with its editor, region result. */
    public final void dismissResult(Context context) {
        clearLanguage(context);
        hideResultFloatView(context);
        hideOcrEditView(context);
        hideFullScreenResultView(context);
        dismissRegionHint(context);
    }

    // ==================== 菜单 ====================

    public final void showSubtitleMenu(Context context, SubtitleMenu.Listener listener) {
        hideSubtitleMenu(context);
        subtitleMenu = attach(context, new SubtitleMenu(context, listener), createDialogLayoutParams(context));
    }

    public final void hideSubtitleMenu(Context context) {
        subtitleMenu = detach(context, subtitleMenu);
    }

    public final void showScreenMenu(Context context, ScreenMenu.Listener listener) {
        screenMenu = detach(context, screenMenu);
        screenMenu = attach(context, new ScreenMenu(context, listener), createDialogLayoutParams(context));
    }

    public final void showGalleryMenu(Context context, GalleryMenu.Listener listener) {
        galleryMenu = detach(context, galleryMenu);
        galleryMenu = attach(context, new GalleryMenu(context, listener), createDialogLayoutParams(context));
    }

    /** Closes the screen menu and the gallery menu. */
    public final void dismissMenu(Context context) {
        screenMenu = detach(context, screenMenu);
        galleryMenu = detach(context, galleryMenu);
    }

    /** Closes every menu: screen, gallery and the more menu with its dialogs. */
    public final void closeMenus(Context context) {
        dismissMenu(context);
        dismissMoreMenu(context);
    }

    public final void showMoreMenu(Context context, AdMenu.Listener listener) {
        adMenu = detach(context, adMenu);
        adMenu = attach(context, new AdMenu(context, listener), createDialogLayoutParams(context));
    }

    /** Closes the more menu and the dialogs opened from it. */
    public final void dismissMoreMenu(Context context) {
        adMenu = detach(context, adMenu);
        clearTranslateState(context);
        clearSourceState(context);
    }

    public final void showSettingsDialog(Context context, SettingsDialog.Listener listener) {
        clearTranslateState(context);
        settingsDialog = attach(context, new SettingsDialog(context, listener), createDialogLayoutParams(context));
    }

    /** Closes the settings dialog of the more menu (its Listener.onDestroy lands here). */
    public final void clearTranslateState(Context context) {
        settingsDialog = detach(context, settingsDialog);
    }

    public final void showAdMenu(Context context, AdDialog.Listener listener) {
        clearSourceState(context);
        adDialog = attach(context, new AdDialog(context, listener), createDialogLayoutParams(context));
    }

    /** Closes the ad dialog of the more menu (its Listener.onDestroy and onConfirm land here). */
    public final void clearSourceState(Context context) {
        adDialog = detach(context, adDialog);
    }

    // ==================== 提示 ====================

    public final void showTipDialog(Context context, String content, int level, TipView.Listener listener) {
        dismissTipFloat(context);
        tipView = attach(context, new TipView(context, content, level, listener), createDialogLayoutParams(context));
    }

    /** Closes the tip dialog (every TipView.Listener action lands here first). */
    public final void dismissTipFloat(Context context) {
        tipView = detach(context, tipView);
    }

    /** A short message from a float view or dialog, shown like a toast; an empty one shows nothing. */
    public final void updateTip(Context context, String message) {
        if (message == null || message.trim().isEmpty()) {
            return;
        }
        showToast(context, message);
    }

    /** The first-use hint of the float button; it goes away by itself or on dismissTip. */
    public final void showGuideTip(Context context, String message) {
        updateTip(context, message);
    }

    /** Closes every tip: the short message, the tip dialog and the language dialogs opened from it. */
    public final void dismissTip(Context context) {
        removeToast(context);
        dismissTipFloat(context);
        clearSourceLanguage(context);
    }

    public final void showLanguageDownload(Context context, String inCountry, String outCountry, LanguageDownloadDialog.Listener listener) {
        dismissTipDialog(context);
        languageDownloadDialog = attach(context, new LanguageDownloadDialog(context, inCountry, outCountry, listener), createDialogLayoutParams(context));
    }

    /** Closes the language download dialog that a tip opened. */
    public final void dismissTipDialog(Context context) {
        languageDownloadDialog = detach(context, languageDownloadDialog);
    }

    public final void showLanguagePack(Context context, String inCountry, LanguagePackDialog.Listener listener) {
        dismissLanguagePack(context);
        languagePackDialog = attach(context, new LanguagePackDialog(context, inCountry, listener), createDialogLayoutParams(context));
    }

    public final void dismissLanguagePack(Context context) {
        languagePackDialog = detach(context, languagePackDialog);
    }

    /** Closes both source-language dialogs (download and language pack). */
    public final void clearSourceLanguage(Context context) {
        dismissTipDialog(context);
        dismissLanguagePack(context);
    }

    // ==================== 区域 ====================

    /**
     * Marks the captured area with a thin border while it is recognised: a window of exactly that
     * size, so the screenshot keeps the area's pixels apart from the edge and touches pass through.
     * The frame doubles as the region-mode flag: isRegionEnabled is true until dismissAreaFrame or
     * dismissRegionHint drops it.
     */
    public final void showRegionSelect(Context context, int left, int top, int width, int height) {
        dismissAreaFrame(context);
        View frame = new View(context);
        GradientDrawable border = new GradientDrawable();
        border.setColor(Color.TRANSPARENT);
        border.setStroke((int) (2 * context.getResources().getDisplayMetrics().density), Color.GREEN);
        frame.setBackground(border);
        WindowManager.LayoutParams layoutParams = createOverlayLayoutParams(width, height, left, top);
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE |
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE |
                WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN |
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS;
        if (addViewSafely(context, frame, layoutParams)) {
            areaFrame = frame;
        }
    }

    public final boolean isRegionEnabled() {
        return areaFrame != null;
    }

    public final void dismissAreaFrame(Context context) {
        areaFrame = detach(context, areaFrame);
    }

    public final void showRegionTranslate(Context context, int left, int top, int width, int height, String inCountry,
                                          String outCountry, RegionTranslate.Listener listener) {
        regionTranslate = detach(context, regionTranslate);
        regionTranslate = attach(context, new RegionTranslate(context, left, top, width, height, inCountry, outCountry, listener), createDialogLayoutParams(context));
    }

    /**
     * Clears the marks of the selected region: its translation box and its frame (so a
     * recognition still running for it is dropped, see isRegionEnabled).
     */
    public final void dismissRegionHint(Context context) {
        regionTranslate = detach(context, regionTranslate);
        dismissAreaFrame(context);
    }

    /**
     * A region drag on the float button has started: the overlay that draws the dragged rectangle
     * is attached (touches pass through to the button). The service shows, moves and hides it
     * through getRegionOverlay.
     */
    public final void showRegionGuide(Context context) {
        if (regionOverlay != null) {
            return;
        }
        regionOverlay = attach(context, new RegionOverlay(context), createPassThroughLayoutParams(context));
    }

    /** Null until a region drag has started. */
    public final RegionOverlay getRegionOverlay() {
        return regionOverlay;
    }

    public final void hideRegionGuide(Context context) {
        regionOverlay = detach(context, regionOverlay);
    }

    // ==================== 字幕区域 / 浮动翻译 / 文本 / 语音 ====================

    public final void showSubtitleMode(Context context, SubtitleConfig config, AutoAreaView.OnAreaListener listener) {
        hideAutoAreaView(context);
        autoAreaView = attach(context, new AutoAreaView(context, config, listener), createDialogLayoutParams(context));
    }

    public final void hideAutoAreaView(Context context) {
        autoAreaView = detach(context, autoAreaView);
    }

    public final void showFloatToggle(Context context, boolean animate, FloatToggle.Listener listener) {
        dismissFloatToggle(context);
        floatToggle = attach(context, new FloatToggle(context, animate, listener), createDialogLayoutParams(context));
    }

    public final void dismissFloatToggle(Context context) {
        floatToggle = detach(context, floatToggle);
    }

    public final void showTextTranslate(Context context, String text, String result, String inCountry, String outCountry,
                                        TextTranslate.Listener listener) {
        dismissTextTranslate(context);
        textTranslate = attach(context, new TextTranslate(context, text, result, inCountry, outCountry, listener), createDialogLayoutParams(context));
    }

    public final void dismissTextTranslate(Context context) {
        textTranslate = detach(context, textTranslate);
    }

    public final void showVoiceTranslate(Context context, VoiceTranslate.Listener listener) {
        dismissBubble(context);
        voiceTranslate = attach(context, new VoiceTranslate(context, listener), createDialogLayoutParams(context));
    }

    /** Closes the translate bubbles: voice, text and the bubble menu. */
    public final void dismissBubble(Context context) {
        voiceTranslate = detach(context, voiceTranslate);
        dismissTextTranslate(context);
        hideSubtitleMenu(context);
    }

    /** Closes the overlays laid over the screen: float toggle, subtitle area picker, region drag and area frame. */
    public final void dismissBubbleOverlay(Context context) {
        dismissFloatToggle(context);
        hideAutoAreaView(context);
        hideRegionGuide(context);
        dismissAreaFrame(context);
    }

    // ==================== 截图时隐藏 / 恢复 ====================

    /**
     * Hides the touch-through overlays (result bar, area frame) until restoreFloat; they stay
     * attached. Full-screen windows are left alone: hidden they would still swallow every touch.
     */
    public final void hideOverlay(Context context) {
        View[] views = {resultBar, areaFrame};
        for (View view : views) {
            if (view != null && view.getVisibility() == View.VISIBLE) {
                view.setVisibility(View.INVISIBLE);
                hiddenViews.add(view);
            }
        }
    }

    /** Runs restore on the main thread after the current window changes (a closing tip) are done. */
    public final void showFloatRestore(Context context, Runnable restore) {
        if (restore != null) {
            mainHandler.post(restore);
        }
    }

    public final void restoreFloat(Context context) {
        for (View view : hiddenViews) {
            view.setVisibility(View.VISIBLE);
        }
        hiddenViews.clear();
    }

    // ==================== 屏幕旋转 ====================

    /** After a rotation the full-screen windows get the new screen size. */
    public final void onConfigChanged(Context context) {
        onLayoutChanged(context);
        int width = WindowInsetsUtils.getScreenWidth(context);
        int height = WindowInsetsUtils.getScreenHeight(context);
        View[] views = {fullScreenResultView, ocrEditView, resultFloatView, resultDialog, subtitleMenu, screenMenu,
                galleryMenu, adMenu, settingsDialog, adDialog, tipView, languageDownloadDialog, languagePackDialog,
                regionOverlay, regionTranslate, autoAreaView, floatToggle, textTranslate, voiceTranslate};
        synchronized (lock) {
            for (View view : views) {
                if (view != null && view.isAttachedToWindow()
                        && view.getLayoutParams() instanceof WindowManager.LayoutParams) {
                    WindowManager.LayoutParams params = (WindowManager.LayoutParams) view.getLayoutParams();
                    if (params.width > 0 && params.height > 0 && (params.width != width || params.height != height)) {
                        params.width = width;
                        params.height = height;
                        updateViewLayout(getWindowManager(context), view, params);
                    }
                }
            }
        }
    }

    // ==================== 区域识别（OcrResultCallback） ====================

    /** The area location view of a region capture. */
    public final void hideAreaSelectView(Context context) {
        removeAreaSelectLocation(context);
    }

    /** The recognition progress of a region capture. */
    public final void hideLoadingView(Context context) {
        removeAreaProgressBar(context);
    }

    public final void hideAreaResultView(Context context) {
        removeAreaResult(context);
    }
}
