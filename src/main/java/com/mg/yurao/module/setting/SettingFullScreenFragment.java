/*
 * Settings screen for the full-screen translation overlay, with a live preview built from its own
 * sample text. onViewCreated loads each stored value from MmkvUtils or PreferenceStore into a
 * switch, slider, swatch or label, and only then attaches that control's listener. The slider
 * listeners store changes and most of them call displayResults. displayResults reuses cached boxes
 * when it can; otherwise captureOcrResults turns footerText's laid-out text into OcrResultVO boxes
 * and translateAndShow sends them to MangoAnalyzerTranslator, whose callback ends in
 * showResultsInView. That method either draws the boxes over the preview or shows the joined
 * source and target text, depending on the show mode.
 */
package com.mg.yurao.module.setting;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Layout;
import android.text.method.ScrollingMovementMethod;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mg.base.BaseUtils;
import com.mg.base.MmkvUtils;
import com.mg.translation.MangoAnalyzerTranslator;
import com.mg.translation.floatview.FloatWindowManager;
import com.mg.translation.language.LanguageVO;
import com.mg.translation.ocr.vo.OcrResultVO;
import com.mg.yurao.R;
import com.mg.yurao.base.BaseFragment;
import com.mg.yurao.databinding.FragmentFullScreenSettingBinding;
import com.mg.yurao.module.pop.BottomFullShowDialog;
import com.mg.yurao.module.pop.BottomTypeFaceDialog;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppHelper;
import unnamed.ButtonClickListener;
import unnamed.DelayedInitRunnable;
import unnamed.EventObserver;
import unnamed.PreferenceStore;
import unnamed.SwitchChangeListener;

/**
 * Fragment for full screen setting functionality
 */
public class SettingFullScreenFragment extends BaseFragment<FragmentFullScreenSettingBinding> {
    /**
     * Speech-rate choices in spinner order. A selected spinner position indexes this list, and
     * syncSpeedRate maps a stored rate back to the same positions, so 1.0f is position 1.
     */
    public static final ArrayList<Float> speedOptions;

    static {
        speedOptions = new ArrayList<>();
        speedOptions.add(0.5f);
        speedOptions.add(1.0f);
        speedOptions.add(1.5f);
        speedOptions.add(2.0f);
        speedOptions.add(2.5f);
        speedOptions.add(3.0f);
    }

