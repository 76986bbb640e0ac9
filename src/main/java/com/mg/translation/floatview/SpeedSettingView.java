/*
 * Builds a floating panel for the result window's style settings: the top background colour, a
 * colour grid, a text-colour grid, a transparency slider, a size slider and a hidden
 * source-display switch. Each control starts from the stored preference and writes the user's
 * change back through PreferenceStore2. Some changes also post a LiveEventBus event so other views
 * can restyle at once. The panel's layout depends on isPortraitPhone: portrait phones get a
 * full-width bottom sheet with its own tap handling, and everything else goes through setViews.
 * Dismissal reaches the owner only through onLayoutChanged and the callback.
 */
package com.mg.translation.floatview;

import com.jeremyliao.liveeventbus.LiveEventBus;

import android.content.Context;
import android.content.res.Configuration;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;

import com.mg.base.vo.ResultStyleVO;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppHelper;
import unnamed.BaseViewBinding;
import androidx.databinding.DataBindingUtil;
import unnamed.ClickHandler10;
import unnamed.ColorIds;
import unnamed.DimenResources;
import unnamed.DrawableIds2;
import unnamed.FeedbackClickListener3;
import unnamed.FileInstantPredicateAdapter;
import unnamed.SpacingItemDecoration;
import unnamed.LanguageSelectionCallback;
import unnamed.LayoutRes;
import unnamed.PreferenceStore2;
import unnamed.RecyclerViewIdlePoster;
import unnamed.ResultStyleAdapter;
import unnamed.ScreenUtils;
import unnamed.SettingSwitchListener;
import unnamed.SpeedSeekListener;
import unnamed.StringResources;
import unnamed.UiActionRunnable2;

public class SpeedSettingView extends BaseFloatDialogView {
    public static final int DEFAULT_SPEED_INDEX = 0;

    static {
        // Speed steps; the list is built but not stored
        List<Float> speedList = new ArrayList<>();
        speedList.add(Float.valueOf(0.5F));
        speedList.add(Float.valueOf(1.0F));
        speedList.add(Float.valueOf(1.5F));
        speedList.add(Float.valueOf(2.0F));
        speedList.add(Float.valueOf(2.5F));
        speedList.add(Float.valueOf(3.0F));
    }

    public final FileInstantPredicateAdapter callback;
    public final ResultStyleAdapter colorAdapter;
    public final ResultStyleAdapter backgroundAdapter;
    public final BaseViewBinding binding;

    public SpeedSettingView(Context context, FileInstantPredicateAdapter callback) {
        super(context);
        this.callback = callback;

        binding = (BaseViewBinding) DataBindingUtil.inflate((LayoutInflater) appContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE), LayoutRes.speed_setting_view, this, true, null);
        View rootView = binding.root;
        LinearLayout bottomBar = binding.bottomBar;
        ConstraintLayout sheetLayout = binding.sheetLayout;

        // 根据当前颜色设置顶部背景
        int existingColor = AppHelper.getResultBackgroundColor(appContext);
        // Maps the stored colour code to the matching top-bar drawable. For example, code 3 picks
        // the purple drawable, and 0 or any code not listed here falls back to black.
        int bgRes;
        switch (existingColor) {
            case 1:
                bgRes = DrawableIds2.result_blue_top_item_bg;
                break;

            case 2:
                bgRes = DrawableIds2.result_green_top_item_bg;
                break;

            case 3:
                bgRes = DrawableIds2.result_purple_top_item_bg;
                break;

            case 4:
                bgRes = DrawableIds2.result_red_top_item_bg;
                break;

            case 5:
                bgRes = DrawableIds2.result_yellow_top_item_bg;
                break;

            case 0:
            default:
                bgRes = DrawableIds2.result_black_top_item_bg;
                break;
        }
        rootView.setBackgroundResource(bgRes);
        // Alpha is on Android's 0–255 scale, so 20 leaves the tinted background only faintly
        // visible behind the content.
        rootView.getBackground().setAlpha(20);

