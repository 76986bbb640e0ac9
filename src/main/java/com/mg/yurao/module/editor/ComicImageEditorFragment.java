/*
 * Runs an image editor screen where the user tunes how translated text is drawn over a picture and
 * sees a rendered preview. onViewCreated loads EditorSettings, binds the controls to it, takes the
 * bitmap, text items and source text out of the shared EditorDataHolder, and starts an
 * asynchronous inpaint in TranslationImageRenderer. The opacity seek bar and font spinner write
 * into the settings object, then call refreshPreview to ask the renderer for a new bitmap and
 * saveSettings to persist it. Previews are skipped until the inpaint callback sets inpaintDone.
 * onDestroyView clears posted handler tasks, releases the renderer and resets the holder.
 */
package com.mg.yurao.module.editor;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.SeekBar;

import com.mg.translation.editor.EditorDataHolder;
import com.mg.translation.renderer.TranslationImageRenderer;
import com.mg.yurao.R;
import com.mg.yurao.base.BaseFragment;
import com.mg.yurao.databinding.FragmentTranslationImageEditorBinding;

import java.util.List;

import unnamed.ModeCheckListener;
import unnamed.PreviewUpdateTask;
import unnamed.SlotClickListener;
import unnamed.ToggleCheckListener;

public class ComicImageEditorFragment extends BaseFragment<FragmentTranslationImageEditorBinding> {

    /**
     * Taken from EditorDataHolder in onViewCreated and passed to the renderer as the inpaint
     * input.
     */
    public Bitmap sourceBitmap;
    public List textBlocks;
    public String sourceText;
    public com.mg.translation.renderer.EditorSettings settings;
    /**
     * Gates refreshPreview; it is set in both inpaint callbacks, so previews work after a failure
     * too.
     */
    public boolean inpaintDone = false;
    public TranslationImageRenderer renderer;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Holds the last posted opacity task so the next seek bar move, the end of a drag or
     * onDestroyView can cancel it.
     */
    public PreviewUpdateTask pendingPreviewTask = null;
    @Override
    public final int getLayoutResId() {
        return R.layout.fragment_translation_image_editor;
    }

    @Override
    public final void initView() {
    }

