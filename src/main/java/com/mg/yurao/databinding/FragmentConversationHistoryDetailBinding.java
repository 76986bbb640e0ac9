/*
 * Abstract binding that holds a LinearLayout and a RecyclerView from the conversation history
 * detail layout. The constructor stores both once and registers no observable fields.
 */
package com.mg.yurao.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentConversationHistoryDetailBinding extends ViewDataBinding {
  public final LinearLayout contentLayout;

  public final RecyclerView recyclerView;

  /**
   * The root comes first in this parameter list, ahead of the component, which the super call
   * reorders.
   */
  public FragmentConversationHistoryDetailBinding(View _root, LinearLayout contentLayout,
      DataBindingComponent _bindingComponent, RecyclerView recyclerView) {
    super(_bindingComponent, _root, 0);
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
  }
}
