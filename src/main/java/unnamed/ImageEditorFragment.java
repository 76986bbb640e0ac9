/*
 * Edits a captured image that carries OCR text: it takes the bitmap and OCR results out of the
 * shared OcrCaptureCache, starts a background erase on an OcrTextRenderer, and lets the user tune
 * how translated text is drawn on the erased image. Every control changes the one shared textStyle
 * in place and then calls showPreviewBitmap. That method lays out and renders from the current
 * renderer, but only while needsRender is true. Switching erase mode saves the preference and,
 * when the mode actually changes, clears needsRender and reruns startInpaint. onDestroyView
 * cancels queued callbacks, dismisses the download bubble, releases the renderer and clears the
 * cache.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.mg.translation.erasure.InpaintEnginePreference;
import com.mg.translation.erasure.InpaintModelManager;
import com.mg.translation.ocr.vo.OcrResultVO;
import com.mg.yurao.R;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;

/**
 * 图片编辑
 */
public class ImageEditorFragment extends BaseBindingFragment<EditorPanelBinding> implements ModelDownloadBubble.EraseModeListener {

    /**
     * Supplies the layout resource that the binding base class inflates for this fragment.
     */
    @Override
    public final int getLayoutId() {
        return R.layout.fragment_translation_image_editor;
    }

    /**
     * 原始图片
     */
    public Bitmap sourceBitmap;
    /**
     * OCR 识别结果
     */
    public List<OcrResultVO> ocrResults;
    /**
     * Taken from the capture cache together with the bitmap and OCR results; the cache's reference
     * is set to null when it is taken.
     */
    public String sourceText;

    /**
     * The single style object shared by every control listener, the renderer's computeLayout and
     * renderBitmap calls, the background erase task and saveEditorSettings. Listeners change it in
     * place rather than replacing it, so the preview and the saved settings always see the same
     * values.
     */
    public OcrResultList textStyle;
    /**
     * The current renderer. startInpaint releases the old one before creating a new one, and it is
     * also released when the wait dialog is cancelled and in onDestroyView.
     */
    public OcrTextRenderer inpaintTask;
    /**
     * Bound to the main looper; onDestroyView removes every callback and message still queued on
     * it.
     */
    public final Handler uiHandler = new Handler(Looper.getMainLooper());
    /**
     * Removed on its own in onDestroyView before the rest of the handler queue is cleared.
     */
    public Runnable pendingRunnable;
    /**
     * showPreviewBitmap returns at once while this is false. setEraseMode clears it before
     * startInpaint, so no preview is rendered from a renderer that is about to be released.
     */
    public boolean needsRender = false;
    /**
     * 模型未就绪时的下载弹窗
     */
    public ModelDownloadBubble eraseDialog;

    /**
     * @noinspection ExtractMethodRecommender
     */
    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // 初始化文字样式
        textStyle = new OcrResultList();
        // Hard defaults come first and are overwritten by the stored values below. The pixel sizes
        // stay 0 until they are converted after the preferences are read.
        textStyle.autoTextSize = true;
        textStyle.minTextSize = 12;
        textStyle.defaultTextSize = 12;
        textStyle.textSizeMultiplier = 1.0f;
        textStyle.minTextSizePx = 0.0f;
        textStyle.defaultTextSizePx = 0.0f;
        textStyle.textColorMode = OcrResultList.ColorMode.AUTO;
        textStyle.customTextColor = Color.WHITE;
        textStyle.fontType = 0;
        textStyle.typeface = Typeface.DEFAULT;
        textStyle.strokeEnabled = true;
        textStyle.textBgMode = OcrResultList.BackgroundMode.NONE;
        textStyle.customTextBgColor = Color.WHITE;
        textStyle.textBgAlpha = 0.6f;

