/*
 * Holds the preview screen's pager, toolbar and two text buttons. It declares no observable
 * fields, so it reports 0 local fields to ViewDataBinding.
 */
package com.mg.yurao.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class ActivityPreviewBinding extends ViewDataBinding {
  public final ViewPager2 containerPager;

  public final TextView sourceBtn;

  public final Toolbar toolbar;

  public final TextView translateBtn;

  /**
   * The arguments come in alphabetical order of field name, not in layout order.
   */
  public ActivityPreviewBinding(DataBindingComponent _bindingComponent, View _root, ViewPager2 containerPager,
      TextView sourceBtn, Toolbar toolbar, TextView translateBtn) {
    super(_bindingComponent, _root, 0);
    this.containerPager = containerPager;
    this.sourceBtn = sourceBtn;
    this.toolbar = toolbar;
    this.translateBtn = translateBtn;
  }
}
