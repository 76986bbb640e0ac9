/*
 * Drives a live preview of comic-translation rendering settings. Sample text in a text view is
 * split into one entry per laid-out line, each with its on-screen rectangle; the surrounding view
 * is captured as a bitmap, and the entries go to the translator. The overlay then draws the
 * result, or the untranslated lines on failure. The entries and bitmap are kept in fields, so
 * later setting changes redraw from them without translating again. Setting rows read stored
 * values, enable or dim dependent controls, and hand clicks and toggles to listeners carrying this
 * fragment and an int code.
 */
package com.mg.yurao.module.setting;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Layout;
import android.view.View;
import android.widget.SeekBar;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mg.base.BaseUtils;
import com.mg.base.MmkvUtils;
import com.mg.translation.MangoAnalyzerTranslator;
import com.mg.translation.ocr.vo.OcrResultVO;
import com.mg.translation.translate.base.TranslateListener;
import com.mg.translation.translate.vo.BaseTranslateVO;
import com.mg.translation.translate.vo.ListTranslateVO;
import com.mg.yurao.R;
import com.mg.yurao.base.BaseFragment;
import com.mg.yurao.databinding.FragmentComicSettingBinding;

import java.util.ArrayList;
import java.util.List;

import unnamed.ComicClickListener;
import unnamed.ComicObserver;
import unnamed.ComicSwitchListener;
import unnamed.AppHelper;
import unnamed.DelayedRunnable;

public class SettingComicFragment extends BaseFragment<FragmentComicSettingBinding> {

    /**
     * Per-line entries of the sample text, filled by captureOcrResults. While this list is empty,
     * retranslatePage runs a fresh capture instead of a redraw.
     */
    public final ArrayList<OcrResultVO> ocrResults = new ArrayList<>();
    /**
     * Drawing cache of the top view, taken during capture and reused by later redraws.
     */
    public Bitmap cachedBitmap;
    /**
     * The language the sample text is sent as. It becomes Chinese when the stored target is
     * English, so source and target differ.
     */
    public String sourceLanguage = "English";

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_comic_setting;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        String targetLang = MmkvUtils.getInstance(requireContext().getApplicationContext()).getString("translate_country_language", null);
        // The store may return null here; putting the constant first keeps equals from throwing.
        if ("English".equals(targetLang)) {
            binding.text1.setText("我是一个全屏翻译器。只需点击一下即可翻译整个屏幕，让阅读更轻松。非常感谢您的使用和支持。");
            sourceLanguage = "Chinese";
        }
        // Runs on the main thread at least 200 ms later, after this method has finished wiring the
        // views.
        new Handler(Looper.getMainLooper()).postDelayed(new DelayedRunnable(this, 7), 200);

        binding.resetDefaultLayout.setOnClickListener(new ComicClickListener(this, 4));

        // --- Orientation ---
        int orientation = BaseUtils.getComicOrientation(requireContext());
        binding.comicOrientationTextview.setText(getOrientationName(orientation));
        binding.comicOrientationLayout.setOnClickListener(new ComicClickListener(this, 7));

        boolean autoTextColor = AppHelper.isAutoTextBackgroundAndColor(requireContext());
        binding.autoTextColorSwitch.setChecked(autoTextColor);
        // The text colour row is dimmed and made unclickable while automatic colour is on.
        setFontControlsEnabled(autoTextColor);
        binding.autoTextColorSwitch.setOnCheckedChangeListener(new ComicSwitchListener(this, 1));

        binding.textColorImageview.setBackgroundColor(AppHelper.getTextColor(requireContext()));
        binding.textColorLayout.setOnClickListener(new ComicClickListener(this, 8));

        // --- Font style ---
        int fontStyle = AppHelper.getTypefaceType(requireContext());
        binding.typefaceTextview.setText(getFontName(fontStyle));
        binding.typefaceLayout.setOnClickListener(new ComicClickListener(this, 9));

        boolean autoSize = AppHelper.isTextSizeAuto(requireContext());
        binding.autoTextsizeSwitch.setChecked(autoSize);
        binding.autoTextsizeSwitch.setOnCheckedChangeListener(new ComicSwitchListener(this, 2));

        binding.defaultTextsizeTextview.setText(String.valueOf(AppHelper.getTextSizeDefaultSize(requireContext())));
        binding.defaultRemoveImageview.setOnClickListener(new ComicClickListener(this, 0));
        binding.defaultAddImageview.setOnClickListener(new ComicClickListener(this, 1));

        binding.minTextsizeTextview.setText(String.valueOf(AppHelper.getTextSizeAutoSize(requireContext())));
        binding.minRemoveImageview.setOnClickListener(new ComicClickListener(this, 2));
        binding.minAddImageview.setOnClickListener(new ComicClickListener(this, 3));

        // Shows exactly one of the two size rows, matching the auto-size value just applied to the
        // switch.
        refreshEditorVisibility();

