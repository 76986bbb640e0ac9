/*
 * Shows an image with detected text regions that the user can select for translation. onCreate
 * builds the views, then the region manager, then the listeners, then loads the image, and each
 * step relies on the fields set by the steps before it. The image is the first bitmap held by
 * FileBitmapUtils, and OCR results come from the intent when present. Without OCR results,
 * generated sample boxes are fed to the manager after a delay. The manager reports back through
 * the OnRegionProcessListener callbacks. Each callback moves its view work onto the UI thread, and
 * updateStatsAndHint keeps the counts, hint, translate button and clear button in step with the
 * selection.
 */
package com.mg.yurao.module.file;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.BounceInterpolator;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.mg.base.MmkvUtils;
import com.mg.translation.intelligent.SmartRegionDetector;
import com.mg.translation.intelligent.SmartRegionManager;
import com.mg.translation.intelligent.SmartRegionPerformanceMonitor;
import com.mg.translation.intelligent.SmartRegionSelectorView;
import com.mg.translation.intelligent.SmartRegionSettings;
import com.mg.translation.intelligent.SmartTextRegion;
import com.mg.translation.ocr.vo.BaseOcrVO;
import com.mg.translation.ocr.vo.OcrResultVO;
import com.mg.yurao.R;
import com.mg.yurao.base.BaseActivity;
import com.mg.yurao.module.file.utils.FileBitmapUtils;

import java.util.ArrayList;

import unnamed.SerializableExtras;
import unnamed.StringConcat;

/**
 * 智能区域选择Activity
 * 展示智能区域划分和选择功能
 */
public class SmartRegionActivity extends BaseActivity implements SmartRegionManager.OnRegionProcessListener {

    public static final int DEFAULT_CODE = 0;

    public SmartRegionSelectorView selectorView;
    public Button recommendedButton;
    public Button multiSelectButton;
    public Button translateButton;
    public TextView statsText;
    public ProgressBar progressBar;
    public TextView progressText;
    public View progressContainer;
    public ImageButton clearButton;
    public ImageButton backButton;
    public ImageButton settingsButton;
    public TextView helpText;

    /**
     * Owns the region lists (regions, topRegions, selectedRegions) that the UI reads for counts
     * and selection; created in initRegionManager.
     */
    public SmartRegionManager regionManager;
    public Bitmap backgroundBitmap;
    /**
     * Raw list taken from the "ocr_results" intent extra; it stays null when the extra is absent
     * or is not an ArrayList.
     */
    public ArrayList ocrResults;
    public SmartRegionPerformanceMonitor performanceMonitor;

    /**
     * When true, a tap toggles a region; when false, a tap replaces the whole selection with that
     * region.
     */
    public boolean multiSelectMode = false;
    /**
     * Set by startTranslation and cleared in onRegionsChanged; while true the translate button
     * stays disabled.
     */
    public boolean isTranslating = false;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_smart_region;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The timer wraps all four setup steps. Their order matters: listeners need both views and
        // manager, and loadBackgroundImage needs the bitmap that initRegionManager picks.
        super.onCreate(savedInstanceState);

        performanceMonitor = SmartRegionPerformanceMonitor.getInstance();
        performanceMonitor.startTimer(SmartRegionPerformanceMonitor.MetricType.UI_RENDERING, "activity_create");

        initViews();
        initRegionManager();
        setupListeners();
        loadBackgroundImage();

