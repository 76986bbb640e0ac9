/*
 * Hosts an editor screen that takes one bitmap and its text items from the shared
 * EditorDataHolder, has TranslationImageRenderer inpaint them, and then re-renders a preview
 * whenever a text setting changes. onViewCreated builds an EditorSettings from MMKV, restores
 * every control from it, and only then attaches the listeners. Each listener edits settings,
 * writes it back to MMKV through saveSettings and calls refreshPreview. Previews stay blocked
 * until the inpaint callback sets inpaintDone. onDestroyView cancels queued handler work, releases
 * the renderer and resets the holder.
 */
package com.mg.yurao.module.editor;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.SeekBar;

import com.mg.base.BaseUtils;
import com.mg.base.MmkvUtils;
import com.mg.base.ScreenUtil;
import com.mg.translation.editor.EditorDataHolder;
import com.mg.translation.renderer.EditorSettings;
import com.mg.translation.renderer.TranslationImageRenderer;
import com.mg.yurao.R;
import com.mg.yurao.base.BaseFragment;
import com.mg.yurao.databinding.FragmentTranslationImageEditorBinding;
import com.mg.yurao.utils.Utils;

import java.util.List;

public class TranslationImageEditorFragment extends BaseFragment<FragmentTranslationImageEditorBinding> {

