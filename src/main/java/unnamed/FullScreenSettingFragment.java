/*
 * Builds a settings screen for full-screen translation that also renders a live preview of how a
 * translated result will look. Each control is seeded from a stored preference in onViewCreated,
 * initData or the 200 ms delayed initDelayedSettings, and writes its change back. Most changes
 * then call refreshResultView. That method either re-renders the cached preview lines or calls
 * captureScreen. captureScreen slices the sample text in hintText into OcrResultVO entries, as one
 * paragraph or one per layout line, and passes them through translateResults to showResultList.
 * The caches screenLines and listLine, the snapshot cutBitmap and the source language mFrom are
 * shared across these calls.
 */
package unnamed;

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
import androidx.lifecycle.Observer;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mg.base.vo.SpeechQueueVO;
import com.mg.translation.floatview.FloatViewManager;
import com.mg.translation.language.LanguageVO;
import com.mg.translation.ocr.vo.OcrResultVO;
import com.mg.translation.translate.vo.BaseTranslateVO;
import com.mg.translation.translate.vo.ListTranslateVO;
import com.mg.yurao.R;

import java.util.ArrayList;
import java.util.List;

public class FullScreenSettingFragment extends BaseBindingFragment<SettingsViewHolderBase> {

    /**
     * Playback speed choices shown in targetSpinner. Their order is the index mapping
     * restoreSpeedRate relies on, so reordering or inserting values means changing that method
     * too.
     */
    public static final ArrayList<Float> SPEED_RATES = new ArrayList<>();

    static {
        SPEED_RATES.add(0.5f);
        SPEED_RATES.add(1.0f);
        SPEED_RATES.add(1.5f);
        SPEED_RATES.add(2.0f);
        SPEED_RATES.add(2.5f);
        SPEED_RATES.add(3.0f);
    }