        performanceMonitor.stopTimer(SmartRegionPerformanceMonitor.MetricType.UI_RENDERING, "activity_create");
    }

    private void initViews() {
        selectorView = findViewById(R.id.region_selector_view);
        statsText = findViewById(R.id.stats_text);
        helpText = findViewById(R.id.help_text);
        recommendedButton = findViewById(R.id.btn_recommended);
        multiSelectButton = findViewById(R.id.btn_multi_select);
        translateButton = findViewById(R.id.btn_translate);
        backButton = findViewById(R.id.btn_back);
        settingsButton = findViewById(R.id.btn_settings);
        clearButton = findViewById(R.id.fab_clear);
        progressBar = findViewById(R.id.progress_bar);
        progressText = findViewById(R.id.progress_text);
        progressContainer = findViewById(R.id.progress_container);

        progressContainer.setVisibility(View.GONE);
        clearButton.setVisibility(View.GONE);
    }

    /**
     * The three lists are created here so that updateStatsAndHint and onDestroy can call size()
     * and clear() before any detection has run.
     */
    public final void initRegionManager() {
        regionManager = new SmartRegionManager();
        regionManager.regions = new ArrayList<>();
        regionManager.topRegions = new ArrayList<>();
        regionManager.selectedRegions = new ArrayList<>();
        SmartRegionDetector detector = new SmartRegionDetector();
        detector.settings = new SmartRegionSettings(this);
        detector.performanceMonitor = SmartRegionPerformanceMonitor.getInstance();
        regionManager.detector = detector;
        regionManager.setOnRegionProcessListener(this);

        // 获取传递的参数
        Intent intent = getIntent();
        if (intent != null) {
            ArrayList<Bitmap> bitmaps = FileBitmapUtils.getInstance().getBitmaps();
            if (!bitmaps.isEmpty()) {
                // Only the first shared bitmap is used. With none, backgroundBitmap stays null and
                // loadBackgroundImage later closes the activity.
                backgroundBitmap = bitmaps.get(0);
            }

            if (intent.hasExtra("ocr_results")) {
                Object obj;
                // From API 33 (TIRAMISU) the extra is read through SerializableExtras; older
                // releases use getSerializableExtra.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    obj = SerializableExtras.getOcrResults(intent);
                } else {
                    obj = intent.getSerializableExtra("ocr_results");
                }
                if (obj instanceof ArrayList) {
                    ocrResults = (ArrayList) obj;
                    ocrResults.size();
                }
            }
        }
    }

    private void setupListeners() {
        selectorView.setOnRegionSelectionListener(new SmartRegionSelectorView.OnRegionSelectionListener() {
            @Override
            public final void onRegionInfoRequested(SmartTextRegion region) {
                // Confidence is scaled by 100 for display, so a confidence of 0.873 shows as
                // "87.3%".
                String info = String.format("文本: %s\n置信度: %.1f%%\n语言: %s",
                        region.text,
                        region.confidence * 100.0F,
                        region.language);
                showToast(info);
            }

            @Override
            public final void onRegionTapped(SmartTextRegion region) {
                if (multiSelectMode) {
                    regionManager.toggleSelection(region);
                } else {
                    // Single-select mode: clear the old selection first, so that at most one
                    // region stays selected. Then notify the listener by hand, because the region
                    // is added straight to the list.
                    regionManager.clearSelection();
                    region.selected = true;
                    regionManager.selectedRegions.add(region);
                    regionManager.notifySelectionChanged();
                }
            }

            @Override
            public final void onRegionToggled(SmartTextRegion region) {
                regionManager.toggleSelection(region);
            }
        });

        recommendedButton.setOnClickListener(v -> {
            pulseView(v);
            showLabeledToast("推荐区域模式", "smart_translate");
        });

        multiSelectButton.setOnClickListener(v -> {
            pulseView(v);
            // The button's alpha and label show the current mode, 0.7 while multi-select is on.
            multiSelectMode = !multiSelectMode;
            multiSelectButton.setAlpha(multiSelectMode ? 0.7f : 1f);
            multiSelectButton.setText(multiSelectMode ? "多选模式(开启)" : "多选模式");
        });

        translateButton.setOnClickListener(v -> {
            pulseView(v);
            startTranslation();
        });

        backButton.setOnClickListener(v -> finish());

        settingsButton.setOnClickListener(v -> pulseView(v));
        settingsButton.setOnLongClickListener(v -> {
            pulseView(v);
            return true;
        });
        clearButton.setOnClickListener(v -> {
            // The selection is cleared before the button shrinks away. HideButtonListener then
            // sets it to GONE and restores scale and alpha, so the visibility check in
            // updateStatsAndHint can show it again later.
            resetSelection();
            // 隐藏清除按钮动画
            ObjectAnimator scaleX = ObjectAnimator.ofFloat(clearButton, "scaleX", 1f, 0f);
            ObjectAnimator scaleY = ObjectAnimator.ofFloat(clearButton, "scaleY", 1f, 0f);
            ObjectAnimator alpha = ObjectAnimator.ofFloat(clearButton, "alpha", 1f, 0f);
            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.playTogether(scaleX, scaleY, alpha);
            animatorSet.setDuration(300);
            animatorSet.setInterpolator(new BounceInterpolator());
            animatorSet.addListener(new HideButtonListener(clearButton));
            animatorSet.start();
        });
    }

    private void loadBackgroundImage() {
        // Without a bitmap the activity shows a toast and finishes at once. No region work is
        // started.
        if (backgroundBitmap != null) {
            selectorView.setBackgroundBitmap(backgroundBitmap);

            ArrayList sampleResults = ocrResults;
            // When OCR results came with the intent they go straight to detection. Otherwise the
            // progress panel stays up until onRegionsDetected or onError hides it.
            if (sampleResults != null && !sampleResults.isEmpty()) {
                sampleResults.size();
                regionManager.detectRegions(backgroundBitmap, sampleResults);
            } else {

                progressContainer.setVisibility(View.VISIBLE);
                progressBar.setProgress(0);
                progressText.setText("正在识别图片中的文字...");

                try {
                    // 获取OCR配置
                    MmkvUtils.getInstance(this).getInt("ocr_type", 2);
                    String country = MmkvUtils.getInstance(this).getString("file_source_country_language", "Auto");

                    BaseOcrVO ocrParams = new BaseOcrVO();
                    ocrParams.setBitmap(backgroundBitmap);
                    ocrParams.setSourceCountry(country);

                    // 模拟异步操作
                    new Handler(Looper.getMainLooper()).postDelayed(() -> {
                        runOnUiThread(() -> {
                            ArrayList<OcrResultVO> mockResults = createSampleResults();
                            mockResults.size();
                            regionManager.detectRegions(backgroundBitmap, mockResults);
                        });
                    }, 1000);

                } catch (Exception e) {
                    e.getMessage();
                    // On an exception the progress panel is hidden and a failure toast is shown.
                    runOnUiThread(() -> {
                        showToast("OCR识别失败");
                        progressContainer.setVisibility(View.GONE);
                    });
                }

            }
        } else {
            showToast("没有可处理的图片");
            finish();
        }
    }

    /**
     * Builds six boxes in two columns and three rows. Column i % 2 starts at half the width and
     * row i / 2 at a third of the height, offset by 50 and 100 pixels. Each box is min(width/3,
     * 300) wide and 50 high. For a 1000×900 image, i = 3 gives x = 50 + 500 = 550, y = 100 + 300 =
     * 400, width min(333, 300) = 300, so the box is (550, 400, 850, 450). It returns an empty list
     * when no bitmap is set.
     */
    public final ArrayList createSampleResults() {
        ArrayList<OcrResultVO> sampleResults = new ArrayList<>();

        if (backgroundBitmap == null) return sampleResults;

        int width = backgroundBitmap.getWidth();
        int height = backgroundBitmap.getHeight();

        // 创建示例OCR结果
        for (int i = 0; i < 6; i++) {
            OcrResultVO result = new OcrResultVO();

            int x = 50 + (i % 2) * (width / 2);
            int y = 100 + (i / 2) * (height / 3);
            int boxWidth = Math.min(width / 3, 300);
            int boxHeight = 50;

            result.setRect(new Rect(x, y, x + boxWidth, y + boxHeight));
            result.setSourceStr("示例文本 " + (i + 1));

            sampleResults.add(result);
        }

        sampleResults.size();
        return sampleResults;
    }

    private void startTranslation() {
        // Repeated taps are ignored while a run is in progress. Setting the flag and refreshing
        // the button disables it and shows the in-progress label.
        if (isTranslating) {
            return;
        }
        isTranslating = true;
        updateTranslateButton();
    }

    private void resetSelection() {
        // clearSelection is followed by an explicit notify, so onSelectionChanged refreshes the
        // counts and hint.
        regionManager.clearSelection();
        regionManager.notifySelectionChanged();
    }

    public final void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    public final void showLabeledToast(String message, String label) {
        Toast.makeText(this, label + " " + message, Toast.LENGTH_SHORT).show();
    }

    public final void updateTranslateButton() {
        // The button is enabled only when at least one region is selected and no translation is
        // running.
        boolean hasSelected = !new ArrayList<>(regionManager.selectedRegions).isEmpty();
        translateButton.setEnabled(hasSelected && !isTranslating);

        if (isTranslating) {
            translateButton.setText("翻译中...");
        } else {
            translateButton.setText("开始翻译");
        }
    }

    /**
     * Called after detection and after each selection change. It refreshes the counts line,
     * redraws the selector, updates the translate button and decides whether to show the clear
     * button.
     */
    public final void updateStatsAndHint() {
        String stats = String.format("总计: %d个, 推荐: %d个, 已选: %d个",
                regionManager.regions.size(),
                regionManager.topRegions.size(),
                regionManager.selectedRegions.size());
        statsText.setText(stats);
        // The region boxes show the selection too.
        selectorView.invalidate();

        updateTranslateButton();

        boolean hasSelected = !new ArrayList<>(regionManager.selectedRegions).isEmpty();
        boolean isClearVisible = clearButton.getVisibility() == View.VISIBLE;

        // The pop-in runs only when a selection exists and the button is not already VISIBLE, so
        // repeated selection changes do not restart it. Scale and alpha are set to 0 first so the
        // first frame does not flash at full size.
        if (hasSelected && !isClearVisible) {
            // 显示清除按钮动画
            clearButton.setVisibility(View.VISIBLE);
            clearButton.setScaleX(0f);
            clearButton.setScaleY(0f);
            clearButton.setAlpha(0f);
            ObjectAnimator scaleX = ObjectAnimator.ofFloat(clearButton, "scaleX", 0f, 1f);
            ObjectAnimator scaleY = ObjectAnimator.ofFloat(clearButton, "scaleY", 0f, 1f);
            ObjectAnimator alpha = ObjectAnimator.ofFloat(clearButton, "alpha", 0f, 1f);
            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.playTogether(scaleX, scaleY, alpha);
            animatorSet.setDuration(300);
            animatorSet.setInterpolator(new BounceInterpolator());
            animatorSet.start();
        }

        int selectedCount = new ArrayList<>(regionManager.selectedRegions).size();
        int recommendedCount = new ArrayList<>(regionManager.topRegions).size();

        // The hint follows a priority: a selection count first, then the recommended-region tip,
        // then the analysing message while no regions are recommended.
        String hint;
        if (selectedCount > 0) {
            hint = StringConcat.concat(selectedCount, "已选择 ", " 个区域，点击翻译按钮开始处理");
        } else if (recommendedCount > 0) {
            hint = "点击区域进行选择，推荐区域会有闪烁提示";
        } else {
            hint = "正在分析图片中的文字区域...";
        }

        helpText.setText(hint);
    }

    /**
     * Scales the view to 95% and back over 150 ms as tap feedback. It does not change any state.
     */
    public static void pulseView(View view) {
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, "scaleX", 1f, 0.95f, 1f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, "scaleY", 1f, 0.95f, 1f);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(scaleX, scaleY);
        animatorSet.setDuration(150);
        animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
        animatorSet.start();
    }

    // 实现OnRegionProcessListener接口

    @Override
    public final void onRegionsChanged(ArrayList results) {
        results.size();

        // The view updates go through runOnUiThread so they run on the main thread whichever
        // thread calls back. Here the translating state ends, so the flag is cleared and the
        // button is re-enabled if a selection exists.
        runOnUiThread(() -> {
            isTranslating = false;
            progressContainer.setVisibility(View.GONE);
            updateTranslateButton();
        });
    }

    @Override
    public final void onRegionsDetected(ArrayList recommended, ArrayList all) {
        recommended.size();
        all.size();

        runOnUiThread(() -> {
            // The selector gets all regions plus the recommended subset. The stats and hint are
            // refreshed, and the progress panel shown during OCR is hidden.
            selectorView.setRegions(all, recommended);
            updateStatsAndHint();
            progressContainer.setVisibility(View.GONE);
        });
    }

    @Override
    public final void onProgress(int current, int total) {
        runOnUiThread(() -> {
            // The max is set before the progress so the current value is not clamped to an older,
            // smaller max. For example, 3 of 10 shows "处理中... 3/10".
            progressBar.setMax(total);
            progressBar.setProgress(current);
            progressText.setText(String.format("处理中... %d/%d", current, total));
        });
    }

    @Override
    public final void onSelectionChanged() {
        runOnUiThread(this::updateStatsAndHint);
    }

    @Override
    public final void onError(String error) {
        // The manager's error text is shown as-is, and the progress panel is hidden so the screen
        // is not left in a loading state.
        runOnUiThread(() -> {
            showToast(error);
            progressContainer.setVisibility(View.GONE);
        });
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The manager may be null if onCreate did not reach initRegionManager. Otherwise its lists
        // are emptied and its listener field is nulled, which detaches this activity from the
        // manager.
        if (regionManager != null) {
            regionManager.clearSelection();
            regionManager.regions.clear();
            regionManager.topRegions.clear();
            regionManager.listener = null;
        }
    }
}
