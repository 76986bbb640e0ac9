/*
 * Declares the home screen binding, with a public final field for each header button, language
 * selector, mode tab, function tile, engine setting row and included sub-binding. Most of these
 * are also forwarded to ConversationBindingBase. The constructor is the only place the fields are
 * set, because they are final. FragmentHomeV4BindingImpl calls it with views it pulled out of its
 * bindings array.
 */
package com.mg.yurao.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.mg.yurao.R;

import unnamed.ConversationBindingBase;

public abstract class FragmentHomeV4Binding extends ConversationBindingBase {
  /**
   * Typed as plain View, like btnHistory and btnSettings, so callers can use only View methods,
   * such as setting a click listener, without a cast.
   */
  public final View btnCamera;

  public final View btnHistory;

  public final View btnSettings;

  public final ImageView btnSwapLang;

  public final LinearLayout funcAuto;

  public final LinearLayout funcFullscreen;

  public final LinearLayout funcPopup;

  public final LinearLayout funcRegion;

  public final LinearLayout funcSubtitle;

  public final LinearLayout funcVoice;

  /**
   * FragmentHomeV4BindingImpl passes null here, so code that reads this field must allow for null.
   */
  public final View alternateFuncView;

  /**
   * The six include fields hold child bindings of inner layouts. FragmentHomeV4BindingImpl
   * registers each one as its contained binding and cascades invalidation and rebinding to all of
   * them.
   */
  public final HomeAreaModeBinding includeAreaMode;

  public final HomeComicModeBinding includeComicMode;

  public final IncludeFloatStatusCardBinding includeFloatStatusCard;

  public final HomeReadingModeBinding includeReadingMode;

  public final HomeStoryModeBinding includeStoryMode;

  public final IncludeVipCardBinding includeVipCard;

  /**
   * Stored only in this class, because the base constructor is not given it. Instead,
   * alternateLanguageView goes to the base in the slot right after the include bindings, and
   * FragmentHomeV4BindingImpl sets that argument to null.
   */
  public final View languageBar;

  public final View alternateLanguageView;

  /**
   * FragmentHomeV4BindingImpl passes the same view it uses as the parent of the four mode layout
   * includes.
   */
  public final View modeContentContainer;

  public final LinearLayout vipCardContainer;

  public final LinearLayout settingOcrEngine;

  public final LinearLayout settingTranslateEngine;

  public final LinearLayout sourceLangSelector;

  public final LinearLayout tabArea;

  public final LinearLayout tabComic;

  public final LinearLayout tabNormal;

  public final LinearLayout tabReading;

  public final LinearLayout tabStory;

  public final LinearLayout targetLangSelector;

  public final TextView tvOcrEngine;

  public final TextView tvSourceLangName;

  public final TextView tvSourceLangNative;

  public final TextView tvTargetLangName;

  public final TextView tvTargetLangNative;

  public final TextView tvTranslateEngine;

  /**
   * Each argument is forwarded to the base and then stored, so the base and this class refer to
   * the same view objects.
   */
  public FragmentHomeV4Binding(Object _bindingComponent, View _root,
      View btnCamera, View btnHistory, View btnSettings, ImageView btnSwapLang,
      LinearLayout funcAuto, LinearLayout funcFullscreen, LinearLayout funcPopup,
      LinearLayout funcRegion, LinearLayout funcSubtitle, LinearLayout funcVoice,
      View alternateFuncView, HomeAreaModeBinding includeAreaMode,
      HomeComicModeBinding includeComicMode, IncludeFloatStatusCardBinding includeFloatStatusCard,
      HomeReadingModeBinding includeReadingMode, HomeStoryModeBinding includeStoryMode,
      IncludeVipCardBinding includeVipCard, View languageBar, View alternateLanguageView,
      View modeContentContainer, LinearLayout vipCardContainer, LinearLayout settingOcrEngine,
      LinearLayout settingTranslateEngine, LinearLayout sourceLangSelector, LinearLayout tabArea,
      LinearLayout tabComic, LinearLayout tabNormal, LinearLayout tabReading,
      LinearLayout tabStory, LinearLayout targetLangSelector, TextView tvOcrEngine,
      TextView tvSourceLangName, TextView tvSourceLangNative, TextView tvTargetLangName,
      TextView tvTargetLangNative, TextView tvTranslateEngine) {
    // HomeFragment (BaseFragment<ConversationBindingBase>) reads these views under the base's
    // names: same views as its first-commit twins (ad title row first, recommended apps list as
    // llLayoutText1, both looked up by id since this class keeps no field for them). The base
    // passes 6 observed local fields, one per included binding.
    super(_bindingComponent, _root, _root.findViewById(R.id.ad_title_view), btnCamera, btnHistory,
        btnSettings, btnSwapLang, funcAuto, funcFullscreen, funcPopup, funcRegion, funcSubtitle,
        funcVoice, includeAreaMode, includeComicMode, includeReadingMode, includeFloatStatusCard,
        includeStoryMode, includeVipCard, alternateLanguageView, modeContentContainer,
        vipCardContainer, _root.findViewById(R.id.recommendedAppsList), settingOcrEngine,
        settingTranslateEngine, sourceLangSelector, tabArea, tabComic, tabNormal, tabReading,
        tabStory, targetLangSelector, tvOcrEngine, tvSourceLangName, tvSourceLangNative,
        tvTargetLangName, tvTargetLangNative, tvTranslateEngine);
    // These assignments run only after the base constructor returns, so base code that runs during
    // construction still sees these fields unset.
    this.btnCamera = btnCamera;
    this.btnHistory = btnHistory;
    this.btnSettings = btnSettings;
    this.btnSwapLang = btnSwapLang;
    this.funcAuto = funcAuto;
    this.funcFullscreen = funcFullscreen;
    this.funcPopup = funcPopup;
    this.funcRegion = funcRegion;
    this.funcSubtitle = funcSubtitle;
    this.funcVoice = funcVoice;
    this.alternateFuncView = alternateFuncView;
    this.includeAreaMode = includeAreaMode;
    this.includeComicMode = includeComicMode;
    this.includeFloatStatusCard = includeFloatStatusCard;
    this.includeReadingMode = includeReadingMode;
    this.includeStoryMode = includeStoryMode;
    this.includeVipCard = includeVipCard;
    this.languageBar = languageBar;
    this.alternateLanguageView = alternateLanguageView;
    this.modeContentContainer = modeContentContainer;
    this.vipCardContainer = vipCardContainer;
    this.settingOcrEngine = settingOcrEngine;
    this.settingTranslateEngine = settingTranslateEngine;
    this.sourceLangSelector = sourceLangSelector;
    this.tabArea = tabArea;
    this.tabComic = tabComic;
    this.tabNormal = tabNormal;
    this.tabReading = tabReading;
    this.tabStory = tabStory;
    this.targetLangSelector = targetLangSelector;
    this.tvOcrEngine = tvOcrEngine;
    this.tvSourceLangName = tvSourceLangName;
    this.tvSourceLangNative = tvSourceLangNative;
    this.tvTargetLangName = tvTargetLangName;
    this.tvTargetLangNative = tvTargetLangNative;
    this.tvTranslateEngine = tvTranslateEngine;
  }
}
