package com.mg.translation.floatview;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;

import com.mg.translation.service.FloatWindowOpener;

import unnamed.ActionClickListener2;
import unnamed.AppHelper;
import unnamed.AutoSizeCheckListener;
import unnamed.AlphaSeekBarListener;
import androidx.databinding.DataBindingUtil;
import unnamed.BgColorClickListener;
import unnamed.CheckedChangeListener4;
import unnamed.ClickHandler2;
import unnamed.DispatchClickListener;
import unnamed.LayoutIds;
import unnamed.PreferenceStore2;
import unnamed.ResultUpdater;
import unnamed.SettingsItemHolder;
import unnamed.SwitchClickListener2;
import unnamed.TextBackgroundSwitchListener;
import unnamed.ViewClickDispatcher;
import unnamed.ViewClickDispatcher2;
import unnamed.ViewClickHandler;
import unnamed.WindowInsetsUtils;

/**
 * Settings dialog for result text size, theme and secondary colours, text background and its
 * transparency.
 */
public class ResultSettingView extends BaseFloatDialogView {

    public final SettingsItemHolder binding;
    public final FloatWindowOpener.ResultListener listener;

    public ResultSettingView(Context ctx, FloatWindowOpener.ResultListener listener) {
        super(ctx);
        this.listener = listener;

        LayoutInflater inflater = (LayoutInflater) appContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        binding = DataBindingUtil.inflate(inflater, LayoutIds.translation_result_setting_view, this, true, null);
        setViews(binding.contentFrame, binding.detailRow);

        binding.topIcon.setOnClickListener(new ActionClickListener2(this, 18));

        // Reflects the auto text size setting; updateAutoSizeViews picks which size row is
        // visible.
        binding.secondarySwitch.setChecked(AppHelper.isAutoTextSize(appContext));
        binding.secondarySwitch.setOnCheckedChangeListener(new AutoSizeCheckListener(this,1));

        PreferenceStore2 preferenceStore2 = PreferenceStore2.getInstance(appContext);
        // The auto and default sizes are stored separately and both default to 12.
        int scaleSize = preferenceStore2.getInt("TEXTSIZE_AUTO_SIZE_KEY", 12);
        binding.primaryTitle.setText(String.valueOf(scaleSize));

        binding.rightIcon.setOnClickListener(new ViewClickDispatcher(this,13));

        binding.leftIcon.setOnClickListener(new ClickHandler2(this, 7));

        int textSize = PreferenceStore2.getInstance(appContext).getInt("TEXTSIZE_DEFAULT_SIZE_KEY", 12);
        binding.actionTitle.setText(String.valueOf(textSize));

        binding.actionIcon.setOnClickListener(new ViewClickHandler(this,6));
        binding.bottomIcon.setOnClickListener(new ViewClickDispatcher2(this, 11));
        updateAutoSizeViews();

        boolean open = AppHelper.isThemeEnabled(appContext);
        binding.primarySwitch.setChecked(open);
        binding.primarySwitch.setOnCheckedChangeListener(new CheckedChangeListener4(this,0));
        applySecondaryColor();
        binding.extraRow.setOnClickListener(new SwitchClickListener2(this, 10));
        boolean opacity = AppHelper.isTextBackgroundEnabled(appContext);
        binding.footerSwitch.setChecked(opacity);
        binding.footerSwitch.setOnCheckedChangeListener(new TextBackgroundSwitchListener(this));
        applyPrimaryColor();
        binding.optionsRow.setOnClickListener(new BgColorClickListener(this, 11));

        // The slider shows transparency, not alpha. Alpha 255 gives 0%, alpha 0 gives 100%, and
        // alpha 128 gives 49 (49.8 truncated).
        int current = (int) ((1.0f - AppHelper.getTextBackgroundAlpha(appContext) / 255f) * 100f);
        binding.slider.setProgress(current);
        binding.sliderLabel.setText(current + "%");
        binding.slider.setOnSeekBarChangeListener(new AlphaSeekBarListener(this));
        // Run last, so the initial theme state can override the row and slider states set above.
        updateThemeState(open);
        binding.expandRow.setOnClickListener(new DispatchClickListener(this, 15));
    }

    @Override
    public final void clampHeight() {
        if (contentView == null) return;
        float maxRatio = getMaxHeightRatio();
        int maxHeight = (int) (WindowInsetsUtils.getScreenHeight(appContext) * maxRatio);
        contentView.post(new ResultUpdater(this, maxHeight, 0));
    }

    @Override
    public final void onLayoutChanged() {
        // Does nothing while the listener is null.
        if(listener != null){
            listener.outer.floatManager.hideResultSetting(listener.outer.appContext);
        }
    }

    public final void updateAutoSizeViews() {
        boolean enabled = AppHelper.isAutoTextSize(appContext);
        // 自动大小开启时显示自动大小设置；关闭时显示默认大小设置
        binding.primaryRow.setVisibility(enabled ? VISIBLE : GONE);
        binding.actionRow.setVisibility(enabled ? GONE : VISIBLE);
    }

    /**
     * With the theme on, the colour row and text background switch are dimmed to 40% and disabled.
     * The slider is enabled only when the theme is off and the text background is on.
     */
    public final void updateThemeState(boolean isOn) {
        binding.extraRow.setClickable(!isOn);
        binding.extraRow.setAlpha(isOn ? 0.4f : 1f);
        binding.footerRow.setAlpha(isOn ? 0.4f : 1f);
        binding.footerSwitch.setEnabled(!isOn);
        if (isOn) {
            // 开启 → 禁用透明度调节
            setSeekBarEnabled(false);
        } else {
            // 关闭 → 按文字背景开关状态恢复透明度调节
            setSeekBarEnabled(AppHelper.isTextBackgroundEnabled(appContext));
        }
    }


    /**
     * Primary colour is painted on divider and secondary on bottomDivider as rounded swatches. The
     * corner radius 8 is in pixels.
     */
    public final void applyPrimaryColor() {
        int color = AppHelper.getPrimaryColor(appContext);
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setCornerRadius(8);
        drawable.setColor(color);
        binding.divider.setBackground(drawable);
    }

    public final void setSeekBarEnabled(boolean isOn) {
        // 启用 → 高亮进度条、可调；禁用 → 置灰进度条
        binding.optionsRow.setClickable(isOn);
        binding.optionsRow.setAlpha(isOn ? 1f : 0.4f);
        binding.sliderRow.setAlpha(isOn ? 1f : 0.4f);
        binding.slider.setEnabled(isOn);
    }


    public final void applySecondaryColor() {
        int color = AppHelper.getSecondaryColor(appContext);
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setCornerRadius(8);
        drawable.setColor(color);
        binding.bottomDivider.setBackground(drawable);
    }


    public interface Listener {
    }
}
