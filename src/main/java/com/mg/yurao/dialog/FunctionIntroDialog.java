/*
 * Introduces one of six app functions in a bottom dialog. The caller sets functionType, and
 * optionally actionListener, before the dialog is first created. onCreate reads functionType once
 * and fills the icon, title, intro text, up to four features, a usage hint and the VIP extras
 * through the setters below. Clicks on close, start and upgrade go to FunctionIntroClickListener
 * instances tagged 0, 2 and 1, and setupBottomWindow runs last to size and anchor the window.
 */
package com.mg.yurao.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import com.mg.yurao.R;
import com.mg.yurao.databinding.DialogFunctionIntroBinding;

import unnamed.FunctionIntroClickListener;

public class FunctionIntroDialog extends BaseDialog {

    /**
     * Source of the LayoutInflater used in onCreate.
     */
    public final Activity activity;
    public DialogFunctionIntroBinding binding;
    /**
     * Read only in onCreate, so changing it after the dialog has been created does not update the
     * content already shown.
     */
    public FunctionType functionType;
    /**
     * Public so that callers can assign it before showing; its type declares onCancel and
     * onFunctionSelected.
     */
    public OnActionListener actionListener;

    public FunctionIntroDialog(FragmentActivity context, int themeId) {
        super(context, themeId);
        activity = context;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater inflater = (LayoutInflater) this.activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        binding = (DialogFunctionIntroBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_function_intro, null, true, null);
        // The binding field is filled and set as content before listeners and setters run, since
        // every setter below writes through binding.
        setContentView(binding.getRoot());
        // 第二个参数区分被点击的控件
        binding.btnClose.setOnClickListener(new FunctionIntroClickListener(this, 0));
        // start reports the function as chosen (2), the VIP button opens the paywall (1)
        binding.btnStart.setOnClickListener(new FunctionIntroClickListener(this, 2));
        binding.btnUpgradeVip.setOnClickListener(new FunctionIntroClickListener(this, 1));
        // With no functionType the switch is skipped, and every view keeps the values from the
        // layout XML.
        if (functionType != null) {
            // Arrow cases do not fall through, and each branch calls the same six setters. A
            // branch added for a new FunctionType constant must set all six aspects, or its views
            // keep the layout defaults.
            switch (functionType) {
                // Passes three features plus the 0 marker, which hides the fourth row;
                // setExtrasVisible(false) hides the VIP badge and the upgrade button.
                case FULLSCREEN -> {
                    setIconAndBackground(R.drawable.ic_phone_24, R.drawable.gradient_func_fullscreen);
                    setDescription(R.string.function_fullscreen);
                    setIntroDescription(R.string.func_fullscreen_intro_desc);
                    setFeatures(R.string.func_fullscreen_feature1, R.string.func_fullscreen_feature2, R.string.func_fullscreen_feature3, 0);
                    setHint(R.string.func_fullscreen_hint);
                    setExtrasVisible(false);
                }
                case REGION -> {
                    setIconAndBackground(R.drawable.ic_crop_24, R.drawable.gradient_func_region);
                    setDescription(R.string.function_region);
                    setIntroDescription(R.string.func_region_intro_desc);
                    setFeatures(R.string.func_region_feature1, R.string.func_region_feature2, R.string.func_region_feature3, 0);
                    setHint(R.string.func_region_hint);
                    setExtrasVisible(false);
                }
                // One of the two branches with a fourth feature and visible VIP extras, so the
                // upgrade button can be tapped here.
                case SUBTITLE -> {
                    setIconAndBackground(R.drawable.ic_subtitles_24, R.drawable.gradient_func_subtitle);
                    setDescription(R.string.function_subtitle);
                    setIntroDescription(R.string.func_subtitle_intro_desc);
                    setFeatures(R.string.func_subtitle_feature1, R.string.func_subtitle_feature2, R.string.func_subtitle_feature3, R.string.func_subtitle_feature4);
                    setHint(R.string.func_subtitle_hint);
                    setExtrasVisible(true);
                }
                case POPUP -> {
                    setIconAndBackground(R.drawable.ic_message_24, R.drawable.gradient_func_popup);
                    setDescription(R.string.function_popup);
                    setIntroDescription(R.string.func_popup_intro_desc);
                    setFeatures(R.string.func_popup_feature1, R.string.func_popup_feature2, R.string.func_popup_feature3, 0);
                    setHint(R.string.func_popup_hint);
                    setExtrasVisible(false);
                }
                // Like SUBTITLE, this branch shows four features and the VIP badge with the
                // upgrade button.
                case AUTO -> {
                    setIconAndBackground(R.drawable.ic_clock_24, R.drawable.gradient_func_auto);
                    setDescription(R.string.function_auto);
                    setIntroDescription(R.string.func_auto_intro_desc);
                    setFeatures(R.string.func_auto_feature1, R.string.func_auto_feature2, R.string.func_auto_feature3, R.string.func_auto_feature4);
                    setHint(R.string.func_auto_hint);
                    setExtrasVisible(true);
                }
                case VOICE -> {
                    setIconAndBackground(R.drawable.ic_mic_24, R.drawable.gradient_func_voice);
                    setDescription(R.string.function_voice);
                    setIntroDescription(R.string.func_voice_intro_desc);
                    setFeatures(R.string.func_voice_feature1, R.string.func_voice_feature2, R.string.func_voice_feature3, 0);
                    setHint(R.string.func_voice_hint);
                    setExtrasVisible(false);
                }
            }
        }
        // Runs after setContentView so the bottom gravity, width and animation apply to the window
        // holding this content.
        setupBottomWindow();
    }

