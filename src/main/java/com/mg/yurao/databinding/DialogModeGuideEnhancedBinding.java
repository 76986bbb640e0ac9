/*
 * Abstract base for a paged mode guide dialog binding; its constructor accepts seven views,
 * including a ViewPager2, but keeps only indicatorContainer as a field and registers no observable
 * fields.
 */
package com.mg.yurao.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class DialogModeGuideEnhancedBinding extends ViewDataBinding {
  public final LinearLayout indicatorContainer;

  public DialogModeGuideEnhancedBinding(DataBindingComponent _bindingComponent, View _root,
      TextView btnSkip, TextView titleTextview, TextView pageIndicatorText,
      LinearLayout btnNext, TextView btnPrev, LinearLayout indicatorContainer,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, 0);
    this.indicatorContainer = indicatorContainer;
  }
}