        // 读取持久化配置
        var appContext = requireContext();
        var prefs = PreferenceStore2.getInstance(appContext);
        // Clamped to the range 0.2 to 5.0, so a stored 8.0 becomes 5.0 and a stored 0.1 becomes
        // 0.2. The multiplier row is hidden below, so only this stored value ever applies.
        textStyle.textSizeMultiplier = Math.max(0.2f, Math.min(5.0f, prefs.getFloat("EDITOR_TEXT_SIZE_MULTIPLIER", 1.0f)));
        textStyle.autoTextSize = prefs.getBoolean("EDITOR_AUTO_TEXT_SIZE", true);
        // Floored at 2 to match the decrement buttons, which stop at 2; a stored 0 becomes 2.
        // There is no upper bound, just as the increment buttons have none.
        textStyle.minTextSize = Math.max(2, prefs.getInt("EDITOR_MIN_TEXT_SIZE", 12));
        textStyle.defaultTextSize = Math.max(2, prefs.getInt("EDITOR_DEFAULT_TEXT_SIZE", 12));
        try {
            // Enum valueOf throws IllegalArgumentException for an unknown name, so a stored mode
            // that no longer matches a constant falls back to AUTO instead of crashing the view.
            textStyle.textColorMode = OcrResultList.ColorMode.valueOf(prefs.getString("EDITOR_TEXT_COLOR_MODE", OcrResultList.ColorMode.AUTO.name()));
        } catch (IllegalArgumentException ignored) {
            textStyle.textColorMode = OcrResultList.ColorMode.AUTO;
        }
        textStyle.customTextColor = prefs.getInt("EDITOR_CUSTOM_TEXT_COLOR", Color.WHITE);
        textStyle.fontType = prefs.getInt("EDITOR_FONT_TYPE", 0);
        textStyle.strokeEnabled = prefs.getBoolean("EDITOR_STROKE_ENABLED", true);
        try {
            textStyle.textBgMode = OcrResultList.BackgroundMode.valueOf(prefs.getString("EDITOR_TEXT_BG_MODE", OcrResultList.BackgroundMode.NONE.name()));
        } catch (IllegalArgumentException ignored) {
            textStyle.textBgMode = OcrResultList.BackgroundMode.NONE;
        }
        textStyle.customTextBgColor = prefs.getInt("EDITOR_CUSTOM_TEXT_BG_COLOR", Color.WHITE);
        // Clamped to the range 0 to 1 because it later becomes a seek-bar percentage.
        textStyle.textBgAlpha = Math.max(0.0f, Math.min(1.0f, prefs.getFloat("EDITOR_TEXT_BG_ALPHA", 0.6f)));
        // 初始化转换后的尺寸
        textStyle.minTextSizePx = DimensionUtils.spToPx(textStyle.minTextSize, appContext);
        textStyle.defaultTextSizePx = DimensionUtils.spToPx(textStyle.defaultTextSize, appContext);

        // ── 自动字体大小开关 ──
        // The multiplier row gives way to the auto/min/default text size block.
        mViewDataBinding.sixthLayout.setVisibility(View.GONE);
        mViewDataBinding.thirdLayout.setVisibility(View.VISIBLE);

        // ── 自动字体大小开关 ──
        mViewDataBinding.firstSwitch.setChecked(textStyle.autoTextSize);
        // Sets the rows to match the switch before its listener is attached, so restoring the
        // saved state does not trigger a render.
        updateAutoSizeViews();
        mViewDataBinding.firstSwitch.setOnCheckedChangeListener((view1, editText) -> {
            textStyle.autoTextSize = editText;
            updateAutoSizeViews();
            // 自动模式下也重新渲染以确保样式生效
            showPreviewBitmap();
        });

        // ── 最小字体大小 ──

        mViewDataBinding.thirdTextView.setText(String.valueOf(textStyle.minTextSize));
        mViewDataBinding.iconImage.setOnClickListener(v -> {
            // The minimum size stops at 2, but the increment button below has no cap.
            if (textStyle.minTextSize > 2) {
                textStyle.minTextSize--;
                // The pixel sizes must be recomputed before rendering, because the renderer reads
                // the px fields, not the sp values.
                refreshActualTextSizes();
                mViewDataBinding.thirdTextView.setText(String.valueOf(textStyle.minTextSize));
                showPreviewBitmap();
            }
        });

        mViewDataBinding.overlayImage.setOnClickListener(v -> {
            textStyle.minTextSize++;
            refreshActualTextSizes();
            mViewDataBinding.thirdTextView.setText(String.valueOf(textStyle.minTextSize));
            showPreviewBitmap();
        });