    @Override
    public final void releaseResources() {
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // 初始化配置
        settings = new com.mg.translation.renderer.EditorSettings();
        // Settings must be loaded before any control below reads them for its initial state.
        settings.load(requireContext());

        // 预览模式（隐藏）
        binding.previewLayout.setVisibility(View.GONE);
        binding.editLayout.setVisibility(View.VISIBLE);
        binding.switchCustomMode.setChecked(settings.customMode);
        updateModeVisibility();
        binding.switchCustomMode.setOnCheckedChangeListener(new ToggleCheckListener(this,0));

        // 原文字号
        binding.tvOriginalTextSize.setText(String.valueOf(settings.originalTextSize));
        binding.btnOriginalSizeIncrease.setOnClickListener(new SlotClickListener(this,2));
        binding.btnOriginalSizeDecrease.setOnClickListener(new SlotClickListener(this,3));

        // 译文字号
        binding.tvTranslatedTextSize.setText(String.valueOf(settings.translatedTextSize));
        binding.btnTranslatedSizeIncrease.setOnClickListener(new SlotClickListener(this,4));
        binding.btnTranslatedSizeDecrease.setOnClickListener(new SlotClickListener(this,5));

        // 译文样式
        switch (settings.textColorMode.ordinal()) {
            case 1:
                binding.rbTextColorSolid.setChecked(true);
                break;
            case 2:
                binding.rbTextColorOutline.setChecked(true);
                break;
            case 3:
                binding.rbTextColorGradient.setChecked(true);
                binding.viewSecondColor.setVisibility(View.VISIBLE);
                setSecondColorSwatch(settings.secondaryColor);
                break;
            default:
                binding.rbTextColorDefault.setChecked(true);
                break;
        }
        binding.rgTextColor.setOnCheckedChangeListener(new ModeCheckListener(this,0));

        // 背景模式
        boolean showBg = settings.textBgMode != com.mg.translation.renderer.EditorSettings.TextBgMode.NONE;
        binding.switchTextBg.setChecked(showBg);
        binding.btnTextBgColor.setVisibility(showBg ? View.VISIBLE : View.GONE);
        binding.textBgOpacityLayout.setVisibility(showBg ? View.VISIBLE : View.GONE);
        binding.switchTextBg.setOnCheckedChangeListener(new ToggleCheckListener(this,1));
        setFirstColorSwatch(settings.bgColor);
        binding.btnTextBgColor.setOnClickListener(new SlotClickListener(this,6));

        // 不透明度
        int pct = (int) ((1f - settings.transparency) * 100);
        binding.seekBarOpacity.setProgress(pct);
        if (binding != null) {
            binding.tvOpacity.setText(pct + "%");
        }
        binding.seekBarOpacity.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Ignores progress set from code, such as the setProgress call above, so only user
                // drags trigger previews.
                if (!fromUser) return;
                // Converts back and clamps to 0..1: progress 40 gives transparency 0.6.
                settings.transparency = Math.max(0f, Math.min(1f, 1f - progress / 100f));
                if (binding != null) {
                    binding.tvOpacity.setText(progress + "%");
                }
                // debounce：取消上一个任务，提交新任务150ms后执行
                if (pendingPreviewTask != null) mainHandler.removeCallbacks(pendingPreviewTask);
                pendingPreviewTask = new PreviewUpdateTask(ComicImageEditorFragment.this,0);
                mainHandler.postDelayed(pendingPreviewTask, 150);
            }
            @Override public void onStartTrackingTouch(SeekBar seekBar) {}
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // On release the pending task is dropped and the preview is rendered right away,
                // then the setting is saved once per drag.
                if (pendingPreviewTask != null) {
                    mainHandler.removeCallbacks(pendingPreviewTask);
                    pendingPreviewTask = null;
                }
                refreshPreview();
                saveSettings();
            }
        });

        // 字体选择
        if (isAdded()) {
            String[] fonts = {"Default", "Default Bold", "Monospace", "Serif","Sans_Serif"};
            ArrayAdapter<String> fontAdapter = new ArrayAdapter<>(requireContext(),
                android.R.layout.simple_spinner_item, fonts);
            fontAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            binding.spinnerFont.setAdapter(fontAdapter);
            // fontIndex is used as a position in the five-entry list above, so it must stay within
            // 0..4.
            binding.spinnerFont.setSelection(settings.fontIndex);
            binding.spinnerFont.setOnItemSelectedListener(new android.widget.AdapterView.OnItemSelectedListener() {

                @Override
                public void onItemSelected(android.widget.AdapterView<?> parent, View v, int pos, long id) {
                    if (!isAdded()) return;
                    settings.fontIndex = pos;
                    requireContext();
                    android.graphics.Typeface typeface =
                        com.mg.base.BaseUtils.getTypeface(pos);
                    // Falls back to the system default typeface when BaseUtils has none for this
                    // position.
                    settings.typeface = (typeface != null) ? typeface : android.graphics.Typeface.DEFAULT;
                    refreshPreview();
                    saveSettings();
                }
                @Override
                public void onNothingSelected(android.widget.AdapterView<?> parent) {}
            });
        }

        // 快速常用短语已关闭
        settings.extraSectionEnabled = false;
        {
            View divider = binding.viewDivider;
            divider.setVisibility(View.GONE);
            // 同时隐藏divider前面的3个子View
            if (divider.getParent() instanceof android.view.ViewGroup) {
                android.view.ViewGroup parent = (android.view.ViewGroup) divider.getParent();
                // Hides the divider and the three siblings before it: a divider at index 5 hides
                // children 2 to 5. With fewer than three views before it, only the divider is
                // hidden.
                int idx = parent.indexOfChild(divider);
                if (idx >= 3) {
                    for (int k = idx - 3; k <= idx; k++) {
                        parent.getChildAt(k).setVisibility(View.GONE);
                    }
                }
            }
        }

        // 按钮
        binding.btnCancel.setOnClickListener(new SlotClickListener(this,0));
        binding.btnSave.setOnClickListener(new SlotClickListener(this,1));

        // 水印标注
        if (isAdded() && binding != null) {
            // Members get the tip and badge hidden; everyone else sees both.
            boolean pro = com.mg.yurao.utils.Utils.isMember(requireContext());
            int vis = pro ? View.GONE : View.VISIBLE;
            binding.watermarkTip.setVisibility(vis);
            binding.watermarkBadge.setVisibility(vis);
        }

        // This delayed task is removed by removeCallbacksAndMessages in onDestroyView if the view
        // goes first.
        mainHandler.postDelayed(new PreviewUpdateTask(this,4), 4000);

        // 获取编辑数据（一次性消费，消费后清空）
        EditorDataHolder holder = EditorDataHolder.getInstance();
        boolean ready;
        synchronized (holder) {
            // Both the bitmap and the items must be present, or the editor shows a message and
            // closes the activity.
            ready = holder.bitmap != null && holder.items != null;
        }
        if (!ready) {
            showToastResId(R.string.editor_no_data);
            if (getActivity() != null) getActivity().finish();
            return;
        }
        synchronized (holder) {
            // Each field is taken and then nulled in the holder, so the data is used by one editor
            // only.
            sourceBitmap = holder.bitmap;
            holder.bitmap = null;
        }
        synchronized (holder) {
            textBlocks = holder.items;
            holder.items = null;
        }
        synchronized (holder) {
            sourceText = holder.sourceText;
            holder.sourceText = null;
        }
        // Re-checks the values actually taken before starting the inpaint.
        if (sourceBitmap == null || textBlocks == null) {
            showToastResId(R.string.editor_no_data);
            if (getActivity() != null) getActivity().finish();
            return;
        }

        // 异步inpaint
        showLoadingDialog(getString(R.string.editor_processing), false);
        renderer = new TranslationImageRenderer();
        // Runs with the loading dialog shown; each callback returns early if the fragment is no
        // longer added.
        renderer.startInpaint(sourceBitmap, textBlocks, sourceText,
            settings, new TranslationImageRenderer.InpaintCallback() {
            @Override
            public void onInpaintDone(Bitmap originalMaskedBitmap) {
                if (!isAdded()) return;
                dismissLoadingDialog();
                inpaintDone = true;
                if (originalMaskedBitmap != null && binding != null) {
                    // On success the masked bitmap returned by the inpaint is shown directly,
                    // without a styled render.
                    binding.ivPreview.setImageBitmap(originalMaskedBitmap);
                }
            }

            @Override
            public void onInpaintFailed(String error) {
                if (!isAdded()) return;
                dismissLoadingDialog();
                inpaintDone = true;
                showToastResId(R.string.editor_inpaint_failed);
                // On failure the styled preview is drawn at once, now that inpaintDone is true.
                refreshPreview();
            }
        });
    }

    // ─── UI 辅助 ───

    public final void updatePixelSizes() {
        if (!isAdded()) return;
        // Turns sp sizes into pixels for the current screen; requires the fragment to be added for
        // its context.
        settings.originalTextSizePx = com.mg.base.ScreenUtil.spToPx(requireContext(), settings.originalTextSize);
        settings.translatedTextSizePx = com.mg.base.ScreenUtil.spToPx(requireContext(), settings.translatedTextSize);
    }

    public final void refreshPreview() {
        // Does nothing before the inpaint finishes, after the renderer is released or once the
        // view is gone; a null render keeps the old image.
        if (!inpaintDone || renderer == null || binding == null) return;
        Bitmap preview = renderer.renderPreview(settings);
        if (preview != null) {
            binding.ivPreview.setImageBitmap(preview);
        }
    }

    public final void saveSettings() {
        if (!isAdded()) return;
        settings.save(requireContext());
    }

    public final void setFirstColorSwatch(int color) {
        if (!isAdded() || binding == null) return;
        GradientDrawable circle = new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        circle.setColor(color);
        // Ring width is 1.5 dp cut to whole pixels: density 2 gives 3 px, density 1.5 gives 2 px.
        int stroke = (int) (1.5f * getResources().getDisplayMetrics().density);
        circle.setStroke(stroke, Color.parseColor("#E5E7EB"));
        binding.viewTextBgColor.setBackground(circle);
    }

    public final void setSecondColorSwatch(int color) {
        if (!isAdded() || binding == null) return;
        GradientDrawable circle = new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        circle.setColor(color);
        int stroke = (int) (1.5f * getResources().getDisplayMetrics().density);
        circle.setStroke(stroke, Color.parseColor("#E5E7EB"));
        binding.viewSecondColor.setBackground(circle);
    }

    public final void updateModeVisibility() {
        boolean custom = settings.customMode;
        // Exactly one of the two layouts is visible, picked by customMode.
        binding.customModeLayout.setVisibility(custom ? View.VISIBLE : View.GONE);
        binding.defaultModeLayout.setVisibility(custom ? View.GONE : View.VISIBLE);
    }

    @Override
    public final void onDestroyView() {
        // 取消未执行的预览任务
        if (pendingPreviewTask != null) {
            mainHandler.removeCallbacks(pendingPreviewTask);
            pendingPreviewTask = null;
        }
        // Passing null removes every callback and message on this handler, including the delayed
        // startup task.
        mainHandler.removeCallbacksAndMessages(null);
        if (renderer != null) {
            // Released and nulled so refreshPreview stops early if it runs after teardown.
            renderer.release();
            renderer = null;
        }
        // 清理编辑数据
        EditorDataHolder.getInstance().reset();
        super.onDestroyView();
    }
}