    /**
     * The intro text goes to tvDescription.
     */
    public final void setIntroDescription(int descriptionResId) {
        binding.tvDescription.setText(descriptionResId);
    }

    /**
     * The function name goes to tvTitle.
     */
    public final void setDescription(int descriptionResId) {
        binding.tvTitle.setText(descriptionResId);
    }

    /**
     * The first three ids must be valid string resources. A feature4ResId of 0 hides
     * the fourth feature row instead of setting it. Only
     * SUBTITLE and AUTO pass a fourth id.
     */
    public final void setFeatures(int feature1ResId, int feature2ResId, int feature3ResId, int feature4ResId) {
        binding.tvFeature1.setText(feature1ResId);
        binding.tvFeature2.setText(feature2ResId);
        binding.tvFeature3.setText(feature3ResId);
        // Android never assigns 0 as a resource id, so 0 works as the no-fourth-feature marker.
        // For example, FULLSCREEN passes 0 and its fourth row becomes GONE.
        if (feature4ResId != 0) {
            binding.tvFeature4.setVisibility(View.VISIBLE);
            binding.tvFeature4.setText(feature4ResId);
        } else {
            binding.tvFeature4.setVisibility(View.GONE);
        }
    }

    /**
     * The usage hint goes to tvUsageHint.
     */
    public final void setHint(int hintResId) {
        binding.tvUsageHint.setText(hintResId);
    }

    /**
     * The icon goes to ivFunctionIcon and the gradient background to iconContainer.
     */
    public final void setIconAndBackground(int iconResId, int backgroundResId) {
        binding.ivFunctionIcon.setImageResource(iconResId);
        binding.iconContainer.setBackgroundResource(backgroundResId);
    }

    /**
     * Shows or hides the VIP badge and the upgrade button together. The button also has a click
     * listener, which cannot fire while the view is GONE.
     */
    public final void setExtrasVisible(boolean visible) {
        // Hiding uses GONE rather than INVISIBLE, so the hidden badge and button take no space in
        // the layout.
        if (visible) {
            binding.vipBadge.setVisibility(View.VISIBLE);
            binding.btnUpgradeVip.setVisibility(View.VISIBLE);
        } else {
            binding.vipBadge.setVisibility(View.GONE);
            binding.btnUpgradeVip.setVisibility(View.GONE);
        }
    }

    /**
     * Two callbacks: onCancel with no data, and onFunctionSelected receiving a FunctionType.
     */
    public interface OnActionListener {
        void onCancel();

        void onFunctionSelected(FunctionType functionType);
    }

    /**
     * onCreate switches on these constants by name, so reordering them does not change which
     * resources each one gets.
     */
    public enum FunctionType {
        FULLSCREEN, REGION, SUBTITLE, POPUP, AUTO, VOICE
    }
}
