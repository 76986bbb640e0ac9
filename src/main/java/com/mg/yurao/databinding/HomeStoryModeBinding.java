package com.mg.yurao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mg.yurao.R;

import unnamed.BaseBinding;

/**
 * Binding of the home screen's story mode panel: text/scene tabs, trigger options, engine rows
 * and the VIP card with the remaining count.
 * The fields follow the order in which the mapper passes the views.
 * HomeFragment reads the same views under the second set of names: the AI engine entry, the two mode tabs
 * (text, scene) with their previews, the card itself (storyContainer; a tap on it starts story mode,
 * storyStartButton), the VIP card (storyHeaderButton) with its badge, title and usage lines, the translation
 * engine entry and the two trigger options (manual, polling) with their radio icons.
 */
public abstract class HomeStoryModeBinding extends BaseBinding {
    public final android.widget.LinearLayout aiEngineLayout;
    public final android.widget.LinearLayout secondTabContent;
    public final android.widget.LinearLayout storyContainer;
    public final android.widget.LinearLayout storyHeaderButton;
    public final android.widget.TextView secondTabText;
    public final android.widget.TextView firstTabText;
    public final android.widget.LinearLayout firstTabContent;
    public final android.widget.LinearLayout translationEngineLayout;
    public final android.widget.LinearLayout triggerOptionOneLayout;
    public final android.widget.ImageView triggerOptionOneRadio;
    public final android.widget.LinearLayout triggerOptionTwoLayout;
    public final android.widget.ImageView triggerOptionTwoRadio;
    public final android.widget.TextView engineText;
    public final android.widget.TextView usageLabelText;
    public final android.widget.TextView usageCountText;
    public final android.widget.TextView vipBadgeView;
    public final android.widget.TextView usageDescText;
    public final android.widget.TextView vipTitleText;
    public final android.widget.TextView translateTypeText;
    public final View storyStartButton;

    @Nullable
    public final android.widget.LinearLayout aiEngineOption;

    @Nullable
    public final android.widget.LinearLayout sceneModePreview;

    @Nullable
    public final android.widget.LinearLayout storyModeRoot;

    @Nullable
    public final android.widget.LinearLayout storyVipCard;

    @Nullable
    public final android.widget.TextView tabSceneMode;

    @Nullable
    public final android.widget.TextView tabTextMode;

    @Nullable
    public final android.widget.LinearLayout textModePreview;

    @Nullable
    public final android.widget.LinearLayout translationEngineOptionStory;

    @Nullable
    public final android.widget.LinearLayout triggerManualOption;

    @Nullable
    public final android.widget.ImageView triggerManualRadio;

    @Nullable
    public final android.widget.LinearLayout triggerPollingOption;

    @Nullable
    public final android.widget.ImageView triggerPollingRadio;

    @Nullable
    public final android.widget.TextView tvAiEngineValue;

    @Nullable
    public final android.widget.TextView tvStoryCountLabel;

    @Nullable
    public final android.widget.TextView tvStoryRemainCount;

    @Nullable
    public final android.widget.TextView tvStoryVipBadge;

    @Nullable
    public final android.widget.TextView tvStoryVipDesc;

    @Nullable
    public final android.widget.TextView tvStoryVipTitle;

    @Nullable
    public final android.widget.TextView tvTranslationEngineValueStory;

    public HomeStoryModeBinding(@Nullable Object bindingComponent, @NonNull View root,
            android.widget.LinearLayout aiEngineOption,
            android.widget.LinearLayout sceneModePreview,
            android.widget.LinearLayout storyModeRoot,
            android.widget.LinearLayout storyVipCard,
            android.widget.TextView tabSceneMode,
            android.widget.TextView tabTextMode,
            android.widget.LinearLayout textModePreview,
            android.widget.LinearLayout translationEngineOptionStory,
            android.widget.LinearLayout triggerManualOption,
            android.widget.ImageView triggerManualRadio,
            android.widget.LinearLayout triggerPollingOption,
            android.widget.ImageView triggerPollingRadio,
            android.widget.TextView tvAiEngineValue,
            android.widget.TextView tvStoryCountLabel,
            android.widget.TextView tvStoryRemainCount,
            android.widget.TextView tvStoryVipBadge,
            android.widget.TextView tvStoryVipDesc,
            android.widget.TextView tvStoryVipTitle,
            android.widget.TextView tvTranslationEngineValueStory) {
        super(root, 0, bindingComponent);
        this.aiEngineLayout = aiEngineOption;
        this.secondTabContent = sceneModePreview;
        this.storyContainer = storyModeRoot;
        this.storyHeaderButton = storyVipCard;
        this.secondTabText = tabSceneMode;
        this.firstTabText = tabTextMode;
        this.firstTabContent = textModePreview;
        this.translationEngineLayout = translationEngineOptionStory;
        this.triggerOptionOneLayout = triggerManualOption;
        this.triggerOptionOneRadio = triggerManualRadio;
        this.triggerOptionTwoLayout = triggerPollingOption;
        this.triggerOptionTwoRadio = triggerPollingRadio;
        this.engineText = tvAiEngineValue;
        this.usageLabelText = tvStoryCountLabel;
        this.usageCountText = tvStoryRemainCount;
        this.vipBadgeView = tvStoryVipBadge;
        this.usageDescText = tvStoryVipDesc;
        this.vipTitleText = tvStoryVipTitle;
        this.translateTypeText = tvTranslationEngineValueStory;
        this.storyStartButton = storyModeRoot;
        this.aiEngineOption = aiEngineOption;
        this.sceneModePreview = sceneModePreview;
        this.storyModeRoot = storyModeRoot;
        this.storyVipCard = storyVipCard;
        this.tabSceneMode = tabSceneMode;
        this.tabTextMode = tabTextMode;
        this.textModePreview = textModePreview;
        this.translationEngineOptionStory = translationEngineOptionStory;
        this.triggerManualOption = triggerManualOption;
        this.triggerManualRadio = triggerManualRadio;
        this.triggerPollingOption = triggerPollingOption;
        this.triggerPollingRadio = triggerPollingRadio;
        this.tvAiEngineValue = tvAiEngineValue;
        this.tvStoryCountLabel = tvStoryCountLabel;
        this.tvStoryRemainCount = tvStoryRemainCount;
        this.tvStoryVipBadge = tvStoryVipBadge;
        this.tvStoryVipDesc = tvStoryVipDesc;
        this.tvStoryVipTitle = tvStoryVipTitle;
        this.tvTranslationEngineValueStory = tvTranslationEngineValueStory;
    }

    /** The layout declares no variables, so none is accepted. */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @NonNull
    public static HomeStoryModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeStoryModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return ViewDataBinding.<HomeStoryModeBinding>inflateInternal(inflater, R.layout.home_story_mode, root, attachToRoot, component);
    }

    @NonNull
    public static HomeStoryModeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeStoryModeBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (HomeStoryModeBinding) ViewDataBinding.bind(component, view, R.layout.home_story_mode);
    }
}