        // Hide the source switch and unused rows
        binding.sourceSwitch.setVisibility(View.GONE);
        binding.translateRow.setVisibility(View.GONE);
        binding.pronounceRow.setVisibility(View.GONE);
        binding.ttsRow.setVisibility(View.GONE);

        // Only a phone held upright takes this path. Tablets in any orientation and phones in
        // landscape use setViews instead.
        if (isPortraitPhone()) {
            // The two base-class views are assigned directly here, unlike the setViews path, so
            // that the sheet's width and height can be adjusted before any listeners are attached.
            this.maskView = bottomBar;
            this.contentView = sheetLayout;

            if (bottomBar != null) {
                bottomBar.setGravity(Gravity.BOTTOM);
            }

            View content = this.contentView;
            if (content != null) {
                ViewGroup.LayoutParams sheetParams = content.getLayoutParams();
                if (sheetParams != null) {
                    sheetParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    this.contentView.setLayoutParams(sheetParams);
                }
            }

            // Runs after the width is forced to MATCH_PARENT, so the height limit is applied to
            // the stretched sheet.
            clampHeight();

            if (maskView != null) {
                maskView.setOnClickListener(new ClickHandler10(this, 11));
            }

            if (contentView != null) {
                // Gives the sheet its own listener that does nothing, so a tap on the sheet is
                // handled there rather than treated as a tap on the mask, which dismisses.
                contentView.setOnClickListener(new NoOpClickListener());
            }

            // Posting defers this action until after the next layout pass, when the sheet has been
            // measured.
            contentView.post(new UiActionRunnable2(this, 11));
        } else {
            setViews(bottomBar, sheetLayout);
        }

        // 初始化主题字体颜色列表
        ArrayList<ResultStyleVO> colorList = new ArrayList<>();
        // The first argument is the same colour code used by the switch above: 0 black, 1 blue, 2
        // green, 3 purple, 4 red, 5 yellow. The grid shows them in this list's order, not in code
        // order.
        colorList.add(new ResultStyleVO(0, 135, 14, appContext.getString(StringResources.result_clolor_black_str)));
        colorList.add(new ResultStyleVO(2, 135, 14, appContext.getString(StringResources.result_clolor_green_str)));
        colorList.add(new ResultStyleVO(1, 135, 14, appContext.getString(StringResources.result_clolor_blue_str)));
        colorList.add(new ResultStyleVO(5, 135, 14, appContext.getString(StringResources.result_clolor_yellow_str)));
        colorList.add(new ResultStyleVO(4, 135, 14, appContext.getString(StringResources.result_clolor_red_str)));
        colorList.add(new ResultStyleVO(3, 135, 14, appContext.getString(StringResources.result_clolor_purple_str)));

        // There are six columns for six entries, so each grid fits on a single row.
        GridLayoutManager colorLayoutManager = new GridLayoutManager(appContext, 6);
        colorAdapter = new ResultStyleAdapter(appContext, colorList, true);
        binding.colorList.setLayoutManager(colorLayoutManager);

        int resultSpace = appContext.getResources().getDimensionPixelOffset(DimenResources.result_space);
        binding.colorList.addItemDecoration(new SpacingItemDecoration(resultSpace, resultSpace));
        binding.colorList.setAdapter(colorAdapter);
        RecyclerViewIdlePoster.postWhenScrollIdle(binding.colorList, colorAdapter);
        colorAdapter.listener = new LanguageSelectionCallback(this);