        // ── 默认字体大小 ──
        mViewDataBinding.secondTextView.setText(String.valueOf(textStyle.defaultTextSize));
        mViewDataBinding.previewImage.setOnClickListener(v -> {
            if (textStyle.defaultTextSize > 2) {
                textStyle.defaultTextSize--;
                refreshActualTextSizes();
                mViewDataBinding.secondTextView.setText(String.valueOf(textStyle.defaultTextSize));
                showPreviewBitmap();
            }
        });

        mViewDataBinding.thumbnailImage.setOnClickListener(v -> {
            textStyle.defaultTextSize++;
            refreshActualTextSizes();
            mViewDataBinding.secondTextView.setText(String.valueOf(textStyle.defaultTextSize));
            showPreviewBitmap();
        });

        // ── 文字颜色模式 ──
        switch (textStyle.textColorMode) {
            case CUSTOM ->  {
                mViewDataBinding.thirdRadioButton.setChecked(true);
                mViewDataBinding.secondView.setVisibility(View.VISIBLE);
                setTextColorPreview(textStyle.customTextColor)
                ;}
            case BLACK -> mViewDataBinding.secondRadioButton.setChecked(true);
            case WHITE -> mViewDataBinding.fourthRadioButton.setChecked(true);
            default -> mViewDataBinding.firstRadioButton.setChecked(true);
        }

