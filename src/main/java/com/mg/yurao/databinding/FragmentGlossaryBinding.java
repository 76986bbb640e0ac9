package com.mg.yurao.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;

import unnamed.BaseBinding;

/**
 * Views of fragment_glossary: the search field with its clear button, the entry count, the list
 * and the empty-state layout shown instead of the list.
 */
public abstract class FragmentGlossaryBinding extends BaseBinding {
  public final ImageView ivClear;

  public final TextInputEditText etSearch;

  /** The empty-state layout (layoutEmpty). */
  public final LinearLayout tvEmpty2;

  public final RecyclerView recyclerView;

  /** The entry count above the list (tvEntryCount). */
  public final TextView tvEmpty;

  /**
   * Argument order is the one GlossaryBinding passes; 0 means no observable local fields are
   * tracked.
   */
  public FragmentGlossaryBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView ivClear, TextInputEditText etSearch, LinearLayout tvEmpty2,
      RecyclerView recyclerView, TextView tvEmpty) {
    super(_root, 0, _bindingComponent);
    this.ivClear = ivClear;
    this.etSearch = etSearch;
    this.tvEmpty2 = tvEmpty2;
    this.recyclerView = recyclerView;
    this.tvEmpty = tvEmpty;
  }
}
