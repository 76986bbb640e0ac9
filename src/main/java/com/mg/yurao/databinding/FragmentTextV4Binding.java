package com.mg.yurao.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.mg.yurao.module.text.TextTranslationViewModel;

import unnamed.BaseBinding;

/**
 * Views of fragment_text_v4 (all six layout folders) as final fields, in the ids' alphabetical
 * order; a folder that lacks a view passes null for it. Each is set once, in the constructor.
 */
public abstract class FragmentTextV4Binding extends BaseBinding {
  public final View aiResultsView;

  public final LinearLayout aiResultsPanel;

  public final View aiToggleCard;

  public final SwitchCompat aiToggleSwitch;

  public final TextView aiUsageText;

  public final FlexboxLayout alternativesFlexbox;

  public final TextView alternativesLabel;

  public final LinearLayout alternativesSection;

  public final TextView charCountText;

  public final ImageView clearInputBtn;

  public final LinearLayout contextSection;

  public final TextView contextText;

  public final ImageView copyInputBtn;

  public final ImageView copyOutputBtn;

  public final View divider;

  public final ImageView engineIcon;

  public final TextView engineNameText;

  public final LinearLayout engineSelector;

  public final FrameLayout flAdContainer;

  public final LinearLayout grammarFixSection;

  public final TextView grammarFixText;

  public final FrameLayout headerCameraBtn;

  public final FrameLayout headerVipBtn;

  public final CardView historyCard;

  public final TextView historyCountText;

  public final CardView inputCard;

  public final View inputCardFocusBorder;

  public final TextInputEditText inputEditText;

  public final View optimizeCasualBtn;

  public final View optimizeDetailBtn;

  public final View optimizeFormalBtn;

  public final View optimizeShortBtn;

  public final TextView outputText;

  public final LinearLayout pageHeader;

  public final View quickOptimizeBar;

  public final View quickOptimizeCard;

  public final View scrollView;

  public final ImageView shareOutputBtn;

  public final LinearLayout sourceLanguageBtn;

  public final ImageView sourceLanguageFlag;

  public final TextView sourceLanguageText;

  public final ImageView speakInputBtn;

  public final ImageView speakOutputBtn;

  public final ImageView swapLanguageBtn;

  public final LinearLayout targetLanguageBtn;

  public final ImageView targetLanguageFlag;

  public final TextView targetLanguageText;

  public final View translateBtn;

  public final View unlockMoreBtn;

  /** The model the folder variants observe; set through setViewModel. */
  public TextTranslationViewModel viewModel;

  /**
   * localFieldCount is the number of LiveData fields the folder variant observes.
   */
  public FragmentTextV4Binding(DataBindingComponent _bindingComponent, View _root,
      int localFieldCount,
      View aiResultsView,
      LinearLayout aiResultsPanel,
      View aiToggleCard,
      SwitchCompat aiToggleSwitch,
      TextView aiUsageText,
      FlexboxLayout alternativesFlexbox,
      TextView alternativesLabel,
      LinearLayout alternativesSection,
      TextView charCountText,
      ImageView clearInputBtn,
      LinearLayout contextSection,
      TextView contextText,
      ImageView copyInputBtn,
      ImageView copyOutputBtn,
      View divider,
      ImageView engineIcon,
      TextView engineNameText,
      LinearLayout engineSelector,
      FrameLayout flAdContainer,
      LinearLayout grammarFixSection,
      TextView grammarFixText,
      FrameLayout headerCameraBtn,
      FrameLayout headerVipBtn,
      CardView historyCard,
      TextView historyCountText,
      CardView inputCard,
      View inputCardFocusBorder,
      TextInputEditText inputEditText,
      View optimizeCasualBtn,
      View optimizeDetailBtn,
      View optimizeFormalBtn,
      View optimizeShortBtn,
      TextView outputText,
      LinearLayout pageHeader,
      View quickOptimizeBar,
      View quickOptimizeCard,
      View scrollView,
      ImageView shareOutputBtn,
      LinearLayout sourceLanguageBtn,
      ImageView sourceLanguageFlag,
      TextView sourceLanguageText,
      ImageView speakInputBtn,
      ImageView speakOutputBtn,
      ImageView swapLanguageBtn,
      LinearLayout targetLanguageBtn,
      ImageView targetLanguageFlag,
      TextView targetLanguageText,
      View translateBtn,
      View unlockMoreBtn) {
    super(_root, localFieldCount, _bindingComponent);
    this.aiResultsView = aiResultsView;
    this.aiResultsPanel = aiResultsPanel;
    this.aiToggleCard = aiToggleCard;
    this.aiToggleSwitch = aiToggleSwitch;
    this.aiUsageText = aiUsageText;
    this.alternativesFlexbox = alternativesFlexbox;
    this.alternativesLabel = alternativesLabel;
    this.alternativesSection = alternativesSection;
    this.charCountText = charCountText;
    this.clearInputBtn = clearInputBtn;
    this.contextSection = contextSection;
    this.contextText = contextText;
    this.copyInputBtn = copyInputBtn;
    this.copyOutputBtn = copyOutputBtn;
    this.divider = divider;
    this.engineIcon = engineIcon;
    this.engineNameText = engineNameText;
    this.engineSelector = engineSelector;
    this.flAdContainer = flAdContainer;
    this.grammarFixSection = grammarFixSection;
    this.grammarFixText = grammarFixText;
    this.headerCameraBtn = headerCameraBtn;
    this.headerVipBtn = headerVipBtn;
    this.historyCard = historyCard;
    this.historyCountText = historyCountText;
    this.inputCard = inputCard;
    this.inputCardFocusBorder = inputCardFocusBorder;
    this.inputEditText = inputEditText;
    this.optimizeCasualBtn = optimizeCasualBtn;
    this.optimizeDetailBtn = optimizeDetailBtn;
    this.optimizeFormalBtn = optimizeFormalBtn;
    this.optimizeShortBtn = optimizeShortBtn;
    this.outputText = outputText;
    this.pageHeader = pageHeader;
    this.quickOptimizeBar = quickOptimizeBar;
    this.quickOptimizeCard = quickOptimizeCard;
    this.scrollView = scrollView;
    this.shareOutputBtn = shareOutputBtn;
    this.sourceLanguageBtn = sourceLanguageBtn;
    this.sourceLanguageFlag = sourceLanguageFlag;
    this.sourceLanguageText = sourceLanguageText;
    this.speakInputBtn = speakInputBtn;
    this.speakOutputBtn = speakOutputBtn;
    this.swapLanguageBtn = swapLanguageBtn;
    this.targetLanguageBtn = targetLanguageBtn;
    this.targetLanguageFlag = targetLanguageFlag;
    this.targetLanguageText = targetLanguageText;
    this.translateBtn = translateBtn;
    this.unlockMoreBtn = unlockMoreBtn;
  }

  public abstract void setViewModel(TextTranslationViewModel viewModel);

  public TextTranslationViewModel getViewModel() {
    return viewModel;
  }
}