    /**
     * Single mutable settings object shared by the UI listeners, saveSettings and the renderer,
     * which receives the same instance in startInpaint and renderPreview.
     */
    private EditorSettings settings;
    private Bitmap originalBitmap;
    /**
     * Raw list taken from the holder and handed unchanged to the renderer; its element type is
     * never inspected here.
     */
    private List textItems;
    /**
     * Filled from holder.sourceText and passed as the third argument of startInpaint.
     */
    private String extraInfo;
    private TranslationImageRenderer renderer;
    /**
     * Bound to the main looper, so posted refresh tasks run on the UI thread, the same thread that
     * touches binding.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Gate for refreshPreview: it stays false until either inpaint callback runs, so settings
     * changed during processing only update fields and MMKV.
     */
    private boolean inpaintDone = false;
    /**
     * The single debounced preview refresh queued by the alpha SeekBar; it is null when nothing is
     * queued.
     */
    private PreviewRefreshTask pendingRefresh;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_translation_image_editor;
    }

    @Override
    public void releaseResources() {
    }

    @Override
    public void onDestroyView() {
        // 取消所有待执行的异步回调
        if (pendingRefresh != null) {
            // Removes the queued alpha refresh so it cannot render after the view and renderer are
            // gone.
            mainHandler.removeCallbacks(pendingRefresh);
            pendingRefresh = null;
        }
        // Passing null clears every callback and message on this handler, including the delayed
        // four-second runnable posted in onViewCreated.
        mainHandler.removeCallbacksAndMessages(null);
        // 释放渲染器内部资源
        if (renderer != null) {
            // Released before the holder reset and super call, and nulled so a late refreshPreview
            // returns at its renderer == null check.
            renderer.release();
            renderer = null;
        }
        // 清理 EditorDataHolder
        EditorDataHolder.getInstance().reset();
        // Runs after the holder reset, so whatever the holder still held is dropped even when the
        // screen is closed without data.
        super.onDestroyView();
    }

    @Override
    public void initView() {

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // 初始化 EditorSettings 并从 MMKV 读取用户上次保存的设置
        settings = new EditorSettings();
        // requireContext is safe here because onViewCreated runs only while attached; later
        // listeners re-check isAdded before using it.
        Context context = requireContext();
        settings.autoTextSize = BaseUtils.isTextSizeAuto(context);
        // Stored sizes are clamped to at least 2, so a saved 0 or a negative value loads as 2; an
        // absent key yields the defaults 12 and 11.
        settings.autoSize = Math.max(2, MmkvUtils.getInstance(context).getInt("TEXTSIZE_AUTO_SIZE_KEY", 12));
        settings.defaultSize = Math.max(2, MmkvUtils.getInstance(context).getInt("TEXTSIZE_DEFAULT_SIZE_KEY", 11));
        // A single flag drives both text colour and background: when true both become AUTO,
        // otherwise text colour is CUSTOM with the stored colour, so WHITE and BLACK are never
        // restored as modes.
        boolean autoColor = MmkvUtils.getInstance(context).getBoolean("setting_auto_text_background_and_color_state", false);
        if (autoColor) {
            settings.textColorMode = EditorSettings.TextColorMode.AUTO;
        } else {
            settings.textColorMode = EditorSettings.TextColorMode.CUSTOM;
        }
        settings.textColor = BaseUtils.getTextColor(context);
        // The font index is stored in settings.fontType and turned into a Typeface in one
        // expression; the Spinner later uses that same index as its selection.
        settings.typeface = BaseUtils.getTypeface(settings.fontType = BaseUtils.getTypefaceFontsType(context));
        settings.strokeEnabled = false;
        if (autoColor) {
            settings.textBgMode = EditorSettings.TextBgMode.AUTO;
        } else if (BaseUtils.isTextBackgroundEnabled(context)) {
            settings.textBgMode = EditorSettings.TextBgMode.CUSTOM;
            settings.textBgColor = BaseUtils.getTextBackgroundColor(context);
        } else {
            settings.textBgMode = EditorSettings.TextBgMode.NONE;
        }
        // The stored value is a 0–255 alpha, scaled to 0..1 and clamped, e.g. 127 becomes about
        // 0.498.
        settings.textBgAlpha = Math.max(0.0f, Math.min(1.0f, BaseUtils.getTextBackgroundAlpha(context) / 255.0f));
        // Pixel sizes are derived from the sp values here and refreshed by updatePixelSizes after
        // each size change.
        settings.autoSizePx = ScreenUtil.spToPx(context, settings.autoSize);
        settings.defaultSizePx = ScreenUtil.spToPx(context, settings.defaultSize);

        binding.secondaryPanel.setVisibility(View.GONE);
        binding.primaryPanel.setVisibility(View.VISIBLE);

        // 文字大小 Switch 切换模式
        binding.autoSizeSwitch.setChecked(settings.autoTextSize);
        // Called before the switch listener is attached, so restoring the saved state does not
        // trigger a save or a render.
        updateAutoModeVisibility();

        binding.autoSizeSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            settings.autoTextSize = isChecked;
            updateAutoModeVisibility();
            saveSettings();
            refreshPreview();
        });

        // 自动模式侧边微调（auto_size 步进 1）
        binding.autoSizeText.setText(String.valueOf(settings.autoSize));
        // Minus never goes below 2 (2 stays 2), while plus has no upper bound.
        binding.autoSizeMinus.setOnClickListener(v -> {
            settings.autoSize = Math.max(2, settings.autoSize - 1);
            binding.autoSizeText.setText(String.valueOf(settings.autoSize));
            updatePixelSizes();
            saveSettings();
            refreshPreview();
        });
        binding.autoSizePlus.setOnClickListener(v -> {
            settings.autoSize = settings.autoSize + 1;
            binding.autoSizeText.setText(String.valueOf(settings.autoSize));
            updatePixelSizes();
            saveSettings();
            refreshPreview();
        });

        // 手动模式步进控制（default_size 步进 1）
        binding.defaultSizeText.setText(String.valueOf(settings.defaultSize));
        binding.defaultSizeMinus.setOnClickListener(v -> {
            settings.defaultSize = Math.max(2, settings.defaultSize - 1);
            binding.defaultSizeText.setText(String.valueOf(settings.defaultSize));
            updatePixelSizes();
            saveSettings();
            refreshPreview();
        });
        binding.defaultSizePlus.setOnClickListener(v -> {
            settings.defaultSize = settings.defaultSize + 1;
            binding.defaultSizeText.setText(String.valueOf(settings.defaultSize));
            updatePixelSizes();
            saveSettings();
            refreshPreview();
        });

        // 恢复文字颜色选择
        switch (settings.textColorMode) {
            // Only AUTO and CUSTOM can occur here because the mode was chosen just above; the
            // CUSTOM branch also shows the swatch with the loaded colour.
            case WHITE:
                binding.textColorWhiteRadio.setChecked(true);
                break;
            case BLACK:
                binding.textColorBlackRadio.setChecked(true);
                break;
            case CUSTOM:
                binding.textColorCustomRadio.setChecked(true);
                binding.textColorSwatch.setVisibility(View.VISIBLE);
                setTextColorSwatch(settings.textColor);
                break;
            case AUTO:
            default:
                binding.textColorAutoRadio.setChecked(true);
                break;
        }

        // 文字颜色 RadioGroup 监听
        binding.textColorGroup.setOnCheckedChangeListener((group, checkedId) -> {
            // Only the CUSTOM choice shows the colour swatch; it reuses settings.textColor,
            // because nothing on this screen changes that colour.
            if (checkedId == binding.textColorAutoRadio.getId()) {
                settings.textColorMode = EditorSettings.TextColorMode.AUTO;
                binding.textColorSwatch.setVisibility(View.GONE);
            } else if (checkedId == binding.textColorWhiteRadio.getId()) {
                settings.textColorMode = EditorSettings.TextColorMode.WHITE;
                binding.textColorSwatch.setVisibility(View.GONE);
            } else if (checkedId == binding.textColorBlackRadio.getId()) {
                settings.textColorMode = EditorSettings.TextColorMode.BLACK;
                binding.textColorSwatch.setVisibility(View.GONE);
            } else if (checkedId == binding.textColorCustomRadio.getId()) {
                settings.textColorMode = EditorSettings.TextColorMode.CUSTOM;
                binding.textColorSwatch.setVisibility(View.VISIBLE);
                setTextColorSwatch(settings.textColor);
            }
            saveSettings();
            refreshPreview();
        });

        // 文字背景 Switch 切换
        boolean hasBgMode = (settings.textBgMode != EditorSettings.TextBgMode.NONE);
        binding.textBgSwitch.setChecked(hasBgMode);
        int bgControlVisibility = hasBgMode ? View.VISIBLE : View.GONE;
        binding.textBgColorButton.setVisibility(bgControlVisibility);
        binding.textBgAlphaLayout.setVisibility(bgControlVisibility);

        binding.textBgSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Toggling only yields CUSTOM or NONE; once the user touches it, an AUTO background
            // becomes CUSTOM with the stored textBgColor.
            settings.textBgMode = isChecked ? EditorSettings.TextBgMode.CUSTOM : EditorSettings.TextBgMode.NONE;
            binding.textBgColorButton.setVisibility(isChecked ? View.VISIBLE : View.GONE);
            binding.textBgAlphaLayout.setVisibility(isChecked ? View.VISIBLE : View.GONE);
            saveSettings();
            refreshPreview();
        });

        // 背景颜色快捷按钮：点击后弹出颜色选择器对话框
        setBackgroundSwatch(settings.textBgColor);
        // The picked colour, alpha slider included, replaces textBgColor as a whole and is
        // separate from the textBgAlpha value set by the SeekBar.
        binding.textBgColorButton.setOnClickListener(v -> {
            com.jaredrummler.android.colorpicker.ColorPickerDialog dialog = com.jaredrummler.android.colorpicker.ColorPickerDialog.newBuilder()
                    .setAllowPresets(true)
                    .setAllowCustom(true)
                    .setShowAlphaSlider(true)
                    .setDialogId(0)
                    .setColor(settings.textBgColor)
                    .create();
            dialog.setColorPickerDialogListener(new com.jaredrummler.android.colorpicker.ColorPickerDialogListener() {
                @Override
                public void onColorSelected(int dialogId, int color) {
                    settings.textBgColor = color;
                    setBackgroundSwatch(color);
                    saveSettings();
                    refreshPreview();
                }

                @Override
                public void onDialogDismissed(int dialogId) {
                }
            });
            dialog.show(getChildFragmentManager(), "color-picker-dialog");
        });

        // 透明度 SeekBar
        int alphaPercent = (int) ((1.0f - settings.textBgAlpha) * 100);
        binding.alphaSeekBar.setProgress(alphaPercent);
        if (binding != null) {
            binding.alphaText.setText(alphaPercent + "%");
        }
        // 拖动时延迟刷新预览，松手后才保存设置到 MMKV
        binding.alphaSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Skips programmatic changes such as the setProgress call above, so restoring the
                // bar does not queue a render.
                if (!fromUser) return;
                int newAlphaPercent = progress;
                // Converts the percentage back, e.g. progress 50 gives alpha 0.5, which
                // saveSettings stores as (int)(0.5*255) = 127.
                settings.textBgAlpha = Math.max(0f, Math.min(1f, 1f - (newAlphaPercent / 100f)));
                if (binding != null) {
                    binding.alphaText.setText(newAlphaPercent + "%");
                }
                // 延迟刷新预览，避免拖动时频繁渲染
                if (pendingRefresh != null) {
                    mainHandler.removeCallbacks(pendingRefresh);
                    pendingRefresh = null;
                }
                pendingRefresh = new PreviewRefreshTask(TranslationImageEditorFragment.this);
                // Each drag step cancels the previous task and posts a new one, so a preview
                // renders only after 150 ms without movement.
                mainHandler.postDelayed(pendingRefresh, 150);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // On release the queued task is dropped and the preview renders at once; only at
                // this point are the alpha settings written to MMKV.
                if (pendingRefresh != null) {
                    mainHandler.removeCallbacks(pendingRefresh);
                    pendingRefresh = null;
                }
                refreshPreview();
                saveSettings();
            }
        });

        // 字体 Spinner（根据 settings.fontType 恢复选择并设置 typeface）
        if (isAdded()) {
            // The array order must match the indices BaseUtils.getTypeface accepts, because the
            // selected position is stored directly as fontType.
            String[] fontNames = {"Default", "Default Bold", "Monospace", "Serif", "Sans_Serif"};
            ArrayAdapter<String> adapter = new ArrayAdapter<>(requireContext(),
                    android.R.layout.simple_spinner_item, fontNames);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            binding.fontSpinner.setAdapter(adapter);
            // 根据 settings.fontType 恢复上次字体选择
            binding.fontSpinner.setSelection(settings.fontType);

            binding.fontSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    if (!isAdded()) return;
                    settings.fontType = position;
                    // 同步更新 typeface
                    Typeface selectedTypeface = BaseUtils.getTypeface(position);
                    // Falls back to Typeface.DEFAULT when getTypeface returns null for a position.
                    settings.typeface = selectedTypeface != null ? selectedTypeface : Typeface.DEFAULT;
                    refreshPreview();
                    saveSettings();
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });
        }

        // 隐藏该选项
        binding.compositeSwitchLayout.setVisibility(View.GONE);
        // 同时隐藏它前面的三个同级视图
        View hiddenGrid = binding.compositeSwitchLayout;
        // When the layout has at least three siblings before it, the loop hides those three and
        // the layout itself (index-3 through index); with fewer, only the layout is hidden.
        if (hiddenGrid.getParent() instanceof ViewGroup) {
            ViewGroup parent = (ViewGroup) hiddenGrid.getParent();
            int index = parent.indexOfChild(hiddenGrid);
            if (index >= 3) {
                for (int i = index - 3; i <= index; i++) {
                    parent.getChildAt(i).setVisibility(View.GONE);
                }
            }
        }

        // 返回按钮
        binding.backButton.setOnClickListener(v -> {
            // Finishing the activity leads to onDestroyView, which resets the holder and releases
            // the renderer.
            if (getActivity() != null) {
                getActivity().finish();
            }
        });

        // Save 按钮
        binding.saveButton.setOnClickListener(v -> saveSettings());

        // VIP 状态 UI 初始化
        if (isAdded() && binding != null) {
            // Members get both the ad container and its spacer hidden; everyone else sees both.
            int adVisibility = Utils.isMember(requireContext()) ? View.GONE : View.VISIBLE;
            binding.adContainer.setVisibility(adVisibility);
            binding.adSpacer.setVisibility(adVisibility);
        }

        mainHandler.postDelayed(() -> {
            if (!isAdded() || binding == null) {
                return;
            }
        }, 4000);

        // 检查是否有待编辑的数据
        EditorDataHolder holder = EditorDataHolder.getInstance();
        // Checks under the holder's lock that both the bitmap and the items are present before
        // anything is taken from it.
        boolean hasData;
        synchronized (holder) {
            hasData = holder.bitmap != null && holder.items != null;
        }
        if (!hasData) {
            showToastResId(R.string.editor_no_data);
            if (getActivity() == null) {
                return;
            }
            getActivity().finish();
            return;
        }

        // 取出数据并清空 EditorDataHolder 中的引用
        synchronized (holder) {
            // Each field is copied and then nulled in the holder, so after this point only this
            // fragment references the bitmap and items.
            this.originalBitmap = holder.bitmap;
            holder.bitmap = null;
        }
        synchronized (holder) {
            this.textItems = holder.items;
            holder.items = null;
        }
        synchronized (holder) {
            this.extraInfo = holder.sourceText;
            holder.sourceText = null;
        }

        // Checked again because the holder is read in separate locked blocks and its fields may
        // have changed between the earlier check and these reads.
        if (originalBitmap == null || textItems == null) {
            showToastResId(R.string.editor_no_data);
            if (getActivity() != null) {
                getActivity().finish();
            }
            return;
        }

        // 显示 loading 并执行 inpaint
        showLoadingDialog(getString(R.string.editor_processing), false);
        // The renderer keeps the inpaint result for later renderPreview calls; refreshPreview
        // returns early until a callback sets inpaintDone.
        renderer = new TranslationImageRenderer();
        // Both callbacks return early when the fragment is no longer added, and both set
        // inpaintDone before touching the preview.
        renderer.startInpaint(originalBitmap, textItems, extraInfo, settings, new TranslationImageRenderer.InpaintCallback() {
            @Override
            public void onInpaintSuccess(Bitmap result) {
                    if (!isAdded()) {
                        return;
                    }
                    dismissLoadingDialog();
                    inpaintDone = true;
                    if (result != null && binding != null) {
                        // On success the result bitmap is shown directly, with no extra
                        // renderPreview pass.
                        binding.ivPreview.setImageBitmap(result);
                    }
                }

            @Override
            public void onInpaintFailure(String errorMsg) {
                if (!isAdded()) {
                    return;
                }
                dismissLoadingDialog();
                // A failure still opens the gate and asks for a preview render, so editing
                // continues on whatever the renderer can produce.
                inpaintDone = true;
                showToastResId(R.string.editor_inpaint_failed);
                refreshPreview();
            }
        });
    }

    private void refreshPreview() {
        // Returns without rendering before inpaint completes, after the renderer is released, or
        // once the view binding is gone; otherwise renders synchronously on the calling thread.
        if (!inpaintDone || renderer == null || binding == null) return;
        Bitmap preview = renderer.renderPreview(settings);
        if (preview != null) {
            binding.ivPreview.setImageBitmap(preview);
        }
    }

    /**
     * Writes every setting on each call; doing nothing when detached avoids requireContext
     * throwing from late callbacks.
     */
    private void saveSettings() {
        if (isAdded()) {
            Context context = requireContext();
            MmkvUtils.getInstance(context).putBoolean("TEXTSIZE_AUTO_KEY", settings.autoTextSize);
            MmkvUtils.getInstance(context).putInt(settings.autoSize, "TEXTSIZE_AUTO_SIZE_KEY");
            MmkvUtils.getInstance(context).putInt(settings.defaultSize, "TEXTSIZE_DEFAULT_SIZE_KEY");
            boolean autoColor = settings.textColorMode == EditorSettings.TextColorMode.AUTO;
            MmkvUtils.getInstance(context).putBoolean("setting_auto_text_background_and_color_state", autoColor);
            // Only a non-AUTO mode writes a colour, and WHITE or BLACK is saved as that colour, so
            // on reload it comes back as CUSTOM with white or black.
            if (!autoColor) {
                int textColor;
                switch (settings.textColorMode) {
                    case WHITE:
                        textColor = Color.WHITE;
                        break;
                    case BLACK:
                        textColor = Color.BLACK;
                        break;
                    default:
                        textColor = settings.textColor;
                        break;
                }
                MmkvUtils.getInstance(context).putInt(textColor, "setting_Text_Color");
            }
            MmkvUtils.getInstance(context).putInt(settings.fontType, "setting_typeface_fonts_type");
            boolean bgEnabled = settings.textBgMode != EditorSettings.TextBgMode.NONE;
            MmkvUtils.getInstance(context).putBoolean("setting_text_background_state", bgEnabled);
            // AUTO saves only the enabled flag; WHITE or BLACK is written as its literal colour,
            // and any other mode writes textBgColor.
            if (bgEnabled && settings.textBgMode != EditorSettings.TextBgMode.AUTO) {
                int bgColor;
                switch (settings.textBgMode) {
                    case WHITE:
                        bgColor = Color.WHITE;
                        break;
                    case BLACK:
                        bgColor = Color.BLACK;
                        break;
                    default:
                        bgColor = settings.textBgColor;
                        break;
                }
                MmkvUtils.getInstance(context).putInt(bgColor, "setting_Text_backgroundColor");
            }
            // Converts back to 0–255 by truncation, e.g. 0.5 becomes 127.
            MmkvUtils.getInstance(context).putInt((int) (settings.textBgAlpha * 255.0f), "setting_Text_background_apha_mode");
        }
    }

    private void setBackgroundSwatch(int color) {
        if (isAdded() && binding != null) {
            GradientDrawable circle = new GradientDrawable();
            circle.setShape(GradientDrawable.OVAL);
            circle.setColor(color);
            // 添加浅色边框，确保白色背景也能看到圆
            int strokeWidth = (int) (1.5f * requireContext().getResources().getDisplayMetrics().density);
            // The stroke is 1.5 dp truncated to pixels, e.g. 3 px at density 2.0 and 2 px at
            // density 1.5.
            circle.setStroke(strokeWidth, Color.parseColor("#E5E7EB"));
            binding.textBgColorSwatch.setBackground(circle);
        }
    }

    private void setTextColorSwatch(int color) {
        if (isAdded() && binding != null) {
            GradientDrawable circle = new GradientDrawable();
            circle.setShape(GradientDrawable.OVAL);
            circle.setColor(color);
            int strokeWidth = (int) (1.5f * requireContext().getResources().getDisplayMetrics().density);
            circle.setStroke(strokeWidth, Color.parseColor("#E5E7EB"));
            binding.textColorSwatch.setBackground(circle);
        }
    }

    private void updateAutoModeVisibility() {
        // 切换自动/手动字号面板
        binding.autoSizeLayout.setVisibility(settings.autoTextSize ? View.VISIBLE : View.GONE);
        // Exactly one of the two size panels is visible at a time, chosen by autoTextSize.
        binding.defaultSizeLayout.setVisibility(settings.autoTextSize ? View.GONE : View.VISIBLE);
    }

    private void updatePixelSizes() {
        if (isAdded()) {
            // 将字号转换为像素用于渲染
            settings.autoSizePx = ScreenUtil.spToPx(requireContext(), settings.autoSize);
            // Skipped when detached, leaving the previous pixel sizes in place.
            settings.defaultSizePx = ScreenUtil.spToPx(requireContext(), settings.defaultSize);
        }
    }

    /**
     * Static class holding a direct fragment reference; onDestroyView removes it from the handler,
     * and run re-checks isAdded before rendering.
     */
    private static class PreviewRefreshTask implements Runnable {
        private final TranslationImageEditorFragment fragment;
        PreviewRefreshTask(TranslationImageEditorFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void run() {
            if (fragment.isAdded()) {
                fragment.refreshPreview();
            }
        }
    }
}