        mViewDataBinding.optionGroup.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == mViewDataBinding.firstRadioButton.getId()) {
                textStyle.textColorMode = OcrResultList.ColorMode.AUTO;
                mViewDataBinding.secondView.setVisibility(View.GONE);
            } else if (checkedId == mViewDataBinding.secondRadioButton.getId()) {
                textStyle.textColorMode = OcrResultList.ColorMode.BLACK;
                mViewDataBinding.secondView.setVisibility(View.GONE);
            } else if (checkedId == mViewDataBinding.fourthRadioButton.getId()) {
                textStyle.textColorMode = OcrResultList.ColorMode.WHITE;
                mViewDataBinding.secondView.setVisibility(View.GONE);
            } else if (checkedId == mViewDataBinding.thirdRadioButton.getId()) {
                textStyle.textColorMode = OcrResultList.ColorMode.CUSTOM;
                mViewDataBinding.secondView.setVisibility(View.VISIBLE);
                setTextColorPreview(textStyle.customTextColor);
            }
            showPreviewBitmap();
        });

        // ── 文字背景模式 ──
        boolean hasTextBg = (textStyle.textBgMode != OcrResultList.BackgroundMode.NONE);
        mViewDataBinding.thirdSwitch.setChecked(hasTextBg);
        setBgOptionsVisible(hasTextBg);

        mViewDataBinding.thirdSwitch.setOnCheckedChangeListener((view12, eightlv) -> {
            // 当 seventhSwitch 被选中时
            if (eightlv) {
                // Turning the switch on keeps an existing non-NONE mode and otherwise defaults to
                // ALPHA. Turning it off always sets NONE, so a previously chosen mode is not
                // remembered.
                if (textStyle.textBgMode == OcrResultList.BackgroundMode.NONE) {
                    textStyle.textBgMode = OcrResultList.BackgroundMode.ALPHA;
                }
                setBgOptionsVisible(true);
            } else {
                // 当 seventhSwitch 未被选中时
                textStyle.textBgMode = OcrResultList.BackgroundMode.NONE;
                setBgOptionsVisible(false);
            }
            showPreviewBitmap();
        });

        // ── 自定义背景颜色 ──
        setTextBgColorPreview(textStyle.customTextBgColor);

        // ColorPickerDialog; the colour goes to MultiCallbackHandler2 (customTextBgColor, preview, save).
        mViewDataBinding.firstLayout.setOnClickListener(new ClickHandler7(this, 15));

        // ── 背景透明度 ──
        int initAlpha = (int) ((1f - textStyle.textBgAlpha) * 100);
        mViewDataBinding.seekBar.setProgress(initAlpha);
        showAlphaPercent(initAlpha);

        mViewDataBinding.seekBar.setOnSeekBarChangeListener(new android.widget.SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(android.widget.SeekBar sb, int progress, boolean fromUser) {
                showAlphaPercent(progress);
                // Only drags by the user change the alpha; the initial setProgress call just
                // updates the label. The render is deferred to onStopTrackingTouch, so a drag
                // renders once, on release.
                if (fromUser) {
                    textStyle.textBgAlpha = (100 - progress) / 100f;
                }
            }

            @Override
            public void onStartTrackingTouch(android.widget.SeekBar sb) {
            }

            @Override
            public void onStopTrackingTouch(android.widget.SeekBar sb) {
                showPreviewBitmap();
            }
        });

        // ── 字体名称 Spinner ──
        if (isAdded()) {
            // fontType is a position in this array, so reordering or inserting entries changes
            // what the stored values mean.
            String[] fonts = {"Default", "Default Bold", "Monospace", "Serif", "Sans_Serif"};
            ArrayAdapter<String> adapter = new ArrayAdapter<>(requireContext(), android.R.layout.simple_spinner_item, fonts);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            mViewDataBinding.spinner.setAdapter(adapter);
            mViewDataBinding.spinner.setSelection(textStyle.fontType);
            mViewDataBinding.spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> p, View v, int pos, long id) {
                    textStyle.fontType = pos;
                    showPreviewBitmap();
                }
                @Override
                public void onNothingSelected(AdapterView<?> p) {}
            });
        }

        // ── 字体文字描边 ──
        mViewDataBinding.secondSwitch.setVisibility(View.GONE);

        // 同时隐藏描边开关前面的三个同级视图
        View strokeRow = mViewDataBinding.secondSwitch;
        // Hides the stroke switch and the three siblings just before it in its parent. If the
        // switch has fewer than three earlier siblings, only the switch itself is hidden.
        // strokeEnabled is still loaded and saved even though it cannot be changed here.
        if (strokeRow.getParent() instanceof ViewGroup) {
            ViewGroup parentGroup = (ViewGroup) strokeRow.getParent();
            int idx = parentGroup.indexOfChild(strokeRow);
            if (idx >= 3) {
                for (int i = idx - 3; i <= idx; i++) {
                    parentGroup.getChildAt(i).setVisibility(View.GONE);
                }
            }
        }
        // ── 底部按钮 ──
        mViewDataBinding.primaryButton.setOnClickListener(view13 -> {
            // Save persists the whole textStyle before closing. Cancel (next listener) closes
            // without saving, so that session's changes are dropped.
            saveEditorSettings();
            if (getActivity() != null) {
                getActivity().finish();
            }
        });
        mViewDataBinding.secondaryButton.setOnClickListener(view13 -> {
            if (getActivity() != null) {
                getActivity().finish();
            }
        });


        // ── 诊断按钮 ──
        // The layout's report button (btnAiReport) is the binding's primaryImageButton.
        if (mViewDataBinding.primaryImageButton != null) {
            if (!TranslateUtils.isDebugEnabled(requireContext())) {
                mViewDataBinding.primaryImageButton.setVisibility(View.GONE);
            } else {
                // The page type is decided once here, from cache.ready, before the cache's fields
                // are taken below; later clicks reuse this value.
                OcrCaptureCache cache = OcrCaptureCache.getInstance();
                String pageType;
                synchronized (cache) {
                    pageType = cache.ready ? "comic" : "ocr";
                }

                mViewDataBinding.primaryImageButton.setOnClickListener(ignored -> {
                    if (!isAdded()) return;
                    startActivity(new Intent(requireContext(), LogActivity.class)
                            .putExtra("query_page_type", pageType));
                });
            }
        }

        // 隐藏引导提示
        mViewDataBinding.sixthTextView.setVisibility(View.GONE);


        uiHandler.postDelayed(() -> {
        }, 4000L);

        // ── 擦除模式按钮 ──
        if (mViewDataBinding != null) {
            mViewDataBinding.secondaryImageButton.setOnClickListener(v -> showEraseModeDialog());
        }

        applyPanelLayout();

        // ── 数据前置校验，从缓存中取出图片和 OCR 结果 ──
        OcrCaptureCache cache = OcrCaptureCache.getInstance();
        boolean hasData;
        synchronized (cache) {
            hasData = cache.bitmap != null && cache.ocrResults != null;
        }
        if (!hasData) {
            showToast(R.string.editor_no_data);
            if (getActivity() != null) getActivity().finish();
            return;
        }

        synchronized (cache) {
            this.sourceBitmap = cache.bitmap;
            cache.bitmap = null;
        }
        synchronized (cache) {
            this.ocrResults = cache.ocrResults;
            cache.ocrResults = null;
        }
        synchronized (cache) {
            this.sourceText = cache.sourceText;
            cache.sourceText = null;
        }

        if (sourceBitmap == null || ocrResults == null) {
            showToast(R.string.editor_no_data);
            if (getActivity() != null) getActivity().finish();
            return;
        }

        // ── 启动擦除 ──
        startInpaint();
    }

    @Override
    public final void initObserveForever() {
    }

    @Override
    public final void removeObserveForever() {
    }

    @Override
    public final void onEraseModeClick() {
        showEraseModeDialog();
    }

    public final void applyPanelLayout() {
        if (mViewDataBinding == null) return;
        // In landscape the panel becomes a 340dp side column and the content gets an equal right
        // margin; in portrait it becomes a bottom sheet with a 260dp peek. For example, at density
        // 2.0 the side panel and the margin are both 680 px.
        boolean isLandscape = getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;

        View mainContentFrame = mViewDataBinding.coordinatorLayout;
        View panel = mViewDataBinding.scrollView;

        // Layout is left unchanged unless both views use CoordinatorLayout.LayoutParams.
        if (!(mainContentFrame.getLayoutParams() instanceof CoordinatorLayout.LayoutParams) ||
                !(panel.getLayoutParams() instanceof CoordinatorLayout.LayoutParams)) return;

        CoordinatorLayout.LayoutParams contentParams = (CoordinatorLayout.LayoutParams) mainContentFrame.getLayoutParams();
        CoordinatorLayout.LayoutParams panelParams = (CoordinatorLayout.LayoutParams) panel.getLayoutParams();
        float density = panel.getResources().getDisplayMetrics().density;

        if (isLandscape) {
            // 横屏：侧边面板
            panelParams.setBehavior(null);
            panelParams.gravity = Gravity.END;
            panelParams.width = (int) (340 * density);
            panelParams.height = CoordinatorLayout.LayoutParams.MATCH_PARENT;
            panel.setTranslationY(0);
            panel.setBackgroundResource(R.drawable.bg_editor_panel_side);

            contentParams.width = CoordinatorLayout.LayoutParams.MATCH_PARENT;
            contentParams.height = CoordinatorLayout.LayoutParams.MATCH_PARENT;
            contentParams.rightMargin = (int) (340 * density);
        } else {
            // 竖屏：底部抽屉
            BottomSheetBehavior<View> behavior;
            // Reuses an existing BottomSheetBehavior, so repeated calls on configuration changes
            // keep the same instance instead of stacking new ones.
            CoordinatorLayout.Behavior existingBehavior = panelParams.getBehavior();
            if (existingBehavior instanceof BottomSheetBehavior) {
                behavior = (BottomSheetBehavior<View>) existingBehavior;
            } else {
                behavior = new BottomSheetBehavior<>();
                panelParams.setBehavior(behavior);
            }

            // 若面板处于状态 5，先切回状态 4
            // setHideable(false) also moves a hidden (5) sheet back to collapsed (4).
            if (behavior.isHideable()) {
                behavior.setHideable(false);
            }

            behavior.setFitToContents(true);
            behavior.setPeekHeight((int) (260 * density));
            behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);

            panelParams.gravity = Gravity.NO_GRAVITY;
            panelParams.width = CoordinatorLayout.LayoutParams.MATCH_PARENT;
            panelParams.height = CoordinatorLayout.LayoutParams.WRAP_CONTENT;
            panel.setBackgroundResource(R.drawable.bg_editor_panel);

            contentParams.width = CoordinatorLayout.LayoutParams.MATCH_PARENT;
            contentParams.height = CoordinatorLayout.LayoutParams.MATCH_PARENT;
            contentParams.rightMargin = 0;
        }

        // Reassigning the changed params makes both views lay out again with the new values.
        mainContentFrame.setLayoutParams(contentParams);
        panel.setLayoutParams(panelParams);
    }

    @Override
    public final void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Reapplies the side-panel or bottom-sheet arrangement whenever orientation changes
        // without the fragment being recreated.
        applyPanelLayout();
    }

    @Override
    public final void onDestroyView() {
        // The stored runnable is removed first, then the whole queue is cleared, so no posted work
        // runs against a destroyed view.
        if (pendingRunnable != null) {
            uiHandler.removeCallbacks(pendingRunnable);
            pendingRunnable = null;
        }
        uiHandler.removeCallbacksAndMessages(null);
        if (eraseDialog != null) {
            Dialog dlg = eraseDialog.dialog;
            try {
                // Any failure while dismissing is swallowed so teardown still releases the
                // renderer and clears the cache.
                if (dlg.isShowing()) dlg.dismiss();
            } catch (Throwable ignored) {
            }
            eraseDialog = null;
        }
        if (inpaintTask != null) {
            inpaintTask.release();
            inpaintTask = null;
        }
        // Clears the shared cache, whose bitmap and results were already moved into this fragment.
        OcrCaptureCache.getInstance().clear();
        super.onDestroyView();
    }

    /**
     * 显示文字背景透明度百分比
     */
    public final void showAlphaPercent(int leftMargin) {
        if (mViewDataBinding != null) {
            // The value is the seek-bar progress, meaning transparency, e.g. 75 shows "75%".
            mViewDataBinding.firstTextView.setText(leftMargin + "%");
        }
    }

    /**
     * 渲染预览 Bitmap
     */
    public final void showPreviewBitmap() {
        // Takes a snapshot of the erased bitmap and OCR list under the renderer lock and computes
        // the layout outside the lock. It then stores the layout map under the lock only if the
        // renderer was not released meanwhile, and renders. Any early exit through the render
        // label leaves bitmap null, so the previous preview stays on screen.
        if (!needsRender || inpaintTask == null || mViewDataBinding == null) return;
        OcrTextRenderer task = inpaintTask;
        OcrResultList snapshot = textStyle;
        Bitmap bitmap = null;
        render:
        if (!task.released.get()) {
            Bitmap erased;
            List<OcrResultVO> results;
            // 在锁内取擦除结果和 OCR 结果的快照
            synchronized (task.lock) {
                // The renderer draws onto sourceBitmap, which InpaintTask replaces by the erased one.
                if (task.sourceBitmap == null || task.sourceBitmap.isRecycled()) {
                    break render;
                }
                erased = task.sourceBitmap;
                if (task.ocrResults != null) {
                    // The list is copied so computeLayout can iterate it after the lock is
                    // dropped, even if the background task replaces the renderer's list.
                    results = new ArrayList<>(task.ocrResults);
                } else {
                    results = null;
                }
            }
            if (results != null && !results.isEmpty()) {
                IdentityHashMap layouts = new IdentityHashMap();
                // Layout is computed against the erased bitmap's actual width and height and
                // written into a fresh map, not the renderer's current one.
                task.computeLayout(results, erased.getWidth(), erased.getHeight(), snapshot, layouts);
                synchronized (task.lock) {
                    // Released is checked again because the renderer may be released while the
                    // layout is being computed; a released renderer gets no new layout map.
                    if (task.released.get()) {
                        break render;
                    }
                    task.layoutMap = layouts;
                }
                bitmap = task.renderBitmap(snapshot);
            }
        }
        if (bitmap != null) {
            mViewDataBinding.zoomImage.setImageBitmap(bitmap);
        }
    }

    /**
     * 初始化并启动底层参数调取与操作执行
     */
    public final void startInpaint() {
        // Shows a wait dialog that cannot be dismissed by an outside touch. Cancelling it releases
        // the renderer and closes the activity, so the editor is never left without an erase
        // result.
        if (!isAdded()) return;

        showWaitDialog(true, getString(R.string.editor_processing));
        if (mWaitDialog != null) {
            mWaitDialog.setCanceledOnTouchOutside(false);
            mWaitDialog.setOnCancelListener(dialog -> {
                if (inpaintTask != null) {
                    inpaintTask.release();
                }
                hideWaitDialog();
                if (isAdded() && getActivity() != null) {
                    getActivity().finish();
                }
            });
        }



        // The previous renderer is released before it is replaced, so an erase still running on it
        // cannot feed the new session.
        if (inpaintTask != null) {
            inpaintTask.release();
            inpaintTask = null;
        }
        inpaintTask = new OcrTextRenderer();

        // ── 根据偏好设置临时决定擦除模式（轻量 or 高质量）──
        boolean fastMode = !InpaintEnginePreference.isEditorImageHqErase(requireContext());

        OcrTextRenderer task = inpaintTask;
        if (!task.released.get()) {
            // Colours are sampled from the original; InpaintTask puts the erased copy in
            // sourceBitmap, which the text is drawn onto. Completion and failure come back
            // through InpaintFailureHandler (PostResultRunnable / TranslateTaskOrInpaintFailureRunnable).
            task.originalBitmap = sourceBitmap;
            // The renderer gets the list returned by OcrResultVO.copyList, not the fragment's own
            // ocrResults reference.
            task.ocrResults = OcrResultVO.copyList(ocrResults);
            task.executor.execute(new InpaintTask(task, sourceBitmap, new InpaintFailureHandler(this), textStyle, fastMode));
        }
    }
    public final void updateAutoSizeViews() {
        // Both visibilities come from the same flag, so exactly one of the two size rows is shown.
        boolean autoSize = textStyle.autoTextSize;

        // 根据开关状态切换两行布局的显示/隐藏
        mViewDataBinding.fifthLayout.setVisibility(autoSize ? View.VISIBLE : View.GONE);
        mViewDataBinding.fourthLayout.setVisibility(autoSize ? View.GONE : View.VISIBLE);
    }

    public final void setTextBgColorPreview(int bgColor) {
        // Draws the swatch as an oval with a 1.5dp grey border; at density 3.0 the stroke is (int)
        // 4.5 = 4 px. The method is skipped once the fragment is detached, because requireContext
        // would throw.
        if (!isAdded() || mViewDataBinding == null) return;
        GradientDrawable bg = new GradientDrawable();
        bg.setShape(GradientDrawable.OVAL);
        bg.setColor(bgColor);
        int strokeWidth = (int) (1.5f * requireContext().getResources().getDisplayMetrics().density);
        bg.setStroke(strokeWidth, android.graphics.Color.parseColor("#E5E7EB"));
        mViewDataBinding.firstView.setBackground(bg);
    }

    public final void setTextColorPreview(int color) {
        // Same swatch construction as the background colour, applied to the text-colour view.
        if (!isAdded() || mViewDataBinding == null) return;
        GradientDrawable bg = new GradientDrawable();
        bg.setShape(GradientDrawable.OVAL);
        bg.setColor(color);
        int strokeWidth = (int) (1.5f * requireContext().getResources().getDisplayMetrics().density);
        bg.setStroke(strokeWidth, Color.parseColor("#E5E7EB"));
        mViewDataBinding.secondView.setBackground(bg);
    }
    public final void setBgOptionsVisible(boolean visible) {
        // The colour row and the alpha row are always shown or hidden together.
        int visibility = visible ? View.VISIBLE : View.GONE;
        mViewDataBinding.firstLayout.setVisibility(visibility);
        mViewDataBinding.secondLayout.setVisibility(visibility);
    }
    public final void saveEditorSettings() {
        // Persists every stored textStyle value except the pixel sizes and the typeface; the pixel
        // sizes are recomputed from sp on load. putInt takes the value first and the key second,
        // the reverse of the other put calls.
        if (!isAdded()) return;
        var prefs = PreferenceStore2.getInstance(requireContext());
        prefs.putFloat("EDITOR_TEXT_SIZE_MULTIPLIER", textStyle.textSizeMultiplier);
        prefs.putBoolean("EDITOR_AUTO_TEXT_SIZE", textStyle.autoTextSize);
        prefs.putInt(textStyle.minTextSize, "EDITOR_MIN_TEXT_SIZE");
        prefs.putInt(textStyle.defaultTextSize, "EDITOR_DEFAULT_TEXT_SIZE");
        prefs.putString("EDITOR_TEXT_COLOR_MODE", textStyle.textColorMode.name());
        prefs.putInt(textStyle.customTextColor, "EDITOR_CUSTOM_TEXT_COLOR");
        prefs.putInt(textStyle.fontType, "EDITOR_FONT_TYPE");
        prefs.putBoolean("EDITOR_STROKE_ENABLED", textStyle.strokeEnabled);
        prefs.putString("EDITOR_TEXT_BG_MODE", textStyle.textBgMode.name());
        prefs.putInt(textStyle.customTextBgColor, "EDITOR_CUSTOM_TEXT_BG_COLOR");
        prefs.putFloat("EDITOR_TEXT_BG_ALPHA", textStyle.textBgAlpha);
    }
    // ═══════════════════ 擦除模式切换 ═══════════════════

    public final void setEraseMode(boolean useHighQuality) {
        // Compares the requested mode with the stored one, and reruns the erase only when the mode
        // actually changes. High quality requires a downloaded model. Otherwise a download bubble
        // is shown, and the stored preference stays unchanged until its onModelReady calls back in
        // with true, which then finds the model ready.
        if (!isAdded()) return;

        boolean wasHq = InpaintEnginePreference.isEditorImageHqErase(requireContext());

        if (useHighQuality) {
            // ── 高质量 ──
            // 必须：检查模型是否已下载
            if (!InpaintModelManager.getInstance(requireContext()).isModelReady()) {
                // 模型未就绪：显示下载气泡
                ModelDownloadBubble bubble = new ModelDownloadBubble(requireContext(), new ModelDownloadBubble.EraseModeListener() {
                    @Override
                    public void onModelReady() {
                        // 模型下载完成后切到高质量擦除
                        setEraseMode(true);
                    }
                });
                bubble.dialog.show();
                // Kept so onDestroyView can dismiss it if the view goes away while the download is
                // pending.
                eraseDialog = bubble;
                return;
            }
            // 模型已就绪：持久化为 HqErase
            InpaintEnginePreference.setEditorImageHqErase(requireContext(), true);
            showToast(R.string.editor_erase_mode_applied_hq);
            // 之前不是高质量模式时，重新执行擦除
            if (!wasHq && isAdded()) {
                // Turns off preview rendering before the old renderer is released and replaced.
                needsRender = false;
                startInpaint();
            }
        } else {
            // ── 轻量 ──
            InpaintEnginePreference.setEditorImageHqErase(requireContext(), false);
            showToast(R.string.editor_erase_mode_applied_fast);
            // 之前是高质量模式时，重新执行擦除
            if (wasHq && isAdded()) {
                needsRender = false;
                startInpaint();
            }
        }
    }

    /**
     * 根据当前字号重新计算实际像素尺寸
     */
    public final void refreshActualTextSizes() {
        // Converts the current sp sizes to pixels with the fragment's context. It does nothing
        // once the fragment is detached.
        if (!isAdded()) return;
        OcrResultList style = textStyle;
        Context ctx = requireContext();
        style.minTextSizePx = DimensionUtils.spToPx(style.minTextSize, ctx);
        style.defaultTextSizePx = DimensionUtils.spToPx(style.defaultTextSize, ctx);
    }

    // ═══════════════════ 擦除模式对话框 ═══════════════════

    public final void showEraseModeDialog() {
        // Radio icons mirror the stored preference. Both options dismiss the dialog and then call
        // setEraseMode; picking the current mode only saves the preference again and shows the
        // toast, with no new erase.
        if (!isAdded()) return;

        // 读取当前状态：true = 高质量，false = 快速增强
        boolean isHighQuality = InpaintEnginePreference.isEditorImageHqErase(requireContext());

        // ── 加载自定义布局 ──
        View content = getLayoutInflater().inflate(R.layout.dialog_erase_mode_chooser, null);

        ImageView radioFast = content.findViewById(R.id.radioFast);
        ImageView radioHq   = content.findViewById(R.id.radioHq);

        // 根据当前状态同步 radio 图标
        radioFast.setImageResource(isHighQuality ? R.drawable.ic_radio_unchecked : R.drawable.ic_radio_checked);
        radioHq.setImageResource(isHighQuality ? R.drawable.ic_radio_checked : R.drawable.ic_radio_unchecked);

        // ── 构建 UnifiedBaseDialog ──
        UnifiedBaseDialog.Builder builder = new UnifiedBaseDialog.Builder(requireContext());
        builder.customView = content;
        UnifiedBaseDialog dialog = builder.build();

        // "快速增强"选项
        content.findViewById(R.id.optionFast).setOnClickListener(v -> {
            dialog.dismiss();
            setEraseMode(false);
        });

        // "高质量"选项
        content.findViewById(R.id.optionHq).setOnClickListener(v -> {
            dialog.dismiss();
            setEraseMode(true);
        });

        // 取消按钮
        content.findViewById(R.id.btnCancel).setOnClickListener(v -> dialog.dismiss());

        dialog.show();
    }
}