    /**
     * Snapshot taken from the divider view's drawing cache in captureScreen. It is reused as the
     * background for every later showResultList call.
     */
    public Bitmap cutBitmap;
    public FontSelectDialog translateHelper;
    public OverlayPermissionListener mOverlayPermissionHandler;
    public OcrResultVO resultVO;
    public FloatViewManager floatViewManager;
    /**
     * Cached preview entries for paragraph mode: at most one entry covering the whole of hintText.
     * refreshResultView reuses it and translates nothing while it is non-empty.
     */
    public final ArrayList<OcrResultVO> screenLines = new ArrayList<>();
    /**
     * Cached preview entries for per-line mode, one per layout line of hintText. Like screenLines,
     * only captureScreen clears and refills it.
     */
    public final ArrayList<OcrResultVO> listLine = new ArrayList<>();
    /**
     * Source language passed to the translation call. It becomes "Chinese" in onViewCreated when
     * the sample sentence is swapped because the target is English.
     */
    public String mFrom = "English";
    /**
     * Registered in a field initializer so the launcher exists before the fragment starts, as
     * registerForActivityResult requires. Any returned result just re-renders the preview.
     */
    public final ActivityResultLauncher<Intent> mCaptureLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> refreshResultView());
    /**
     * Kept as fields so removeObserveForever can detach the very same observer instances that
     * initObserveForever attached.
     */
    public final Observer<String> fontTypeObserver = change -> onFontTypeChanged(this);
    public final Observer<String> showTypeObserver = change -> onShowTypeChanged(this);

    /**
     * Static accessor to the binding for the listener classes created with this fragment;
     * getBinding below returns the same field.
     */
    public static SettingsViewHolderBase bindingOf(FullScreenSettingFragment fragment) {
        return fragment.mViewDataBinding;
    }

    /**
     * Auto-copy of source and of translation are kept mutually exclusive. Checking this one
     * unchecks autoSwitch, whose listener then stores false for the translate option. Unchecking
     * touches nothing else.
     */
    public static void onAutoCopySourceChanged(FullScreenSettingFragment fragment, boolean checked) {
        if (checked) {
            fragment.mViewDataBinding.autoSwitch.setChecked(false);
        }
        PreferenceStore2.getInstance(fragment.requireContext()).putBoolean("setting_auto_copy_source_state", checked);
    }

    public static void onTextColorSelected(FullScreenSettingFragment fragment, int color) {
        // PreferenceStore2.putInt takes the value first and the key second, the reverse of
        // putBoolean.
        PreferenceStore2.getInstance(fragment.requireContext()).putInt(color, "setting_Text_Color");
        fragment.mViewDataBinding.voiceArrowIcon.setBackgroundColor(color);
        fragment.refreshResultView();
    }

    public static void onResultBackgroundColorSelected(FullScreenSettingFragment fragment, int color) {
        PreferenceStore2.getInstance(fragment.requireContext()).putInt(color, "setting_result_BackgroundColor");
        // statusIcon is the colour swatch for the result background. It is updated here so the
        // swatch matches the stored colour without re-reading preferences.
        fragment.mViewDataBinding.statusIcon.setBackgroundColor(color);
        fragment.refreshResultView();
    }

    public static void onButtonCloseChanged(FullScreenSettingFragment fragment, boolean checked) {
        PreferenceStore2.getInstance(fragment.requireContext()).putBoolean("setting_Button_close_state", checked);
        // The preview image is shown only while the setting is on, mirroring the initial state
        // applied in onViewCreated.
        fragment.mViewDataBinding.previewImage.setVisibility(checked ? View.VISIBLE : View.GONE);
    }

    public static void onFontTypeChanged(FullScreenSettingFragment fragment) {
        // Invoked from fontTypeObserver when a font-change event arrives. It re-reads the stored
        // typeface index, relabels the row through getFontLabel and redraws the preview in the new
        // font.
        fragment.mViewDataBinding.clipboardLabel.setText(fragment.getFontLabel(AppHelper.getTypefaceType(fragment.requireContext())));
        fragment.refreshResultView();
    }

    public static void initDelayedSettings(FullScreenSettingFragment fragment) {
        // This runs 200 ms after initData through a posted Runnable. By then the fragment may have
        // been detached or the binding cleared, so the guard skips everything in that case.
        if (fragment.isAdded() && fragment.mViewDataBinding != null) {
            boolean uppercase = PreferenceStore2.getInstance(fragment.requireContext()).getBoolean("setting_uppercase_state", false);
            fragment.mViewDataBinding.clipboardToggle.setChecked(uppercase);
            // The listener is attached after setChecked, so restoring the saved state does not
            // write it back or trigger a redraw.
            fragment.mViewDataBinding.clipboardToggle.setOnCheckedChangeListener((compoundButton, checked) -> {
                PreferenceStore2.getInstance(fragment.requireContext()).putBoolean("setting_uppercase_state", checked);
                fragment.refreshResultView();
            });
            //字体
            fragment.mViewDataBinding.clipboardLabel.setText(fragment.getFontLabel(AppHelper.getTypefaceType(fragment.requireContext())));
            // Tapping the font row opens a picker. The new choice reaches this screen through the
            // font-change event handled by fontTypeObserver.
            fragment.mViewDataBinding.clipboardRow.setOnClickListener(new BottomDialogClickListener(fragment));
            //结果方式显示
            int mode = AppHelper.getOcrNewResultShowMode(fragment.requireContext());
            // getResultTitle maps 0 to the screen label and 1 to the dialog label; any other
            // stored mode leaves the label empty.
            fragment.mViewDataBinding.pitchValueText.setText(fragment.getResultTitle(mode));
            // The screen/dialog choice (BottomAreaShowDialog); pitchValueText follows through
            // onShowTypeChanged.
            fragment.mViewDataBinding.ttsRow.setOnClickListener(new ClickHandler(fragment, 12));
            // The layout's one-line switch (setting_oneline_switch); no view or reader exists for
            // a text-box mode here.
            fragment.mViewDataBinding.pitchSwitch.setChecked(AppHelper.isOcrOneLineMode(fragment.requireContext()));
            // Like the other switches here, the listener is attached only after the saved state
            // has been applied.
            fragment.mViewDataBinding.pitchSwitch.setOnCheckedChangeListener((compoundButton, checked) -> {
                PreferenceStore2.getInstance(fragment.requireContext()).putBoolean("key_ocr_one_line_mode", checked);
                fragment.refreshResultView();
            });
            // The same item layout serves both the closed spinner and its drop-down list.
            FloatArrayAdapter speedRateAdapter = new FloatArrayAdapter(fragment.requireContext(), R.layout.spanner_item_view, SPEED_RATES);
            speedRateAdapter.setDropDownViewResource(R.layout.spanner_item_view);
            fragment.mViewDataBinding.targetSpinner.setAdapter(speedRateAdapter);
            fragment.mViewDataBinding.targetSpinner.setOnItemSelectedListener(new SpeedRateListener(fragment));
            ArrayList<SpeechQueueVO> queueList = new ArrayList<>();
            // Queue options are built so that each entry's id equals its spinner position (0 and
            // 1). restoreSpeedQueue depends on that when it uses the stored value directly as the
            // position.
            queueList.add(new SpeechQueueVO(0, fragment.getString(StringResources.play_play_queque_new_setting)));
            queueList.add(new SpeechQueueVO(1, fragment.getString(StringResources.play_play_queque_shunxu_setting)));
            SpeechQueueAdapter speechQueueAdapter = new SpeechQueueAdapter(fragment.requireContext(), R.layout.spanner_item_view, queueList);
            speechQueueAdapter.setDropDownViewResource(R.layout.spanner_item_view);
            fragment.mViewDataBinding.sourceSpinner.setAdapter(speechQueueAdapter);
            fragment.mViewDataBinding.sourceSpinner.setOnItemSelectedListener(new SpeedQueueSelectionListener(fragment, queueList));
            // Both restores run after their adapters and listeners are installed, since
            // setSelection needs an adapter to select from.
            fragment.restoreSpeedQueue();
            fragment.restoreSpeedRate();
            // The layout's button (revert_btn) puts every setting back to its default.
            fragment.mViewDataBinding.actionButton.setOnClickListener(new SettingResetClickListener(fragment));
        }
    }

    public static void onTopButtonCloseChanged(FullScreenSettingFragment fragment, boolean checked) {
        PreferenceStore2.getInstance(fragment.requireContext()).putBoolean("setting_top_Button_close_state", checked);
        // The logic is inverted compared with the bottom button: turning the option on hides
        // footerLayout, turning it off shows it.
        fragment.mViewDataBinding.footerLayout.setVisibility(!checked ? View.VISIBLE : View.GONE);
    }

    public static void onAutoCopyTranslateChanged(FullScreenSettingFragment fragment, boolean checked) {
        // Mirror of onAutoCopySourceChanged: checking this unchecks enableSwitch, whose listener
        // stores false for source auto-copy.
        if (checked) {
            fragment.mViewDataBinding.enableSwitch.setChecked(false);
        }
        PreferenceStore2.getInstance(fragment.requireContext()).putBoolean("setting_auto_copy_translate_state", checked);
    }

    public static void onShowTypeChanged(FullScreenSettingFragment fragment) {
        AppHelper.getOcrNewResultShowMode(fragment.requireContext());
        // Invoked from showTypeObserver. It relabels the result-mode row from the stored mode and
        // redraws the preview, so switching between screen and dialog mode flips the layout that
        // showResultList uses.
        fragment.mViewDataBinding.pitchValueText.setText(fragment.getResultTitle(AppHelper.getOcrNewResultShowMode(fragment.requireContext())));
        fragment.refreshResultView();
    }

    public static void onTextSizeAutoChanged(FullScreenSettingFragment fragment, boolean checked) {
        // Exactly one of the two size rows is visible at a time. pitchRow holds the auto size and
        // shows when auto is on; ocrRow holds the fixed size and shows when it is off.
        PreferenceStore2.getInstance(fragment.requireContext()).putBoolean("TEXTSIZE_AUTO_KEY", checked);
        fragment.mViewDataBinding.pitchRow.setVisibility(checked ? View.VISIBLE : View.GONE);
        fragment.mViewDataBinding.ocrRow.setVisibility(!checked ? View.VISIBLE : View.GONE);
        fragment.refreshResultView();
    }

    public static void onTextBackgroundColorSelected(FullScreenSettingFragment fragment, int color) {
        // voiceIcon is the swatch for the text background colour. It is refreshed here because the
        // picker only passes the colour back.
        PreferenceStore2.getInstance(fragment.requireContext()).putInt(color, "setting_Text_backgroundColor");
        fragment.mViewDataBinding.voiceIcon.setBackgroundColor(color);
        fragment.refreshResultView();
    }

    /**
     * Same field as bindingOf.
     */
    public static SettingsViewHolderBase getBinding(FullScreenSettingFragment fragment) {
        return fragment.mViewDataBinding;
    }

    /**
     * 有缓存的识别结果时直接显示，否则重新截取示例文字
     */
    public final void refreshResultView() {
        // Paragraph mode and per-line mode each keep their own cache. Flipping the mode switch
        // therefore captures fresh only the first time a mode is used, and re-renders its cache
        // afterwards.
        if (AppHelper.isOcrDuanluoLineMode(requireContext())) {
            if (screenLines.isEmpty()) {
                // A capture ends in translateResults, whose callback calls showResultList.
                // Returning here avoids showing an empty list first.
                captureScreen();
                return;
            }
            // Cached entries are shown directly, with no new translation request. A style change
            // such as colour or size only redraws the lines already there.
            showResultList(cutBitmap, screenLines);
            return;
        }
        if (listLine.isEmpty()) {
            captureScreen();
            return;
        }
        showResultList(cutBitmap, listLine);
    }

    public final void captureScreen() {
        // 获取TextView的布局
        Layout layout = mViewDataBinding.hintText.getLayout();
        // 获取TextView中的全部文本
        String fullText = mViewDataBinding.hintText.getText().toString();
        int lineCount = mViewDataBinding.hintText.getLineCount();
        View decorView = mViewDataBinding.divider;
        // The preview background comes from the divider view's drawing cache, not a real screen
        // capture. That bitmap is what the overlay draws its results over.
        decorView.setDrawingCacheEnabled(true);
        cutBitmap = decorView.getDrawingCache();
        if (AppHelper.isOcrDuanluoLineMode(requireContext())) {
            screenLines.clear();
            // 整段文字
            int startOffset = mViewDataBinding.hintText.getLeft();
            int startY = mViewDataBinding.hintText.getTop();
            int endOffset = mViewDataBinding.hintText.getRight();
            int endY = mViewDataBinding.hintText.getBottom();

            OcrResultVO ocr = new OcrResultVO();
            Rect rect = new Rect(startOffset, startY, endOffset, endY);
            ocr.setRect(rect);
            ocr.setLines(lineCount);
            ocr.setSourceStr(fullText);
            // Source and destination start out identical. The translation call is what replaces
            // the destination text before it is displayed.
            ocr.setDestStr(fullText);
            screenLines.add(ocr);
            translateResults(cutBitmap, screenLines);
            return;
        }
        listLine.clear();
        // 逐行文字
        int preOffset = 0;
        int startOffset1 = mViewDataBinding.hintText.getLeft();
        int startY1 = mViewDataBinding.hintText.getTop();

        // 依据行数,循环输出每一行对应的文本相关信息
        for (int i = 0; i < lineCount; i++) {
            int lineEnd = layout.getLineEnd(i);
            OcrResultVO ocr = new OcrResultVO();
            // 每行的文本
            String line = fullText.substring(preOffset, lineEnd);
            // 每行文本left相对于TextView左上角的x坐标
            int startOffset = (int) layout.getLineLeft(i);
            // 每行文本top的y坐标
            int startY = layout.getLineTop(i);
            // 每行文本right相对于TextView左上角的x坐标
            int endOffset = (int) layout.getLineRight(i);
            // 每行文本bottom的y坐标
            int endY = layout.getLineBottom(i);

            ocr.setLines(1);
            ocr.setSourceStr(line);
            ocr.setDestStr(line);
            Rect rect = new Rect(startOffset + startOffset1, startY + startY1, endOffset + startOffset1, endY + startY1);
            rect.width();
            rect.height();
            // Each entry receives its own Rect built from the computed edges.
            ocr.setRect(new Rect(rect.left, rect.top, rect.right, rect.bottom));
            listLine.add(ocr);
            preOffset = lineEnd;
        }
        translateResults(cutBitmap, listLine);
    }

    /**
     * Translates a stored result-display mode into its row label: 0 gives the screen-mode string,
     * 1 the dialog-mode string, anything else an empty label.
     */
    public final String getResultTitle(int mode) {
        switch (mode) {
            case 0:
                return getString(R.string.show_result_screen_str);
            case 1:
                return getString(R.string.show_result_dialog_str);
            default:
                return "";
        }
    }

    /**
     * Labels for the stored typeface index 0 to 4. Any other index shows an empty label.
     */
    public final String getFontLabel(int value) {
        switch (value) {
            case 0:
                return "Default";
            case 1:
                return "Default Bold";
            case 2:
                return "Monospace";
            case 3:
                return "Serif";
            case 4:
                return "Sans_Serif";
            default:
                return "";
        }
    }

    public final void restoreSpeedQueue() {
        // The stored value is used as the spinner position with no mapping. This matches because
        // the queue entries' ids equal their positions.
        int saveRate = PreferenceStore2.getInstance(requireContext()).getInt("SPEED_QUEUE_KEY", 0);
        int selection = saveRate;
        mViewDataBinding.sourceSpinner.setSelection(selection);
    }

    public final void restoreSpeedRate() {
        // Stored speeds default to 1.0. Exact float comparison matches here because all six rates
        // are exactly representable. A stored 2.5 selects index 4, and any unlisted value falls
        // back to index 0, the 0.5 entry.
        float saveRate = PreferenceStore2.getInstance(requireContext()).getFloat("SPEED_RATE_KEY", 1.0f);
        int selection = 0;
        if (saveRate == 0.5f) {
            selection = 0;
        } else if (saveRate == 1.0f) {
            selection = 1;
        } else if (saveRate == 1.5f) {
            selection = 2;
        } else if (saveRate == 2f) {
            selection = 3;
        } else if (saveRate == 2.5f) {
            selection = 4;
        } else if (saveRate == 3f) {
            selection = 5;
        }
        mViewDataBinding.targetSpinner.setSelection(selection);
    }

    /**
     * 自动关闭设置
     */
    public final void setAutoCloseEnabled(boolean enabled) {
        // The auto-close delay slider and its row are usable only while auto-close is on. Disabled
        // labels are greyed with the a6a6ac colour and enabled ones use 333333, the same scheme as
        // the methods below.
        if (enabled) {
            mViewDataBinding.secondaryRow.setClickable(true);
            mViewDataBinding.opacityLabel.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_333333));
            mViewDataBinding.opacitySeekBar.setEnabled(true);
        } else {
            mViewDataBinding.secondaryRow.setClickable(false);
            mViewDataBinding.opacityLabel.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_a6a6ac));
            mViewDataBinding.opacitySeekBar.setEnabled(false);
        }
    }

    /**
     * 禁用时文字颜色和文字背景设置不可点击
     *
     * @param disabled 禁用状态
     */
    public final void updateTextOptionsUI(boolean disabled) {
        // Turning a block off disables every control in it, including the text background options.
        // Turning it back on re-enables the rest and then defers those options to
        // setTranslateOptionsEnabled. They therefore stay disabled when the stored text-background
        // flag is off.
        if (disabled) {
            mViewDataBinding.historyRow.setClickable(false);
            mViewDataBinding.historyLabel.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_a6a6ac));
            mViewDataBinding.ttsDetailRow.setClickable(false);
            mViewDataBinding.ttsLabel.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_a6a6ac));
            mViewDataBinding.speedValueText.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_a6a6ac));
            mViewDataBinding.speedRow.setClickable(false);
            mViewDataBinding.speedSeekBar.setEnabled(false);
            mViewDataBinding.voiceSwitch.setEnabled(false);
            mViewDataBinding.voiceNameText.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_a6a6ac));
            mViewDataBinding.voiceRow.setClickable(false);
        } else {
            mViewDataBinding.historyRow.setClickable(true);
            mViewDataBinding.historyLabel.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_333333));
            mViewDataBinding.ttsDetailRow.setClickable(true);
            mViewDataBinding.ttsLabel.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_333333));
            mViewDataBinding.speedValueText.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_333333));
            mViewDataBinding.speedRow.setClickable(true);
            mViewDataBinding.speedSeekBar.setEnabled(true);
            mViewDataBinding.voiceSwitch.setEnabled(true);
            setTranslateOptionsEnabled(AppHelper.isTextBackgroundEnabled(requireContext()));
        }
    }

    /**
     * 1.背景显示不透明的禁止点击配置
     */
    public final void updateHideBgUI(boolean isUi) {
        // When true, the background-colour row and opacity slider are locked. onViewCreated
        // applies the same rule when it sets sizeRow clickable from the stored flag.
        if (isUi) {
            mViewDataBinding.sizeRow.setClickable(false);
            mViewDataBinding.sizeLabel.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_a6a6ac));
            mViewDataBinding.rowLayout.setClickable(false);
            mViewDataBinding.valueText.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_a6a6ac));
            mViewDataBinding.sizeSeekBar.setEnabled(false);
        } else {
            mViewDataBinding.sizeRow.setClickable(true);
            mViewDataBinding.sizeLabel.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_333333));
            mViewDataBinding.rowLayout.setClickable(true);
            mViewDataBinding.valueText.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_333333));
            mViewDataBinding.sizeSeekBar.setEnabled(true);
        }
    }

    public final void updateResultModeUI(boolean disabled) {
        // Locks or unlocks the result-mode row and greys its two labels in step.
        if (disabled) {
            mViewDataBinding.ttsRow.setClickable(false);
            mViewDataBinding.pitchValueText.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_a6a6ac));
            mViewDataBinding.voiceLabel.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_a6a6ac));
        } else {
            mViewDataBinding.ttsRow.setClickable(true);
            mViewDataBinding.pitchValueText.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_333333));
            mViewDataBinding.voiceLabel.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_333333));
        }
    }

    /**
     * //没开翻译背景不让点击文本设置，显示的时候可点击
     */
    public final void setTranslateOptionsEnabled(boolean enabled) {
        // The text background colour row and its opacity slider respond only while the
        // text-background switch is on. updateTextOptionsUI and the voiceSwitch listener both
        // route through here so the rule lives in one place.
        if (!enabled) {
            mViewDataBinding.speedValueText.setClickable(false);
            mViewDataBinding.speedValueText.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_a6a6ac));
            mViewDataBinding.speedRow.setClickable(false);
            mViewDataBinding.speedSeekBar.setEnabled(false);
            mViewDataBinding.voiceNameText.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_a6a6ac));
            mViewDataBinding.voiceRow.setClickable(false);
        } else {
            mViewDataBinding.speedValueText.setClickable(true);
            mViewDataBinding.speedValueText.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_333333));
            mViewDataBinding.speedRow.setClickable(true);
            mViewDataBinding.speedSeekBar.setEnabled(true);
            mViewDataBinding.voiceNameText.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_333333));
            mViewDataBinding.voiceRow.setClickable(true);
        }
    }

    public final void showResultList(Bitmap screen, List<OcrResultVO> dataList) {
        // Reached from asynchronous translation callbacks, so it bails out once the fragment is no
        // longer attached, before requireContext could throw.
        if (!isAdded()) {
            return;
        }
        String take_other_target_language = PreferenceStore2.getInstance(requireContext().getApplicationContext()).getString("translate_country_language", null);
        int ocr_newShow_mode = AppHelper.getOcrNewResultShowMode(requireContext());
        // Hides the container that translateResults made visible while the request was in flight.
        mViewDataBinding.containerLayout.setVisibility(View.GONE);
        // Overlay rendering is used for screen mode; dialog mode falls through to the plain-text
        // layout (this build stores no text-box mode).
        if (ocr_newShow_mode == 0) {//模式1系统,模式2文本框
            mViewDataBinding.inputRow.setVisibility(View.GONE);
            mViewDataBinding.translationView.setVisibility(View.VISIBLE);
            mViewDataBinding.iconView.setImageResource(R.drawable.task_back_icon);
            List<OcrResultVO> resultList = new ArrayList<>();
            // Each entry is copied into a new OcrResultVO, so the list handed to translationView
            // is a separate list of separate objects from the cached ones.
            for (int i = 0; i < dataList.size(); i++) {
                OcrResultVO vo = dataList.get(i);
                OcrResultVO ocrVo = new OcrResultVO();
                ocrVo.setRect(vo.getRect());
                ocrVo.setDestStr(vo.getDestStr());
                ocrVo.setLines(vo.getLines());
                ocrVo.setSourceStr(vo.getSourceStr());
                resultList.add(ocrVo);
            }
            //模式1
            mViewDataBinding.translationView.binding.frameLayout.removeAllViews();
            mViewDataBinding.translationView.loadSettings();
            mViewDataBinding.translationView.submitTranslation(resultList, 0, 0, screen, take_other_target_language, false);
        } else {
            mViewDataBinding.inputRow.setVisibility(View.VISIBLE);
            mViewDataBinding.translationView.setVisibility(View.GONE);
            mViewDataBinding.iconView.setImageResource(R.drawable.ic_arrow_back_24);
            StringBuilder builder_src = new StringBuilder();
            StringBuilder builder = new StringBuilder();
            //模式2
            for (int i = 0; i < dataList.size(); i++) {
                OcrResultVO vo = dataList.get(i);
                String dest = vo.getSourceStr();
                builder_src.append(dest);
                builder_src.append("\n");
                String content = vo.getDestStr();
                builder.append(content);
                builder.append("\n");
            }
            String text = builder_src.toString().trim();
            mViewDataBinding.inputEdit.setText(text);
            mViewDataBinding.inputHintText.setText(builder.toString());
            // Lets the translated text scroll inside its own view when it is longer than the space
            // available.
            mViewDataBinding.inputHintText.setMovementMethod(ScrollingMovementMethod.getInstance());
        }
    }

    public final void translateResults(final Bitmap cutBitmap, final List<OcrResultVO> results) {
        // The target language is read from preferences on every call, so a change made elsewhere
        // applies to the next capture.
        String take_other_target_language = PreferenceStore2.getInstance(requireContext().getApplicationContext()).getString("translate_country_language", null);
        mViewDataBinding.containerLayout.setVisibility(View.VISIBLE);
        TranslateManager translateManager = TranslateManager.getInstance(requireContext().getApplicationContext());
        translateManager.translateOcrResults(mFrom, take_other_target_language, results, new TranslateEngineCallback() {
            @Override
            public void onStatusChanged(final int type, String errorMsg) {
                showResultList(cutBitmap, results);
            }

            @Override
            public void onResult(final BaseTranslateVO resultData, int type, boolean isCache) {
                // The callback can outlive the fragment, and a detached fragment would make
                // requireContext throw in showResultList.
                if (!isAdded()) {
                    return;
                }
                if (resultData != null) {
                    // Only a list-type result carries per-line translations. Other result types
                    // redisplay the original entries, and a null result changes nothing.
                    if (resultData instanceof ListTranslateVO) {
                        ListTranslateVO translateVO = (ListTranslateVO) resultData;
                        List<OcrResultVO> targetList = translateVO.getOcrResultVOList();
                        showResultList(cutBitmap, targetList);
                    } else {
                        showResultList(cutBitmap, results);
                    }
                }
            }
        });
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_full_screen_setting;
    }

    @Override
    public final void initData() {
        super.initData();
        Handler handler2 = new Handler(Looper.getMainLooper());
        // Delayed by 200 ms on the main thread. initDelayedSettings checks attachment itself,
        // because the fragment may be gone by the time it runs.
        handler2.postDelayed(() -> initDelayedSettings(this), 200);

        String source_language = PreferenceStore2.getInstance(requireContext().getApplicationContext()).getString("source_country_language", null);
        // A stored "Auto" source gets the auto-identify label. Any other value is looked up, and
        // an unknown language leaves the label unchanged.
        if ("Auto".equals(source_language)) {
            mViewDataBinding.counterText.setText(getString(StringResources.language_Auto_Identify));
        } else {
            LanguageVO langVo = TranslateManager.getInstance(requireContext()).translateEngine.findLanguage(source_language, true);
            if (langVo != null) {
                String fromStr = getString(langVo.nameRes);
                mViewDataBinding.counterText.setText(fromStr);
            }
        }

        String take_other_target_language = PreferenceStore2.getInstance(requireContext().getApplicationContext()).getString("translate_country_language", null);
        // The target label follows the same lookup. A null result, such as from an unset
        // preference, leaves errorText unchanged.
        LanguageVO langVo = TranslateManager.getInstance(requireContext()).translateEngine.findLanguage(take_other_target_language, true);
        if (langVo != null) {
            String string = getString(langVo.nameRes);
            mViewDataBinding.errorText.setText(string);
        }
    }

    @Override
    public final void initObserveForever() {
        // Observers are bound to this fragment as lifecycle owner, so they only deliver while it
        // is active.
        LiveEventBus.get("SETTING_KEY_FONT_TYPE_CHANGE", String.class).observe(this, fontTypeObserver);
        LiveEventBus.get("KEY_FULL_SHOW_TYPE_CHANGE", String.class).observe(this, showTypeObserver);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initData is invoked from here, so the delayed settings and the language labels are set
        // up each time the view is created.
        initData();
        mViewDataBinding.iconView.setOnClickListener(v -> {
            requireActivity().finish();
        });
        String take_other_target_language = PreferenceStore2.getInstance(requireContext().getApplicationContext()).getString("translate_country_language", null);

        // When the target is English, the sample sentence is replaced with Chinese text and mFrom
        // is set to match, so the preview still shows a real translation.
        if ("English".equals(take_other_target_language)) {
            mViewDataBinding.hintText.setText("我是一个全屏翻译器。只需点击一下即可翻译整个屏幕，让阅读更轻松。非常感谢您的使用和支持。");
            mFrom = "Chinese";
        }
        int alpha = PreferenceStore2.getInstance(requireContext()).getInt("setting_background_alpha_mode", 165);
        // The stored value is an alpha from 0 to 255, displayed as percent transparency. The
        // default 165 gives 1 − 165/255 ≈ 0.353, truncated to 35%.
        float alphaPercent = 1.0f - (alpha / 255.0f);
        int percent = (int) (alphaPercent * 100);
        mViewDataBinding.labelText.setText(percent + "%");
        mViewDataBinding.sizeSeekBar.setProgress(percent);
        mViewDataBinding.sizeSeekBar.setOnSeekBarChangeListener(new BackgroundAlphaSeekBarListener(this));
        boolean bgGrounf_close = AppHelper.isHideBackgroundMode(requireContext());
        mViewDataBinding.toggleSwitch.setChecked(bgGrounf_close);
        updateHideBgUI(bgGrounf_close);
        mViewDataBinding.toggleSwitch.setOnCheckedChangeListener((compoundButton, checked) -> {
            PreferenceStore2.getInstance(requireContext()).putBoolean("setting_bg_transparent_state", checked);
            updateHideBgUI(checked);
        });
        //结果文字背景颜色
        mViewDataBinding.statusIcon.setBackgroundColor(AppHelper.getSettingResultBackgroundColor(requireContext()));
        // Colour picker; the chosen colour goes to onResultBackgroundColorSelected.
        mViewDataBinding.sizeRow.setOnClickListener(new SwitchClickListener2(this, 12));
        // Must come after setOnClickListener, which makes the view clickable again. The row stays
        // locked while the background is hidden.
        mViewDataBinding.sizeRow.setClickable(!bgGrounf_close);

        mViewDataBinding.voiceArrowIcon.setBackgroundColor(AppHelper.getTextColor(requireContext()));
        // Colour picker; the chosen colour goes to onTextColorSelected.
        mViewDataBinding.historyRow.setOnClickListener(new ClickHandler10(this, 9));

        //自动复制
        mViewDataBinding.enableSwitch.setChecked(PreferenceStore2.getInstance(requireContext()).getBoolean("setting_auto_copy_source_state", false));
        mViewDataBinding.enableSwitch.setOnCheckedChangeListener((compoundButton, checked) -> onAutoCopySourceChanged(this, checked));
        boolean autoCopyTranslate = AppHelper.isAutoCopyTranslate(requireContext());
        mViewDataBinding.autoSwitch.setChecked(autoCopyTranslate);
        mViewDataBinding.autoSwitch.setOnCheckedChangeListener((compoundButton, checked) -> onAutoCopyTranslateChanged(this, checked));
        //翻译文字背景
        boolean ocrBackgroundColorEnable = AppHelper.isTextBackgroundEnabled(requireContext());
        mViewDataBinding.voiceSwitch.setChecked(ocrBackgroundColorEnable);
        setTranslateOptionsEnabled(ocrBackgroundColorEnable);
        mViewDataBinding.voiceSwitch.setOnCheckedChangeListener((compoundButton, checked) -> {
            PreferenceStore2.getInstance(requireContext()).putBoolean("setting_text_background_state", checked);
            setTranslateOptionsEnabled(checked);
            refreshResultView();
        });
        // The text background alpha is converted the same way as above: 255 shows 0% and 0 shows
        // 100%.
        int bg_alpha = AppHelper.getBackgroundAlpha(requireContext());
        float alphaPercent_bg = 1.0f - (bg_alpha / 255.0f);
        int percent_bg = (int) (alphaPercent_bg * 100);
        mViewDataBinding.speedLabel.setText(percent_bg + "%");
        mViewDataBinding.speedSeekBar.setProgress(percent_bg);
        mViewDataBinding.speedSeekBar.setOnSeekBarChangeListener(new TextBackgroundAlphaSeekBarListener(this));
        boolean isOcrDuanluoLineMode = AppHelper.isOcrDuanluoLineMode(requireContext());
        mViewDataBinding.ocrAutoSwitch.setChecked(isOcrDuanluoLineMode);
        mViewDataBinding.ocrAutoSwitch.setOnCheckedChangeListener((compoundButton, checked) -> {
            PreferenceStore2.getInstance(requireContext()).putBoolean("setting_ocr_line_newshow_state", checked);
            refreshResultView();
        });
        // The layout's automatic text/background colour switch (setting_auto_text_color_switchCompat);
        // no view or reader exists for hiding the translated text.
        mViewDataBinding.optionSwitch.setChecked(AppHelper.isAutoTextBackgroundAndColor(requireContext()));
        // Changing either auto-colour or line mode redraws the preview. Line mode switches which
        // cache refreshResultView reads.
        mViewDataBinding.optionSwitch.setOnCheckedChangeListener((compoundButton, checked) -> {
            PreferenceStore2.getInstance(requireContext()).putBoolean("setting_auto_text_background_and_color_state", checked);
            refreshResultView();
        });
        //翻译背景颜色
        mViewDataBinding.voiceIcon.setBackgroundColor(AppHelper.getBackgroundColor(requireContext()));
        // Colour picker; the chosen colour goes to onTextBackgroundColorSelected.
        mViewDataBinding.voiceRow.setOnClickListener(new ClickDispatcher5(this, 11));
        // Again placed after setOnClickListener so that the stored text-background flag decides
        // clickability.
        mViewDataBinding.voiceRow.setClickable(ocrBackgroundColorEnable);
        //自动关闭
        boolean autoClose = PreferenceStore.getInstance(requireContext()).preferences.getBoolean("key_auto_close_mode", false);
        mViewDataBinding.secondaryToggle.setChecked(autoClose);
        setAutoCloseEnabled(autoClose);
        mViewDataBinding.secondaryToggle.setOnCheckedChangeListener((compoundButton, checked) -> {
            PreferenceStore.getInstance(requireContext()).preferences.edit().putBoolean("key_auto_close_mode", checked).apply();
            setAutoCloseEnabled(checked);
        });
        // The delay defaults to 2 and serves both as the slider progress and as the number in the
        // label.
        int spaceTime = PreferenceStore.getInstance(requireContext()).preferences.getInt("key_auto_close_space_time", 2);
        mViewDataBinding.opacitySeekBar.setProgress(spaceTime);
        mViewDataBinding.secondaryLabel.setText(spaceTime + " " + requireContext().getString(StringResources.auto_set_spacetime_tips_str));
        mViewDataBinding.opacitySeekBar.setOnSeekBarChangeListener(new AutoCloseSeekListener(this));
        //点击结果
        mViewDataBinding.historySwitch.setChecked(PreferenceStore2.getInstance(requireContext()).getBoolean("setting_click_close_state", true));
        mViewDataBinding.historySwitch.setOnCheckedChangeListener((compoundButton, checked) -> {
            PreferenceStore2.getInstance(requireContext()).putBoolean("setting_click_close_state", checked);
        });
        //手势退出
        mViewDataBinding.clipboardSwitch.setChecked(PreferenceStore2.getInstance(requireContext()).getBoolean("setting_Gesture_close_state", false));
        mViewDataBinding.clipboardSwitch.setOnCheckedChangeListener((compoundButton, checked) -> {
            PreferenceStore2.getInstance(requireContext()).putBoolean("setting_Gesture_close_state", checked);
        });
        //按钮
        boolean b = PreferenceStore2.getInstance(requireContext()).getBoolean("setting_Button_close_state", true);
        mViewDataBinding.previewImage.setVisibility(b ? View.VISIBLE : View.GONE);
        mViewDataBinding.floatSwitch.setChecked(b);
        mViewDataBinding.floatSwitch.setOnCheckedChangeListener((compoundButton, checked) -> onButtonCloseChanged(this, checked));
        //置顶按钮
        boolean topButtonClose = PreferenceStore2.getInstance(requireContext()).getBoolean("setting_top_Button_close_state", false);
        mViewDataBinding.footerLayout.setVisibility(!topButtonClose ? View.VISIBLE : View.GONE);
        mViewDataBinding.ttsSwitch.setChecked(topButtonClose);
        mViewDataBinding.ttsSwitch.setOnCheckedChangeListener((compoundButton, checked) -> onTopButtonCloseChanged(this, checked));
        //文字大小
        boolean textSizeAuto = AppHelper.isTextSizeAuto(requireContext());
        mViewDataBinding.pitchRow.setVisibility(textSizeAuto ? View.VISIBLE : View.GONE);
        mViewDataBinding.ocrRow.setVisibility(!textSizeAuto ? View.VISIBLE : View.GONE);
        mViewDataBinding.historyToggle.setChecked(textSizeAuto);
        mViewDataBinding.historyToggle.setOnCheckedChangeListener((compoundButton, checked) -> onTextSizeAutoChanged(this, checked));
        int autoSize = AppHelper.getTextSizeAutoSize(requireContext());
        mViewDataBinding.pitchLabel.setText(String.valueOf(autoSize));
        mViewDataBinding.pitchSeekBar.setProgress(autoSize);
        mViewDataBinding.pitchSeekBar.setOnSeekBarChangeListener(new AutoTextSizeSeekBarListener(this));
        int defaultSize = AppHelper.getTextSizeDefaultSize(requireContext());
        mViewDataBinding.ocrLabel.setText(String.valueOf(defaultSize));
        mViewDataBinding.ocrSeekBar.setProgress(defaultSize);
        mViewDataBinding.ocrSeekBar.setOnSeekBarChangeListener(new SeekSizeListener(this));

        boolean isCapture_fangda = PreferenceStore.getInstance(requireContext()).preferences.getBoolean("key_translate_fangda_mode", false);
        mViewDataBinding.ocrSwitch.setChecked(isCapture_fangda);
        mViewDataBinding.ocrSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Unlike the auto-close switch, this uses commit, which writes synchronously on the
            // main thread.
            PreferenceStore.getInstance(requireContext()).preferences.edit().putBoolean("key_translate_fangda_mode", isChecked).commit();
        });
        mViewDataBinding.translationView.setTranslationListen(new OverlayPermissionListener(this));
        // Posted so it runs after the pending layout pass, when hintText.getLayout returns a
        // layout for captureScreen to measure.
        view.post(this::refreshResultView);
    }

    @Override
    public final void removeObserveForever() {
        // Removes exactly the instances added in initObserveForever; a different lambda instance
        // would not match.
        LiveEventBus.get("SETTING_KEY_FONT_TYPE_CHANGE", String.class).removeObserver(fontTypeObserver);
        LiveEventBus.get("KEY_FULL_SHOW_TYPE_CHANGE", String.class).removeObserver(showTypeObserver);
    }
}
