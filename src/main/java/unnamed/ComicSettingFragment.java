/*
 * Settings screen for how translated comic text is drawn, with a sample text that is translated
 * and rendered using the current settings. initData picks the source language of the sample and
 * schedules a task on the main thread. captureAndTranslate snapshots a view, splits the laid-out
 * sample into one OcrResultVO per line and sends them to TranslateManager, together with a
 * callback that holds the snapshot and the list. refreshTranslation reuses that cached bitmap and
 * list once a scan has run, and translateBitmap passes copies of them to fullTranslationView. In
 * onViewCreated each control is loaded from AppHelper or the stored preferences and given its own
 * listener object.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Layout;
import android.view.View;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mg.translation.erasure.InpaintEnginePreference;
import com.mg.translation.ocr.vo.OcrResultVO;
import com.mg.yurao.R;

import java.util.ArrayList;
import java.util.List;

public class ComicSettingFragment extends BaseBindingFragment<ComicSettingBindingBase> {
    /**
     * Registered in initObserveForever for the comic orientation change key.
     */
    public final OcrTypeObserver orientationObserver = new OcrTypeObserver(this, 2);
    public ComicOrientationDialog translateView;
    /**
     * Filled by captureAndTranslate and reused by refreshTranslation; an empty list means no scan
     * has run yet.
     */
    public final ArrayList<OcrResultVO> ocrResults = new ArrayList<>();
    /**
     * Set to Chinese by initData when the stored target language is English, so that the two
     * languages differ.
     */
    public String sourceLanguage = "English";
    /**
     * Drawing cache of the divider view, set by captureAndTranslate and passed to translateBitmap
     * on a later refresh.
     */
    public Bitmap bitmap;

    /**
     * Any observer of this key gets the string "changed".
     */
    public static void notifyRenderSettingsChanged() {
        LiveEventBus.get("KEY_COMIC_RENDER_SETTINGS_CHANGE").post("changed");
    }

    /**
     * Does nothing: initObserveForever registers both observers with this fragment as the
     * lifecycle owner, not with observeForever.
     */
    @Override
    public final void removeObserveForever() {
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_comic_setting;
    }

    @Override
    public final void initData() {
        Context appContext = requireContext().getApplicationContext();
        // Null when no target language is stored; the constant-first equals below then returns
        // false, and no exception is thrown.
        String targetLanguage = PreferenceStore2.getInstance(appContext).getString("translate_country_language", null);
        if ("English".equals(targetLanguage)) {
            mViewDataBinding.propagationText.setText("我是一个全屏翻译器。只需点击一下即可翻译整个屏幕，让阅读更轻松。非常感谢您的使用和支持。");
            sourceLanguage = "Chinese";
        }
        // Runs SwitchRunnable in mode 13 on the main looper 200 ms after initData.
        new Handler(Looper.getMainLooper()).postDelayed(new SwitchRunnable(this, 13), 200);
    }

    public final void captureAndTranslate() {
        // requireContext throws IllegalStateException when the fragment is detached, so the method
        // returns before reaching it.
        if (!isAdded()) return;

        Layout layout = mViewDataBinding.propagationText.getLayout();
        // getLayout is null until the TextView has been laid out; the method then returns and the
        // previous ocrResults stay as they were.
        if (layout == null) return;

        String fullText = mViewDataBinding.propagationText.getText().toString();
        int lineCount = mViewDataBinding.propagationText.getLineCount();

        // 1. 截图
        mViewDataBinding.divider.setDrawingCacheEnabled(true);
        // The cached bitmap is also stored in the field, so that refreshTranslation can render it
        // again without a new capture.
        bitmap = mViewDataBinding.divider.getDrawingCache();

        // 2. 将 Layout 按行拆分成独立的 OcrResultVO
        ocrResults.clear();
        // Each line's end offset becomes the start of the next line, so the substrings cover the
        // whole text in order. For example, "ab cd" laid out with line ends 3 and 5 gives "ab "
        // and then "cd".
        int startIndex = 0;
        // Layout coordinates are relative to the TextView; adding its left and top moves each line
        // rectangle into the parent's coordinates.
        int offsetX = mViewDataBinding.propagationText.getLeft();
        int offsetY = mViewDataBinding.propagationText.getTop();

        for (int i = 0; i < lineCount; i++) {
            int endIndex = layout.getLineEnd(i);
            String sourceLine = fullText.substring(startIndex, endIndex);

            // The float left and right edges are truncated to int by the casts.
            int left = (int) layout.getLineLeft(i);
            int top = layout.getLineTop(i);
            int right = (int) layout.getLineRight(i);
            int bottom = layout.getLineBottom(i);

            // For example, a line spanning 10 to 90 across and 0 to 20 down, in a TextView at left
            // 20 and top 50, gives Rect(30, 50, 110, 70).
            Rect rect = new Rect(left + offsetX, top + offsetY, right + offsetX, bottom + offsetY);

            OcrResultVO ocrResultVO = new OcrResultVO();
            ocrResultVO.setLines(1);
            ocrResultVO.setSourceStr(sourceLine);
            // The destination text starts equal to the source, so every entry already has text
            // before the translation result arrives.
            ocrResultVO.setDestStr(sourceLine);
            ocrResultVO.setRect(rect);

            ocrResults.add(ocrResultVO);
            startIndex = endIndex;
        }

        Bitmap orgBitmap = bitmap;

        // 3. 调用翻译引擎
        if (!isAdded()) return;
        Context appContext = requireContext().getApplicationContext();
        String targetLanguage = PreferenceStore2.getInstance(appContext).getString("translate_country_language", null);
        // Made visible while the request runs; translateBitmap hides it again.
        mViewDataBinding.actionLayout.setVisibility(View.VISIBLE);
        TranslateManager.getInstance(appContext).translateOcrResults(sourceLanguage, targetLanguage, ocrResults, new ComicSampleTranslationCallback(this, orgBitmap, ocrResults));
    }


    @Override
    public final void initObserveForever() {
        // Both observers are bound to this fragment as the lifecycle owner.
        LiveEventBus.get("SETTING_KEY_FONT_TYPE_CHANGE", String.class).observe(this, fontTypeObserver);
        LiveEventBus.get("KEY_COMIC_ORIENTATION_TYPE_CHANGE", String.class).observe(this, orientationObserver);
    }

    /**
     * The field initializer runs at construction, even though it is declared after
     * initObserveForever, so the observer exists before it is registered.
     */
    public final ChangeObserver3 fontTypeObserver = new ChangeObserver3(this, 2);

    public final void refreshTranslation() {
        if (!isAdded()) return;
        // With no cached lines, a full capture and translation is started; otherwise only
        // rendering is redone, without a new request to the translation engine.
        if (ocrResults.isEmpty()) {
            captureAndTranslate(); // 没有则执行初始扫描
        } else {
            translateBitmap(bitmap, ocrResults); // 有则直接用缓存重新渲染
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Called here rather than earlier because initData writes into the view binding.
        initData();

        mViewDataBinding.closeIcon.setOnClickListener(new ConfigClickListener(this, 12));

        // 方向设置
        mViewDataBinding.titleText.setText(orientationLabel(AppHelper.getComicOrientation(requireContext())));
        mViewDataBinding.titleBar.setOnClickListener(new ClickActionListener(this, 10));

        // 自动背景与文字颜色开关
        boolean isAutoTranslateOpen = AppHelper.isAutoTextBackgroundAndColor(requireContext());
        mViewDataBinding.autoTranslateSwitch.setChecked(isAutoTranslateOpen);
        // Passing true makes the font color row not clickable and fades it to 0.4 alpha; passing
        // false restores it.
        setFontPanelEnabled(isAutoTranslateOpen);
        mViewDataBinding.autoTranslateSwitch.setOnCheckedChangeListener(new HqEraseSwitchListener(this, 1));

        // HQ橡皮擦开关
        mViewDataBinding.ttsSwitch.setChecked(InpaintEnginePreference.isComicTranslateHqErase(requireContext()));
        mViewDataBinding.ttsSwitch.setOnCheckedChangeListener(new ToggleListener(this));

        // 字体颜色
        mViewDataBinding.pinIcon.setBackgroundColor(AppHelper.getTextColor(requireContext()));
        mViewDataBinding.footerLayout.setOnClickListener(new ClearButtonClickListener(this, 10));

        // 字体名称
        int typefaceType = AppHelper.getTypefaceType(requireContext());
        mViewDataBinding.footerText.setText(fontLabel(typefaceType));
        mViewDataBinding.bottomLayout.setOnClickListener(new SwitchClickListener2(this, 11));

        // 字体大小
        boolean floatOpen = AppHelper.isTextSizeAuto(requireContext());
        mViewDataBinding.floatSwitch.setChecked(floatOpen);
        mViewDataBinding.floatSwitch.setOnCheckedChangeListener(new TextSizeCheckListener(this));

        mViewDataBinding.languageText.setText(String.valueOf(AppHelper.getTextSizeAutoSize(requireContext())));
        mViewDataBinding.stopIcon.setOnClickListener(new ViewClickListener(this, 8));

        mViewDataBinding.playIcon.setOnClickListener(new FeedbackClickListener2(this, 9));
        mViewDataBinding.sourceText.setText(String.valueOf(AppHelper.getTextSizeDefaultSize(requireContext())));
        mViewDataBinding.shareIcon.setOnClickListener(new FeedbackClickListener3(this, 7));

        mViewDataBinding.copyIcon.setOnClickListener(new ClickHandler(this, 11));
        // Shows exactly one of the two text size rows, depending on the auto size setting.
        updateFontTypeVisibility();

        boolean isBackground = AppHelper.isTextBackgroundEnabled(requireContext());
        mViewDataBinding.settingsSwitch.setChecked(isBackground);
        // The background switch controls whether the color row and the alpha seek bar can be used.
        setBrightnessEnabled(isBackground);
        mViewDataBinding.settingsSwitch.setOnCheckedChangeListener(new CheckedChangeHandler(this, 0));

        // 2. 设置背景颜色 (色块显示)
        mViewDataBinding.expandIcon.setBackgroundColor(AppHelper.getBackgroundColor(requireContext()));
        mViewDataBinding.settingsLayout.setOnClickListener(new ColorClickListener(this, 7));
        mViewDataBinding.settingsLayout.setClickable(isBackground);

        // 3. 设置透明度进度
        float orgAlpha = AppHelper.getBackgroundAlpha(requireContext());
        // Converts a stored alpha of 0 to 255 into a transparency percentage, truncated: alpha 255
        // gives 0%, alpha 0 gives 100%, and alpha 128 gives (1 - 0.502) * 100 = 49.8, shown as
        // 49%.
        int ratio = (int) ((1 - (orgAlpha / 255.0F)) * 100);
        mViewDataBinding.progressBar.setProgress(ratio);
        String brightnessText = ratio + "%";
        mViewDataBinding.percentText.setText(brightnessText);
        mViewDataBinding.progressBar.setOnSeekBarChangeListener(new ComicBackgroundAlphaSeekBarListener(this));
        mViewDataBinding.progressLayout.setOnClickListener(new ClickHandler13(this, 12));
    }

    /**
     * Values 1 to 3 map to fixed directions; 0 and every other value show the auto-detect label.
     */
    public final String orientationLabel(int value) {
        switch (value) {
            case 1: {
                return getString(R.string.left_to_right);
            }
            case 2: {
                return getString(R.string.right_to_left);
            }
            case 3: {
                return getString(R.string.top_to_bottom);
            }
            default: {
                return getString(R.string.auto_detect);
            }
        }
    }

    /**
     * Values 1 to 4 map to named typefaces; every other value gives "Default".
     */
    public final String fontLabel(int value) {
        switch (value) {
            case 1: {
                return "Default Bold";
            }
            case 2: {
                return "Monospace";
            }
            case 3: {
                return "Serif";
            }
            case 4: {
                return "Sans_Serif";
            }
            default: {
                return "Default";
            }
        }
    }

    public final void setFontPanelEnabled(boolean enabled) {
        mViewDataBinding.footerLayout.setClickable(!enabled);
        mViewDataBinding.footerLayout.setAlpha(enabled ? 0.4F : 1.0F);
    }

    /**
     * true makes the color row clickable at full alpha and enables the seek bar; false makes the
     * row not clickable, fades it to 0.4 and disables the seek bar.
     */
    public final void setBrightnessEnabled(boolean enabled) {
        mViewDataBinding.settingsLayout.setClickable(enabled);
        mViewDataBinding.settingsLayout.setAlpha(enabled ? 1.0f : 0.4f);
        mViewDataBinding.progressBar.setEnabled(enabled);
    }

    public final void updateFontTypeVisibility() {
        boolean isAutoSize = AppHelper.isTextSizeAuto(requireContext());
        // When auto size is on, languageLayout is visible and contentLayout is gone; when it is
        // off, the two are swapped.
        mViewDataBinding.languageLayout.setVisibility(isAutoSize ? View.VISIBLE : View.GONE);
        mViewDataBinding.contentLayout.setVisibility(!isAutoSize ? View.VISIBLE : View.GONE);
    }


    // ==========================================
    // 4. 绘制与渲染
    // ==========================================
    public final void translateBitmap(Bitmap bitmap, List<OcrResultVO> ocrResults) {
        // Returns early when the fragment is detached, because requireContext would throw.
        if (!isAdded()) return;

        Context ctx = requireContext().getApplicationContext();
        String targetLang = PreferenceStore2.getInstance(ctx).getString("translate_country_language", null);

        mViewDataBinding.actionLayout.setVisibility(View.GONE);
        mViewDataBinding.fullTranslationView.setVisibility(View.VISIBLE);

        // Builds new OcrResultVO objects with the same four fields, so the view gets its own
        // entries and does not receive the cached ones.
        ArrayList<OcrResultVO> list = new ArrayList<>();
        for (OcrResultVO v : ocrResults) {
            OcrResultVO result = new OcrResultVO();
            result.setRect(v.getRect());
            result.setDestStr(v.getDestStr());
            result.setLines(v.getLines());
            result.setSourceStr(v.getSourceStr());
            list.add(result);
        }

        // Removes the views drawn on an earlier render before the new list is submitted.
        mViewDataBinding.fullTranslationView.binding.frameLayout.removeAllViews();
        mViewDataBinding.fullTranslationView.loadSettings();
        mViewDataBinding.fullTranslationView.submitTranslation(list, 0, 0, bitmap, targetLang, false);
    }
}
