/*
 * Lets the user set how translation results look: automatic or fixed text size, automatic
 * background and text colour, a text background switch, its colour and its opacity. Values are
 * read from AppHelper and PreferenceStore2 when the view is built, and the helper listeners and
 * the seek bar write changes back. updateAutoSizeViews and updateThemeState keep the rows that are
 * shown, dimmed or enabled in step with the switches. Colour choices and the settings page are
 * passed out through Listener.
 */
package com.mg.translation.floatview;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.WindowManager;
import android.widget.SeekBar;

import unnamed.ActionClickListener2;
import unnamed.AppHelper;
import unnamed.AutoSizeCheckListener;
import androidx.databinding.DataBindingUtil;
import unnamed.BgColorClickListener;
import unnamed.ResultBackgroundSwitchListener;
import unnamed.ClickHandler2;
import unnamed.DispatchClickListener;
import unnamed.LayoutIds;
import unnamed.PreferenceStore2;
import unnamed.ResultUpdater;
import unnamed.TranslationResultSettingViewBinding;
import unnamed.SwitchClickListener2;
import unnamed.TextBackgroundSwitchListener;
import unnamed.ViewClickDispatcher;
import unnamed.ViewClickDispatcher2;
import unnamed.ViewClickHandler;
import unnamed.WindowInsetsUtils;

public class ResultSettingView extends BaseFloatDialogView {

    public final TranslationResultSettingViewBinding binding;
    public final Listener listener;

    /** Read by the click holders only to load this class; the value is unused. */
    public static final int defaultValue = 0;
    public static final int DEFAULT_FLAG = 0;

    public ResultSettingView(Context ctx, Listener listener) {
        super(ctx);
        this.listener = listener;

        // appContext comes from the base class and is used for inflation and for every preference
        // read here.
        LayoutInflater inflater = (LayoutInflater) appContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        binding = DataBindingUtil.inflate(inflater, LayoutIds.translation_result_setting_view, this, true, null);
        setViews(binding.firstContainer, binding.fourthRow);

        binding.thirdImage.setOnClickListener(new ActionClickListener2(this, 18));

        binding.secondSwitch.setChecked(AppHelper.isTextSizeAuto(appContext));
        binding.secondSwitch.setOnCheckedChangeListener(new AutoSizeCheckListener(this,1));

        PreferenceStore2 preferenceStore2 = PreferenceStore2.getInstance(appContext);
        // Both sizes default to 12 when nothing is stored. The auto size goes in firstLabel and
        // the fixed size in secondLabel.
        int scaleSize = preferenceStore2.getInt("TEXTSIZE_AUTO_SIZE_KEY", 12);
        binding.firstLabel.setText(String.valueOf(scaleSize));

        binding.secondImage.setOnClickListener(new ViewClickDispatcher(this,13));

        binding.firstImage.setOnClickListener(new ClickHandler2(this, 7));

        int textSize = PreferenceStore2.getInstance(appContext).getInt("TEXTSIZE_DEFAULT_SIZE_KEY", 12);
        binding.secondLabel.setText(String.valueOf(textSize));

        binding.fifthImage.setOnClickListener(new ViewClickHandler(this,6));
        binding.fourthImage.setOnClickListener(new ViewClickDispatcher2(this, 11));
        // Runs after secondSwitch is set, so the row shown matches the saved auto-size state.
        updateAutoSizeViews();

        boolean open = AppHelper.isAutoTextBackgroundAndColor(appContext);
        binding.firstSwitch.setChecked(open);
        binding.firstSwitch.setOnCheckedChangeListener(new ResultBackgroundSwitchListener(this,0));
        applySecondaryColor();
        binding.eighthRow.setOnClickListener(new SwitchClickListener2(this, 10));
        boolean opacity = AppHelper.isTextBackgroundEnabled(appContext);
        binding.thirdSwitch.setChecked(opacity);
        binding.thirdSwitch.setOnCheckedChangeListener(new TextBackgroundSwitchListener(this));
        applyPrimaryColor();
        binding.sixthRow.setOnClickListener(new BgColorClickListener(this, 11));

        // The stored alpha becomes a transparency percent and is truncated: alpha 255 shows 0%,
        // alpha 0 shows 100% and alpha 128 shows 49%.
        int current = (int) ((1.0f - AppHelper.getBackgroundAlpha(appContext) / 255f) * 100f);
        // The progress is set before the listener is attached, so this first setProgress writes
        // nothing back.
        binding.seekBar.setProgress(current);
        binding.thirdLabel.setText(current + "%");
        binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Stored as alpha under the key AppHelper.getBackgroundAlpha reads.
                binding.thirdLabel.setText(progress + "%");
                // The reverse conversion also truncates, so values drift: 49% stores 130, not 128.
                // fromUser is not checked, so any progress change is written, not only a drag.
                PreferenceStore2.getInstance(appContext).putInt((int) (255f * (1f - progress / 100f)), "setting_Text_background_apha_mode");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        // Called last, so the seek-bar state it sets overrides the one the seek bar had from the
        // layout.
        updateThemeState(open);
        binding.thirdRow.setOnClickListener(new DispatchClickListener(this, 15));
    }