        // --- Text bg ---
        boolean textBgEnabled = AppHelper.isTextBackgroundEnabled(requireContext());
        binding.textBgSwitch.setChecked(textBgEnabled);
        setBackgroundControlsEnabled(textBgEnabled);
        binding.textBgSwitch.setOnCheckedChangeListener(new ComicSwitchListener(this, 0));
        binding.textBgColorImageview.setBackgroundColor(AppHelper.getBackgroundColor(requireContext()));
        binding.textBgColorLayout.setOnClickListener(new ComicClickListener(this, 5));

        // --- Opacity ---
        float alpha = MmkvUtils.getInstance(requireContext()).getFloat("COMIC_TEXT_BG_ALPHA", 0.3f);
        // The store holds background alpha, and the bar shows 1 minus alpha as a truncated
        // percentage. For example, alpha 0.25 gives 0.75 × 100 = 75, shown as "75%".
        int opacity = (int) ((1f - alpha) * 100);
        // Progress is set before the listener is attached, so restoring it writes nothing and
        // posts no event.
        binding.textBgAlphaSeekbar.setProgress(opacity);
        binding.textBgAlphaProgressTextview.setText(opacity + "%");
        binding.textBgAlphaSeekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                binding.textBgAlphaProgressTextview.setText(progress + "%");
                // Inverse of the mapping above: progress 75 gives alpha 0.25. The clamp keeps the
                // stored value within 0 to 1 even if progress went past 100.
                float newAlpha = 1f - (progress / 100f);
                MmkvUtils.getInstance(requireContext()).putFloat("COMIC_TEXT_BG_ALPHA", Math.max(0f, Math.min(1f, newAlpha)));
                // Posts on every step of a drag, while the preview itself is redrawn only once,
                // when tracking stops.
                notifyRenderSettingsChanged();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                retranslatePage();
            }
        });

        binding.backBtn.setOnClickListener(new ComicClickListener(this, 6));
    }

    /**
     * Redraws the preview. With no entries yet, it captures and translates the sample; otherwise
     * it redraws the kept entries over the kept bitmap without calling the translator. It returns
     * at once if the fragment is detached.
     */
    public void retranslatePage() {
        if (!isAdded()) return;
        if (ocrResults.isEmpty()) {
            captureOcrResults();
        } else {
            renderOcrResults(cachedBitmap, ocrResults);
        }
    }

    // 按行拆分示例文字并翻译
    public void captureOcrResults() {
        if (!isAdded()) return;

        // The layout is null until the text view has been laid out; capture then returns without
        // touching the bitmap or the entries.
        Layout textLayout = binding.text1.getLayout();
        if (textLayout == null) return;

        String fullText = binding.text1.getText().toString();
        int lineCount = binding.text1.getLineCount();

        binding.topView.setDrawingCacheEnabled(true);
        cachedBitmap = binding.topView.getDrawingCache();

        // Clears earlier entries so a second capture does not append duplicate lines.
        ocrResults.clear();
        int tvLeft = binding.text1.getLeft();
        int tvTop = binding.text1.getTop();
        int charStart = 0;
        // Each line runs from the previous line's end to getLineEnd(i). For example, with line
        // ends 12 and 25, the first line is characters 0–12 and the second is 12–25.
        for (int i = 0; i < lineCount; i++) {
            int charEnd = textLayout.getLineEnd(i);
            String lineText = fullText.substring(charStart, charEnd);

            int left = (int) textLayout.getLineLeft(i);
            int top = textLayout.getLineTop(i);
            int right = (int) textLayout.getLineRight(i);
            int bottom = textLayout.getLineBottom(i);

            OcrResultVO vo = new OcrResultVO();
            vo.setLines(1);
            vo.setSourceStr(lineText);
            // The destination starts as the source text, so a failed or non-list translation still
            // shows the original lines.
            vo.setDestStr(lineText);
            // Layout coordinates are relative to the text view, so its left and top are added to
            // place each rectangle in its parent's coordinates.
            vo.setRect(new Rect(left + tvLeft, top + tvTop, right + tvLeft, bottom + tvTop));
            ocrResults.add(vo);

            charStart = charEnd;
        }

        // Held in a local so the callback draws over the bitmap taken now, even if the field is
        // replaced later.
        final Bitmap bitmap = cachedBitmap;
        if (!isAdded()) return;

        String translateCountry = MmkvUtils.getInstance(requireContext().getApplicationContext()).getString("translate_country_language", null);

        // This spinner is hidden again in renderOcrResults.
        binding.progress.setVisibility(View.VISIBLE);
        MangoAnalyzerTranslator.getInstance(requireContext().getApplicationContext()).translateTexts(
                sourceLanguage,
                translateCountry,
                ocrResults,
                new TranslateListener() {

                    @Override
                    public void onSuccess(BaseTranslateVO translateVo, int textDegree, boolean isCache) {
                        // A result can arrive after the fragment is detached; it is then dropped.
                        if (!isAdded()) return;
                        if (translateVo != null) {
                            if (translateVo instanceof ListTranslateVO) {
                                ListTranslateVO listTranslateVO = (ListTranslateVO) translateVo;
                                // A list result carries its own entries, which are drawn instead
                                // of the ones sent.
                                renderOcrResults(bitmap, listTranslateVO.getOcrResultVOList());
                            } else {
                                // 非列表结果时按原文渲染
                                renderOcrResults(bitmap, ocrResults);
                            }
                        }
                    }

                    @Override
                    public void onFail(int index, String message) {
                        // On failure the entries are drawn with their destination equal to their
                        // source.
                        renderOcrResults(bitmap, ocrResults);
                    }
                }
        );
    }

    // 渲染文字
    public void renderOcrResults(Bitmap bitmap, List<OcrResultVO> translateVo) {
        // Copies each entry into a new object holding its rect, texts and line count. The
        // overlay's child views are then removed and its paints reset, and the copies are
        // submitted with the stored target language.
        if (!isAdded()) return;

        String translateCountry = MmkvUtils.getInstance(requireContext().getApplicationContext()).getString("translate_country_language", null);

        binding.progress.setVisibility(View.GONE);
        binding.graphicOverlay.setVisibility(View.VISIBLE);

        List<OcrResultVO> resultList = translateVo;
        List<OcrResultVO> ocrResultVOList = new ArrayList<>();
        for (OcrResultVO ocrResultVO : resultList) {
            OcrResultVO result = new com.mg.translation.ocr.vo.OcrResultVO();
            result.setRect(ocrResultVO.getRect());
            result.setDestStr(ocrResultVO.getDestStr());
            result.setLines(ocrResultVO.getLines());
            result.setSourceStr(ocrResultVO.getSourceStr());
            ocrResultVOList.add(result);
        }
        // Clearing first stops text from an earlier draw staying on screen under the new one.
        binding.graphicOverlay.binding.frameLayout.removeAllViews();
        binding.graphicOverlay.resetPaints();
        // 渲染翻译结果
        binding.graphicOverlay.submitTranslation(ocrResultVOList,0,0,bitmap,translateCountry,false);
    }

    /**
     * Codes 1 to 3 name a reading direction; 0 and any other value show the auto-detect label.
     */
    public String getOrientationName(int orientation) {
        switch (orientation) {
            case 1:
                return getString(R.string.left_to_right);
            case 2:
                return getString(R.string.right_to_left);
            case 3:
                return getString(R.string.top_to_bottom);
            default:
                return getString(R.string.auto_detect);
        }
    }

    /**
     * Codes 1 to 4 name fixed typefaces; any other value, including 0, shows Default.
     */
    public String getFontName(int fontStyle) {
        switch (fontStyle) {
            case 1:
                return "Default Bold";
            case 2:
                return "Monospace";
            case 3:
                return "Serif";
            case 4:
                return "Sans_Serif";
            default:
                return "Default";
        }
    }

    /**
     * Inverse sense: when automatic colour is on, the manual colour row is unclickable and drawn
     * at 0.4 alpha; when it is off, the row is clickable at full alpha.
     */
    public void setFontControlsEnabled(boolean autoTextColor) {
        binding.textColorLayout.setClickable(!autoTextColor);
        binding.textColorLayout.setAlpha(autoTextColor ? 0.4f : 1f);
    }

    /**
     * Direct sense: the background colour row and the opacity bar are usable only while the text
     * background is on.
     */
    public void setBackgroundControlsEnabled(boolean textBgEnabled) {
        binding.textBgColorLayout.setClickable(textBgEnabled);
        binding.textBgColorLayout.setAlpha(textBgEnabled ? 1f : 0.4f);
        binding.textBgAlphaSeekbar.setEnabled(textBgEnabled);
    }

    /**
     * Auto size shows the minimum-size row and hides the default-size row; manual size does the
     * opposite.
     */
    public void refreshEditorVisibility() {
        boolean expanded = AppHelper.isTextSizeAuto(requireContext());
        binding.minTextsizeLayout.setVisibility(expanded ? View.VISIBLE : View.GONE);
        binding.defaultTextsizeLayout.setVisibility(expanded ? View.GONE : View.VISIBLE);
    }

    /**
     * Static, so it can be called without a fragment instance; it posts a fixed message on the
     * render-settings key.
     */
    public static void notifyRenderSettingsChanged() {
        LiveEventBus.get("KEY_COMIC_RENDER_SETTINGS_CHANGE").post("changed");
    }

    /**
     * Built at construction, so initView registers instances that already exist.
     */
    public final ComicObserver fontTypeObserver = new ComicObserver(this, 0);

    public final ComicObserver orientationObserver = new ComicObserver(this, 1);

    @Override
    public void initView() {
        // Both are registered with this fragment as lifecycle owner; releaseResources removes
        // neither.
        LiveEventBus.get("SETTING_KEY_FONT_TYPE_CHANGE", String.class).observe(this, fontTypeObserver);
        LiveEventBus.get("KEY_COMIC_ORIENTATION_TYPE_CHANGE", String.class).observe(this, orientationObserver);
    }

    @Override
    public void releaseResources() {
    }
}