        // 初始化背景色列表
        ArrayList<ResultStyleVO> bgList = new ArrayList<>();
        bgList.add(new ResultStyleVO(0, ColorIds.result_black_item));
        bgList.add(new ResultStyleVO(7, ColorIds.result_grey_item));
        bgList.add(new ResultStyleVO(6, ColorIds.result_white_item));
        bgList.add(new ResultStyleVO(5, ColorIds.result_yellow_item));
        bgList.add(new ResultStyleVO(4, ColorIds.result_red_item));
        bgList.add(new ResultStyleVO(2, ColorIds.result_green_item));
        GridLayoutManager bgLayoutManager = new GridLayoutManager(appContext, 6);
        backgroundAdapter = new ResultStyleAdapter(appContext, bgList, false);
        binding.backgroundList.setLayoutManager(bgLayoutManager);
        binding.backgroundList.addItemDecoration(new SpacingItemDecoration(resultSpace, resultSpace));
        binding.backgroundList.setAdapter(backgroundAdapter);
        // The colour grid above is not given this selection call; it is passed to
        // RecyclerViewIdlePoster instead.
        backgroundAdapter.initSelection();
        // The second grid holds text colours (white and grey among them), stored as the result
        // text colour.
        backgroundAdapter.listener = new ResultStyleAdapter.OnStyleClickListener() {
            @Override
            public void onStyleSelected(ResultStyleVO styleVo) {
                PreferenceStore2.getInstance(appContext).putInt(styleVo.getColor(), "result_TextColor");
                LiveEventBus.get("SETTING_TEXTCOLOR_VALUE_CHANGE", String.class).post("");
            }
        };

        // 关闭按钮
        binding.closeButton.setOnClickListener(new FeedbackClickListener3(this, 9));

        // 透明度滑动条
        float alpha = AppHelper.getResultAlpha(appContext) / 255f;
        // Converts the stored alpha (0–255) into a transparency percentage. A stored 255 gives 0%
        // and a stored 0 gives 100%. The int cast truncates, so a fraction just under a whole
        // number drops by one.
        int progress = (int) ((1f - alpha) * 100f);
        binding.percentText.setText(progress + "%");
        // The progress is set before the listener is attached, so opening the panel does not write
        // the preference back or post a change event.
        binding.alphaSeekBar.setProgress(progress);
        binding.alphaSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int value, boolean fromUser) {
                // Shown as transparency, stored as alpha: 0% stores 255, 100% stores 0.
                binding.percentText.setText(value + "%");
                // Example: a value of 50 gives 255 × 0.5 = 127.5, which truncates to 127.
                PreferenceStore2.getInstance(appContext).putInt((int) (255f * (1f - value / 100f)), "result_alpha");
                LiveEventBus.get("SETTING_ALPHA_VALUE_CHANGE", String.class).post("");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        // 速度滑动条
        binding.speedSeekBar.setProgress(AppHelper.getResultTextSize(appContext));
        binding.speedValueText.setText(String.valueOf(AppHelper.getResultTextSize(appContext)));
        binding.speedSeekBar.setOnSeekBarChangeListener(new SpeedSeekListener(this));

        // 源文显示开关
        binding.sourceSwitch.setChecked(PreferenceStore2.getInstance(appContext).getBoolean("SPEED_SOURCE_SHOW_KEY", false));
        binding.sourceSwitch.setOnCheckedChangeListener(new SettingSwitchListener(this, 1));
    }

    /**
     * Hands the dismissal to the callback, which removes the panel. With no callback nothing
     * happens.
     */
    @Override
    public final void onLayoutChanged() {
        if (callback != null) {
            callback.onSpeedSettingClosed();
        }
    }

    /**
     * Returns true only for portrait orientation on a device whose screen type is none of the
     * three tablet types. For example, a small tablet held upright returns false.
     */
    public final boolean isPortraitPhone() {
        boolean isPortrait = appContext.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
        ScreenUtils.ScreenType screenType = ScreenUtils.getScreenType(appContext);
        boolean isTablet = screenType == ScreenUtils.ScreenType.SMALL_TABLET
                || screenType == ScreenUtils.ScreenType.TABLET
                || screenType == ScreenUtils.ScreenType.LARGE_TABLET;
        return isPortrait && !isTablet;
    }

    public interface SpeedSettingCallback {
        /** The panel was dismissed: the manager removes it from the window. */
        void onSpeedSettingClosed();
    }

}