    @Override
    public final void clampHeight() {
        if (contentView == null) return;
        // For example, a 2000 px screen with a ratio of 0.8 gives a 1600 px limit. The runnable is
        // posted, so it runs later from the content view's queue rather than inside this call.
        float maxRatio = getMaxHeightRatio();
        int maxHeight = (int) (WindowInsetsUtils.getScreenHeight(appContext) * maxRatio);
        contentView.post(new ResultUpdater(this, maxHeight, 0));
    }

    @Override
    public final void onLayoutChanged() {
        // Called once the fade-out ends: the view takes itself off the window; the opener's field
        // is cleared when it next shows the settings.
        try {
            ((WindowManager) appContext.getSystemService(Context.WINDOW_SERVICE)).removeView(this);
        } catch (Exception e) {
            // 视图可能已不在窗口中，忽略
        }
    }

    public final void updateAutoSizeViews() {
        boolean enabled = AppHelper.isTextSizeAuto(appContext);
        // 自动大小开启时显示自动大小设置；关闭时显示默认大小设置
        binding.firstRow.setVisibility(enabled ? VISIBLE : GONE);
        binding.secondRow.setVisibility(enabled ? GONE : VISIBLE);
    }

    public final void updateThemeState(boolean isOn) {
        // When on, eighthRow and the text-background switch are disabled and dimmed to 0.4.
        // seventhRow is only dimmed and stays as clickable as it was.
        binding.eighthRow.setClickable(!isOn);
        binding.eighthRow.setAlpha(isOn ? 0.4f : 1f);
        binding.seventhRow.setAlpha(isOn ? 0.4f : 1f);
        binding.thirdSwitch.setEnabled(!isOn);
        if (isOn) {
            // 开启 → 禁用透明度调节
            setSeekBarEnabled(false);
        } else {
            // 关闭 → 按文字背景开关状态恢复透明度调节
            setSeekBarEnabled(AppHelper.isTextBackgroundEnabled(appContext));
        }
    }


    public final void applyPrimaryColor() {
        // The swatch shows the colour stored at call time, so it must be called again after a
        // colour change. The corner radius of 8 is in pixels.
        int color = AppHelper.getBackgroundColor(appContext);
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setCornerRadius(8);
        drawable.setColor(color);
        binding.firstView.setBackground(drawable);
    }

    public final void setSeekBarEnabled(boolean isOn) {
        // 启用 → 高亮进度条、可调；禁用 → 置灰进度条
        binding.sixthRow.setClickable(isOn);
        binding.sixthRow.setAlpha(isOn ? 1f : 0.4f);
        binding.fifthRow.setAlpha(isOn ? 1f : 0.4f);
        binding.seekBar.setEnabled(isOn);
    }


    public final void applySecondaryColor() {
        // Works like applyPrimaryColor but draws the stored text colour on secondView.
        int color = AppHelper.getTextColor(appContext);
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setCornerRadius(8);
        drawable.setColor(color);
        binding.secondView.setBackground(drawable);
    }


    /** Opens the colour choice: type 1 is the text colour, any other the background colour. */
    public interface Listener {
        void onColorSelectRequested(int type);

        /** The "more settings" row: every float panel closes and the app's settings open. */
        void onOpenSettingsRequested();
    }
}