    /**
     * Created lazily on the first zoom request that has overlay permission, and null until then.
     */
    public FloatWindowManager floatWindowManager;
    /**
     * Cached preview boxes. ocrResultsFull holds one box for the whole sample when
     * isOcrDuanluoLineMode is on; ocrResultsLines holds one box per text line otherwise. An empty
     * list makes displayResults capture again.
     */
    public final ArrayList<OcrResultVO> ocrResultsFull = new ArrayList<>();
    public final ArrayList<OcrResultVO> ocrResultsLines = new ArrayList<>();
    /**
     * Drawing cache of footerDivider, taken at capture time and passed as the bitmap for later
     * redraws.
     */
    public Bitmap screenBitmap;
    /**
     * Passed as the source language to translateTexts. onViewCreated switches it to Chinese when
     * the stored target is English, together with the sample text.
     */
    public String sourceLanguage = "English";
    public BottomTypeFaceDialog typeFaceDialog;
    public BottomFullShowDialog fullShowDialog;
    /**
     * The box from the last zoom request that arrived without overlay permission.
     */
    public OcrResultVO ocrResult;
    /**
     * Registered in the field initializer because registerForActivityResult must run before the
     * fragment is created. The zoom handler launches it to ask for overlay permission.
     */
    public final androidx.activity.result.ActivityResultLauncher<Intent> overlayPermissionLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new OverlayPermissionCallback(this)
    );
    /**
     * Observers for the two LiveEventBus events. initView registers these exact instances and
     * releaseResources removes them, so both methods must use the same fields.
     */
    public final EventObserver fontTypeObserver = new EventObserver(this, 0);
    public final EventObserver showTypeObserver = new EventObserver(this, 1);

    @Override
    public final int getLayoutResId() {
        return R.layout.fragment_full_screen_setting;
    }

    /**
     * Fills the controls from their stored values and then wires each listener. Every slider and
     * switch here gets its value before its listener is attached, so loading neither writes values
     * back nor starts a preview render. Keep that order when adding controls.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A DelayedInitRunnable runs 200 ms later on the main looper, after the rest of this
        // method has finished.
        new Handler(Looper.getMainLooper()).postDelayed(new DelayedInitRunnable(this, 8), 200);
        String sourceLang = MmkvUtils.getInstance(requireContext().getApplicationContext()).getString("source_country_language", null);
        // When auto detection is stored, the source label shows the auto-identify string.
        // Otherwise the stored language is looked up, and the label keeps its layout text if no
        // LanguageVO is found.
        if ("Auto".equals(sourceLang)) {
            binding.footerCountText.setText(getString(com.mg.translation.R.string.language_Auto_Identify));
        } else {
            LanguageVO curLanguageVO = MangoAnalyzerTranslator.getInstance(requireContext()).translateControl.getLanguageVO(sourceLang, true);
            if (curLanguageVO != null) {
                String sourceLanguage = getString(curLanguageVO.nameRes);
                binding.footerCountText.setText(sourceLanguage);
            }
        }
        String localLanguage = MmkvUtils.getInstance(requireContext().getApplicationContext()).getString("translate_country_language", null);
        LanguageVO curLanguageVO = MangoAnalyzerTranslator.getInstance(requireContext()).translateControl.getLanguageVO(localLanguage, true);
        // If no LanguageVO is found, the target label keeps its layout text.
        if (curLanguageVO != null) {
            String targetLanguage = getString(curLanguageVO.nameRes);
            binding.footerErrorText.setText(targetLanguage);
        }
        binding.captureImage.setOnClickListener(new ButtonClickListener(this, 4));
        // With an English target, the sample is swapped for a Chinese paragraph and the source
        // language is set to Chinese, so the preview translates between two different languages.
        if ("English".equals(MmkvUtils.getInstance(requireContext().getApplicationContext()).getString("translate_country_language", null))) {
            binding.footerText.setText("我是一个全屏翻译器。只需点击一下即可翻译整个屏幕，让阅读更轻松。非常感谢您的使用和支持。");
            sourceLanguage = "Chinese";
        }
        // Stored alpha becomes a transparency percent, the inverse of the slider listener's
        // conversion. The default 165 gives 1 − 165/255 ≈ 0.353, which is shown as 35% and set as
        // the slider progress.
        int alpha = MmkvUtils.getInstance(requireContext()).getInt("setting_background_alpha_mode", 165);
        float percent = alpha / 255f;
        String backgroundTransType = (int) ((1 - percent) * 100) + "%";
        binding.firstTitleText.setText(backgroundTransType);
        binding.firstSeekBar.setProgress((int) ((1 - percent) * 100));
        binding.firstSeekBar.setOnSeekBarChangeListener(new SettingFullScreenFragment$1(this));
        // When the hide-background key is on, setBackgroundControlsEnabled(true) disables the
        // background colour row and the transparency slider.
        boolean mode = PreferenceStore.getInstance(requireContext()).preferences.getBoolean("key_hide_background_mode", false);
        binding.fourthSwitch.setChecked(mode);
        setBackgroundControlsEnabled(mode);
        binding.fourthSwitch.setOnCheckedChangeListener(new SwitchChangeListener(this, 2));
        int resultBackgroundColor = BaseUtils.getResultBackgroundColor(requireContext());
        binding.firstIcon.setBackgroundColor(resultBackgroundColor);
        binding.secondLayout.setOnClickListener(new ButtonClickListener(this, 0));
        int resultTextColor = BaseUtils.getTextColor(requireContext());
        binding.sixthIcon.setBackgroundColor(resultTextColor);
        binding.tenthLayout.setOnClickListener(new ButtonClickListener(this, 1));
        boolean autoCopySourceState = MmkvUtils.getInstance(requireContext()).getBoolean("setting_auto_copy_source_state", false);
        binding.firstSwitch.setChecked(autoCopySourceState);
        binding.firstSwitch.setOnCheckedChangeListener(new SwitchChangeListener(this, 3));
        boolean resultSimCardState = BaseUtils.isAutoCopyResultState(requireContext());
        binding.secondSwitch.setChecked(resultSimCardState);
        binding.secondSwitch.setOnCheckedChangeListener(new SwitchChangeListener(this, 4));
        boolean textResultMode = BaseUtils.isTextBackgroundMode(requireContext());
        binding.thirteenthSwitch.setChecked(textResultMode);
        setTextBackgroundControlsEnabled(textResultMode);
        binding.thirteenthSwitch.setOnCheckedChangeListener(new SwitchChangeListener(this, 5));
        // The text-background alpha is converted the same way, so the default 135 gives 47%.
        int textBgAlpha = BaseUtils.getTextBackgroundAlpha(requireContext());
        float percent2 = textBgAlpha / 255f;
        String backgroundTransType2 = (int) ((1 - percent2) * 100) + "%";
        binding.seventhTitleText.setText(backgroundTransType2);
        binding.fifthSeekBar.setProgress((int) ((1 - percent2) * 100));
        binding.fifthSeekBar.setOnSeekBarChangeListener(new SettingFullScreenFragment$2(this));
        boolean fullScreenMode = AppHelper.isOcrDuanluoLineMode(requireContext());
        binding.tenthSwitch.setChecked(fullScreenMode);
        binding.tenthSwitch.setOnCheckedChangeListener(new SwitchChangeListener(this, 6));
        boolean autoColorState = MmkvUtils.getInstance(requireContext()).getBoolean("setting_auto_text_background_and_color_state", false);
        binding.thirdSwitch.setChecked(autoColorState);
        // This is called after setTextBackgroundControlsEnabled, so when auto colour is on, its
        // disabling wins. When auto colour is off, it re-applies the stored text-background state
        // itself.
        setStyleControlsEnabled(autoColorState);
        binding.thirdSwitch.setOnCheckedChangeListener(new SwitchChangeListener(this, 7));
        int color = BaseUtils.getTextBackgroundColor(requireContext());
        binding.fifthIcon.setBackgroundColor(color);
        binding.ninthLayout.setOnClickListener(new ButtonClickListener(this, 2));
        boolean autoCloseMode = PreferenceStore.getInstance(requireContext()).preferences.getBoolean("key_auto_close_mode", false);
        binding.fifthSwitch.setChecked(autoCloseMode);
        // When auto close is off, the interval slider is disabled and its summary is greyed.
        setTextButtonsEnabled(autoCloseMode);
        binding.fifthSwitch.setOnCheckedChangeListener(new SwitchChangeListener(this, 10));
        // The interval is read from PreferenceStore with a default of 2 and used unscaled as the
        // slider progress.
        int spaceTime = PreferenceStore.getInstance(requireContext()).preferences.getInt("key_auto_close_space_time", 2);
        binding.thirdSeekBar.setProgress(spaceTime);
        String pagingSpaceTime = spaceTime + " " + requireContext().getString(com.mg.translation.R.string.auto_set_spacetime_tips_str);
        binding.thirdTitleText.setText(pagingSpaceTime);
        binding.thirdSeekBar.setOnSeekBarChangeListener(new SettingFullScreenFragment$3(this));
        boolean clickCloseMode = MmkvUtils.getInstance(requireContext()).getBoolean("setting_click_close_state", true);
        binding.seventhSwitch.setChecked(clickCloseMode);
        binding.seventhSwitch.setOnCheckedChangeListener(new SwitchChangeListener(this, 11));
        boolean gestureCloseMode = MmkvUtils.getInstance(requireContext()).getBoolean("setting_Gesture_close_state", false);
        binding.eighthSwitch.setChecked(gestureCloseMode);
        binding.eighthSwitch.setOnCheckedChangeListener(new SwitchChangeListener(this, 12));
        boolean buttonCloseMode = MmkvUtils.getInstance(requireContext()).getBoolean("setting_Button_close_state", true);
        // fourthIcon is visible only while button close is on, and footerLayout is hidden while
        // top-button close is on.
        binding.fourthIcon.setVisibility(buttonCloseMode ? View.VISIBLE : View.GONE);
        binding.sixthSwitch.setChecked(buttonCloseMode);
        binding.sixthSwitch.setOnCheckedChangeListener(new SwitchChangeListener(this, 13));
        boolean topButtonCloseMode = MmkvUtils.getInstance(requireContext()).getBoolean("setting_top_Button_close_state", false);
        binding.footerLayout.setVisibility(topButtonCloseMode ? View.GONE : View.VISIBLE);
        binding.eleventhSwitch.setChecked(topButtonCloseMode);
        binding.eleventhSwitch.setOnCheckedChangeListener(new SwitchChangeListener(this, 14));
        boolean uppercaseSetState = BaseUtils.isAutoTextSizeMode(requireContext());
        // When auto text size is on, the auto-size row (eighthLayout) is shown and the fixed-size
        // row (fourthLayout) hidden; when it is off, the reverse.
        binding.eighthLayout.setVisibility(uppercaseSetState ? View.VISIBLE : View.GONE);
        binding.fourthLayout.setVisibility(uppercaseSetState ? View.GONE : View.VISIBLE);
        binding.fourteenthSwitch.setChecked(uppercaseSetState);
        binding.fourteenthSwitch.setOnCheckedChangeListener(new SwitchChangeListener(this, 0));
        // Both text sizes are stored as raw slider progress, with defaults of 12 and 11.
        int autoSizeNum = MmkvUtils.getInstance(requireContext()).getInt("TEXTSIZE_AUTO_SIZE_KEY", 12);
        binding.eighthTitleText.setText(String.valueOf(autoSizeNum));
        binding.sixthSeekBar.setProgress(autoSizeNum);
        binding.sixthSeekBar.setOnSeekBarChangeListener(new SettingFullScreenFragment$4(this));
        int defaultSize = MmkvUtils.getInstance(requireContext()).getInt("TEXTSIZE_DEFAULT_SIZE_KEY", 11);
        binding.fourthTitleText.setText(String.valueOf(defaultSize));
        binding.fourthSeekBar.setProgress(defaultSize);
        binding.fourthSeekBar.setOnSeekBarChangeListener(new SettingFullScreenFragment$5(this));
        boolean fangdaMode = PreferenceStore.getInstance(requireContext()).preferences.getBoolean("key_translate_fangda_mode", false);
        binding.ninthSwitch.setChecked(fangdaMode);
        binding.ninthSwitch.setOnCheckedChangeListener(new SwitchChangeListener(this, 1));
        // Zoom requests from the preview boxes open the floating result view or ask for overlay
        // permission.
        binding.translationView.setTranslationListen(new SettingFullScreenFragment$6(this));
        // Queued on the view's message queue, so the runnable runs on the UI thread after this
        // method returns.
        view.post(new PostLayoutRunnable(this));
    }

    /**
     * The observers are bound to this fragment as lifecycle owner and paired with
     * releaseResources, which removes the same instances.
     */
    @Override
    public final void initView() {
        LiveEventBus.get("SETTING_KEY_FONT_TYPE_CHANGE", String.class).observe(this, fontTypeObserver);
        LiveEventBus.get("KEY_FULL_SHOW_TYPE_CHANGE", String.class).observe(this, showTypeObserver);
    }

    @Override
    public final void releaseResources() {
        LiveEventBus.get("SETTING_KEY_FONT_TYPE_CHANGE", String.class).removeObserver(fontTypeObserver);
        LiveEventBus.get("KEY_FULL_SHOW_TYPE_CHANGE", String.class).removeObserver(showTypeObserver);
    }

    /**
     * Redraws the preview for the current mode. A non-empty cache is shown again with the bitmap
     * from the last capture. An empty cache triggers captureOcrResults, which translates and shows
     * asynchronously. Each mode has its own cache, so each is captured once, except that a sample
     * with no lines leaves the line cache empty and every call captures again.
     */
    public final void displayResults() {
        boolean fangdaMode = AppHelper.isOcrDuanluoLineMode(requireContext());
        if (fangdaMode) {
            if (ocrResultsFull.isEmpty()) {
                captureOcrResults();
            } else {
                showResultsInView(screenBitmap, ocrResultsFull);
            }
        } else {
            if (ocrResultsLines.isEmpty()) {
                captureOcrResults();
            } else {
                showResultsInView(screenBitmap, ocrResultsLines);
            }
        }
    }

    /**
     * Builds preview boxes from footerText's on-screen layout instead of real OCR, with source and
     * destination text both set to the sample text, then sends them for translation. footerText
     * must already be laid out, because getLayout is null before then and the line branch
     * dereferences it.
     */
    public final void captureOcrResults() {
        Layout layout = binding.footerText.getLayout();
        String text = binding.footerText.getText().toString();
        int lineCount = binding.footerText.getLineCount();
        View view = binding.footerDivider;
        // footerDivider's drawing cache serves as the preview bitmap and is kept in screenBitmap
        // for later redraws.
        view.setDrawingCacheEnabled(true);
        screenBitmap = view.getDrawingCache();
        // In this mode a single box spans footerText's bounds in its parent and carries the full
        // line count.
        if (AppHelper.isOcrDuanluoLineMode(requireContext())) {
            ocrResultsFull.clear();
            int l = binding.footerText.getLeft();
            int t = binding.footerText.getTop();
            int r = binding.footerText.getRight();
            int b = binding.footerText.getBottom();
            OcrResultVO data1 = new OcrResultVO();
            data1.setRect(new Rect(l, t, r, b));
            data1.setLines(lineCount);
            data1.setSourceStr(text);
            data1.setDestStr(text);
            ocrResultsFull.add(data1);
            translateAndShow(screenBitmap, ocrResultsFull);
        } else {
            ocrResultsLines.clear();
            int start = 0;
            int l = binding.footerText.getLeft();
            int t = binding.footerText.getTop();
            for (int i = 0; i < lineCount; i++) {
                int lineEnd = layout.getLineEnd(i);
                OcrResultVO data2 = new OcrResultVO();
                String lineText = text.substring(start, lineEnd);
                int lTemp = (int) layout.getLineLeft(i);
                int tTemp = layout.getLineTop(i);
                int rTemp = (int) layout.getLineRight(i);
                int bTemp = layout.getLineBottom(i);
                data2.setLines(1);
                data2.setSourceStr(lineText);
                data2.setDestStr(lineText);
                // For example, with footerText at left 16 and top 100, a line spanning 0–300
                // across and 40–80 down in the layout gives Rect(16, 140, 316, 180).
                Rect rect = new Rect(lTemp + l, tTemp + t, rTemp + l, bTemp + t);
                rect.width();
                rect.height();
                data2.setRect(new Rect(lTemp + l, tTemp + t, rTemp + l, bTemp + t));
                ocrResultsLines.add(data2);
                // Moving start to this line's end keeps the substrings contiguous, so together the
                // line boxes cover the whole text.
                start = lineEnd;
            }
            translateAndShow(screenBitmap, ocrResultsLines);
        }
    }

    /**
     * Shows translated boxes. It is called from the translation callback, so it returns early once
     * the fragment is detached. Show mode 0 without isOcrOneLineMode draws the boxes over the
     * bitmap in translationView. Any other combination hides that view and shows the joined source
     * and target text in the footer input area. The capture button's icon changes with the branch.
     */
    public final void showResultsInView(Bitmap originalBitmap, List<OcrResultVO> ocrResultVOList) {
        if (!isAdded()) return;
        String resultLanguage = MmkvUtils.getInstance(requireContext().getApplicationContext()).getString("translate_country_language", null);
        int showMode = BaseUtils.getResultShowMode(requireContext());
        // translateAndShow makes optionsLayout visible while translating; it is hidden again here.
        binding.optionsLayout.setVisibility(View.GONE);
        if (showMode == 0 && !AppHelper.isOcrOneLineMode(requireContext())) {
            binding.footerInputLayout.setVisibility(View.GONE);
            binding.translationView.setVisibility(View.VISIBLE);
            binding.captureImage.setImageResource(R.drawable.task_back_icon);
            // Each box is copied into a new OcrResultVO that shares the same Rect, so
            // translationView receives its own objects rather than the cached ones.
            ArrayList<OcrResultVO> tempResults = new ArrayList<>();
            for (int i = 0; i < ocrResultVOList.size(); i++) {
                OcrResultVO temp = ocrResultVOList.get(i);
                OcrResultVO data = new OcrResultVO();
                data.setRect(temp.getRect());
                data.setDestStr(temp.getDestStr());
                data.setLines(temp.getLines());
                data.setSourceStr(temp.getSourceStr());
                tempResults.add(data);
            }
            // The frame is emptied and loadSettings runs before submitTranslation, so the new
            // boxes are not drawn on top of the previous ones.
            binding.translationView.binding.frameLayout.removeAllViews();
            binding.translationView.loadSettings();
            binding.translationView.submitTranslation(tempResults, 0, 0, originalBitmap, resultLanguage, false);
        } else {
            binding.footerInputLayout.setVisibility(View.VISIBLE);
            binding.translationView.setVisibility(View.GONE);
            binding.captureImage.setImageResource(R.drawable.ic_arrow_back_24);
            // The lines are joined with newlines. The source is trimmed, the target keeps its
            // trailing newline, and the target view is made scrollable for long results.
            StringBuilder sourceString = new StringBuilder();
            StringBuilder targetString = new StringBuilder();
            for (int i = 0; i < ocrResultVOList.size(); i++) {
                OcrResultVO temp = ocrResultVOList.get(i);
                sourceString.append(temp.getSourceStr());
                sourceString.append("\n");
                targetString.append(temp.getDestStr());
                targetString.append("\n");
            }
            binding.footerInputEdit.setText(sourceString.toString().trim());
            binding.footerHintText.setText(targetString.toString());
            binding.footerHintText.setMovementMethod(ScrollingMovementMethod.getInstance());
        }
    }

    /**
     * Maps a show-mode index to its string resource for 0 and 1; any other index gives an empty
     * string.
     */
    public final String getShowModeTitle(int index) {
        String title = "";
        switch (index) {
            case 0:
                title = getString(R.string.show_result_screen_str);
                break;
            case 1:
                title = getString(R.string.show_result_dialog_str);
                break;
        }
        return title;
    }

    /**
     * Maps font type 0 to 4 to a display name; any other index gives an empty string.
     */
    public final String getFontTypeName(int index) {
        String name = "";
        switch (index) {
            case 0:
                name = "Default";
                break;
            case 1:
                name = "Default Bold";
                break;
            case 2:
                name = "Monospace";
                break;
            case 3:
                name = "Serif";
                break;
            case 4:
                name = "Sans_Serif";
                break;
        }
        return name;
    }

    /**
     * Moves the rate spinner to the stored rate's position in speedOptions. Exact float comparison
     * works because every option is a binary fraction that a float holds exactly. A rate not in
     * the list selects position 0, the 0.5 entry.
     */
    public final void syncSpeedRate() {
        float defaultRate = MmkvUtils.getInstance(requireContext()).getFloat("SPEED_RATE_KEY", 1.0f);
        int select = 0;
        if (defaultRate == 0.5f) {
            select = 0;
        } else if (defaultRate == 1.0f) {
            select = 1;
        } else if (defaultRate == 1.5f) {
            select = 2;
        } else if (defaultRate == 2f) {
            select = 3;
        } else if (defaultRate == 2.5f) {
            select = 4;
        } else if (defaultRate == 3f) {
            select = 5;
        }
        binding.targetLanguageSpinner.setSelection(select);
    }

    /**
     * Positive sense: true enables the auto-close interval row and slider. onViewCreated calls it
     * with the auto-close state.
     */
    public final void setTextButtonsEnabled(boolean isTextEnable) {
        if (isTextEnable) {
            binding.thirdLayout.setClickable(true);
            binding.thirdSummaryText.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_333333));
            binding.thirdSeekBar.setEnabled(true);
        } else {
            binding.thirdLayout.setClickable(false);
            binding.thirdSummaryText.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_a6a6ac));
            binding.thirdSeekBar.setEnabled(false);
        }
    }

    /**
     * Inverted sense: true, used when auto colour is on, disables the controls listed here,
     * including thirteenthSwitch and fifthSeekBar. False re-enables them and then lets
     * setTextBackgroundControlsEnabled decide the text-background subset from the stored mode, so
     * that subset stays disabled while text background is off.
     */
    public final void setStyleControlsEnabled(boolean isEnable) {
        if (isEnable) {
            binding.tenthLayout.setClickable(false);
            binding.eleventhTitleText.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_a6a6ac));
            binding.sixthLayout.setClickable(false);
            binding.sixthTitleText.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_a6a6ac));
            binding.seventhSummaryText.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_a6a6ac));
            binding.seventhLayout.setClickable(false);
            binding.fifthSeekBar.setEnabled(false);
            binding.thirteenthSwitch.setEnabled(false);
            binding.tenthTitleText.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_a6a6ac));
            binding.ninthLayout.setClickable(false);
        } else {
            binding.tenthLayout.setClickable(true);
            binding.eleventhTitleText.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_333333));
            binding.sixthLayout.setClickable(true);
            binding.sixthTitleText.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_333333));
            binding.seventhSummaryText.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_333333));
            binding.seventhLayout.setClickable(true);
            binding.fifthSeekBar.setEnabled(true);
            binding.thirteenthSwitch.setEnabled(true);
            boolean textCardState = BaseUtils.isTextBackgroundMode(requireContext());
            setTextBackgroundControlsEnabled(textCardState);
        }
    }

    /**
     * Inverted sense: true, used when hide background is on, disables the background colour row
     * and the transparency slider; false enables them.
     */
    public final void setBackgroundControlsEnabled(boolean isEnable) {
        if (isEnable) {
            binding.secondLayout.setClickable(false);
            binding.secondTitleText.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_a6a6ac));
            binding.firstLayout.setClickable(false);
            binding.firstSummaryText.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_a6a6ac));
            binding.firstSeekBar.setEnabled(false);
        } else {
            binding.secondLayout.setClickable(true);
            binding.secondTitleText.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_333333));
            binding.firstLayout.setClickable(true);
            binding.firstSummaryText.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_333333));
            binding.firstSeekBar.setEnabled(true);
        }
    }

    /**
     * Inverted sense like the other style helpers: true makes fifthLayout unclickable and greys
     * its title and summary.
     */
    public final void setTitleControlsEnabled(boolean isEnable) {
        if (isEnable) {
            binding.fifthLayout.setClickable(false);
            binding.ninthTitleText.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_a6a6ac));
            binding.ninthSummaryText.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_a6a6ac));
        } else {
            binding.fifthLayout.setClickable(true);
            binding.ninthTitleText.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_333333));
            binding.ninthSummaryText.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_333333));
        }
    }

    /**
     * Positive sense: true enables the text-background transparency slider, the ninthLayout row
     * and seventhSummaryText; false disables and greys them.
     */
    public final void setTextBackgroundControlsEnabled(boolean isEnable) {
        if (isEnable) {
            binding.seventhSummaryText.setClickable(true);
            binding.seventhSummaryText.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_333333));
            binding.seventhLayout.setClickable(true);
            binding.fifthSeekBar.setEnabled(true);
            binding.tenthTitleText.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_333333));
            binding.ninthLayout.setClickable(true);
        } else {
            binding.seventhSummaryText.setClickable(false);
            binding.seventhSummaryText.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_a6a6ac));
            binding.seventhLayout.setClickable(false);
            binding.fifthSeekBar.setEnabled(false);
            binding.tenthTitleText.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_a6a6ac));
            binding.ninthLayout.setClickable(false);
        }
    }

    /**
     * Starts translating the boxes from sourceLanguage into the stored target language.
     * optionsLayout stays visible until showResultsInView hides it. The callback keeps the same
     * bitmap and list, so it can show the untranslated boxes if translation fails.
     */
    public final void translateAndShow(Bitmap originalBitmap, List<OcrResultVO> ocrResultVOList) {
        String resultLanguage = MmkvUtils.getInstance(requireContext().getApplicationContext()).getString("translate_country_language", null);
        binding.optionsLayout.setVisibility(View.VISIBLE);
        MangoAnalyzerTranslator.getInstance(requireContext().getApplicationContext()).translateTexts(sourceLanguage, resultLanguage, ocrResultVOList, new SettingFullScreenFragment$12(this, originalBitmap, ocrResultVOList));
    }
}
