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

/**
 * Bottom dialog describing one feature, chosen by functionType. Set functionType before the first
 * show(), because onCreate reads it only once.
 */
public class FunctionIntroDialog extends BaseDialog {

    public final Activity activity;
    public DialogFunctionIntroBinding binding;
    /**
     * When it is null, the layout keeps its default texts and images, and only the window setup
     * runs.
     */
    public FunctionType functionType;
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
        setContentView(binding.mRoot);
        // 第二个参数区分被点击的控件
        binding.iconView.setOnClickListener(new FunctionIntroClickListener(this, 0));
        binding.titleView.setOnClickListener(new FunctionIntroClickListener(this, 1));
        binding.descriptionView.setOnClickListener(new FunctionIntroClickListener(this, 2));
        // Every case calls the same six setters. A new FunctionType needs a case that sets them
        // all. A value without a case leaves the layout defaults.
        if (functionType != null) {
            switch (functionType) {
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
        // Phones in portrait get full width; other device types get the width from
        // BaseDialog.setupBottomWindow.
        setupBottomWindow();
    }

    /**
     * The intro text is written into closeButton.
     */
    public final void setIntroDescription(int descriptionResId) {
        binding.closeButton.setText(descriptionResId);
    }

    /**
     * The description is written into usageHintText.
     */
    public final void setDescription(int descriptionResId) {
        binding.usageHintText.setText(descriptionResId);
    }

    /**
     * The first three ids must be valid string resources. A feature4ResId of 0 hides
     * featuresLayout instead of setting feature4Text, and feature4Text keeps its old text. Only
     * SUBTITLE and AUTO pass a fourth id.
     */
    public final void setFeatures(int feature1ResId, int feature2ResId, int feature3ResId, int feature4ResId) {
        binding.feature1Text.setText(feature1ResId);
        binding.feature2Text.setText(feature2ResId);
        binding.feature3Text.setText(feature3ResId);
        if (feature4ResId != 0) {
            binding.featuresLayout.setVisibility(View.VISIBLE);
            binding.feature4Text.setText(feature4ResId);
        } else {
            binding.featuresLayout.setVisibility(View.GONE);
        }
    }

    /**
     * The hint is shown as the text of upgradeButton.
     */
    public final void setHint(int hintResId) {
        binding.upgradeButton.setText(hintResId);
    }

    /**
     * The icon goes to vipBadgeView and the gradient background to feature1Layout.
     */
    public final void setIconAndBackground(int iconResId, int backgroundResId) {
        binding.vipBadgeView.setImageResource(iconResId);
        binding.feature1Layout.setBackgroundResource(backgroundResId);
    }

    /**
     * Shows or hides startButton and descriptionView together. descriptionView also has a click
     * listener, which cannot fire while the view is GONE.
     */
    public final void setExtrasVisible(boolean visible) {
        if (visible) {
            binding.startButton.setVisibility(View.VISIBLE);
            binding.descriptionView.setVisibility(View.VISIBLE);
        } else {
            binding.startButton.setVisibility(View.GONE);
            binding.descriptionView.setVisibility(View.GONE);
        }
    }

    public interface OnActionListener {
        void onCancel();

        void onFunctionSelected(FunctionType functionType);
    }

    public enum FunctionType {
        FULLSCREEN, REGION, SUBTITLE, POPUP, AUTO, VOICE
    }
}
