/*
 * Holds the process-text screen's twenty views. These include a source text field with speak,
 * copy, close and translate buttons, source and target language labels, a translation section, a
 * progress bar, a usage line with an unlock button, and grammar and alternatives sections. The
 * constructor stores each view it receives and reports 0 local fields to ViewDataBinding, so no
 * observable is tracked.
 */
package com.mg.yurao.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

public abstract class ActivityProcessTextBinding extends ViewDataBinding {
  public final TextView aiUsageText;

  /**
   * The section containers (this field, grammarSection and translationSection) are LinearLayouts,
   * and each section's text is held in a separate TextView field.
   */
  public final LinearLayout alternativesSection;

  public final ImageView btnClose;

  public final ImageView btnSourceCopy;

  public final ImageView btnSourceSpeak;

  public final ImageView btnTargetCopy;

  public final ImageView btnTargetSpeak;

  public final ImageView btnTranslate;

  public final LinearLayout cardContainer;

  /**
   * Typed as the Material TextInputEditText, so callers get that class's methods without a cast.
   */
  public final TextInputEditText etSourceText;

  public final LinearLayout grammarSection;

  public final ProgressBar progressBar;

  /**
   * Declared as a FrameLayout, so callers get only FrameLayout methods through this field.
   */
  public final FrameLayout scrollView;

  public final LinearLayout translationSection;

  public final TextView tvAlternativesContent;

  public final TextView tvGrammarContent;

  public final TextView tvSourceLang;

  public final TextView tvTargetLang;

  public final TextView tvTranslatedText;

  public final TextView unlockMoreBtn;

  /**
   * The parameter order is alphabetical by name and matches the field order. Any subclass must
   * pass views in exactly this order, because many neighbours share a type; for example,
   * btnSourceCopy and btnSourceSpeak are both ImageViews, so a swap would still compile.
   */
  public ActivityProcessTextBinding(DataBindingComponent _bindingComponent, View _root,
      TextView aiUsageText, LinearLayout alternativesSection, ImageView btnClose, ImageView btnSourceCopy,
      ImageView btnSourceSpeak, ImageView btnTargetCopy, ImageView btnTargetSpeak, ImageView btnTranslate,
      LinearLayout cardContainer, TextInputEditText etSourceText, LinearLayout grammarSection,
      ProgressBar progressBar, FrameLayout scrollView, LinearLayout translationSection,
      TextView tvAlternativesContent, TextView tvGrammarContent, TextView tvSourceLang, TextView tvTargetLang,
      TextView tvTranslatedText, TextView unlockMoreBtn) {
    super(_bindingComponent, _root, 0);
    this.aiUsageText = aiUsageText;
    this.alternativesSection = alternativesSection;
    this.btnClose = btnClose;
    this.btnSourceCopy = btnSourceCopy;
    this.btnSourceSpeak = btnSourceSpeak;
    this.btnTargetCopy = btnTargetCopy;
    this.btnTargetSpeak = btnTargetSpeak;
    this.btnTranslate = btnTranslate;
    this.cardContainer = cardContainer;
    this.etSourceText = etSourceText;
    this.grammarSection = grammarSection;
    this.progressBar = progressBar;
    this.scrollView = scrollView;
    this.translationSection = translationSection;
    this.tvAlternativesContent = tvAlternativesContent;
    this.tvGrammarContent = tvGrammarContent;
    this.tvSourceLang = tvSourceLang;
    this.tvTargetLang = tvTargetLang;
    this.tvTranslatedText = tvTranslatedText;
    this.unlockMoreBtn = unlockMoreBtn;
  }
}
