/*
 * Holds direct references to the views of the automatic settings screen: a scroll container, a
 * spacing-time row and a result-time row, each with a seek bar and a progress label, plus a
 * summary text for the show type row. The constructor stores the views it is given and looks up
 * one more by id under the root. Callers must therefore pass views already found in the inflated
 * tree. Nothing here reads or writes any setting value.
 */
package com.mg.yurao.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mg.base.view.SafeNestedScrollView;

public abstract class FragmentAutoSettingBinding extends unnamed.AutoTranslateSettingBinding {
  public final View autoShowLayout;

  public final SafeNestedScrollView settingScrollView;

  public final RelativeLayout spaceTimeLayout;

  public final TextView spaceTimeProgressTextView;

  public final SeekBar spaceTimeSeekBar;

  public final TextView spaceTimeTextView;

  public final View spaceView01;

  public final View resultTimeLayout;

  public final SeekBar resultTimeSeekBar;

  public final TextView resultTimeProgressTextView;

  public final View topLayout;

  /** Summary line of the show type row; the row has no binding id of its own for it. */
  public final TextView showTypeText;

  /**
   * The parameter order differs from the field order. The Impl subclass passes its arguments
   * through in exactly this order, so reordering the parameters here means reordering them there
   * too.
   */
  public FragmentAutoSettingBinding(DataBindingComponent _bindingComponent, View _root,
      SafeNestedScrollView settingScrollView, TextView spaceTimeTextView,
      SeekBar spaceTimeSeekBar, RelativeLayout spaceTimeLayout, TextView spaceTimeProgressTextView,
      SeekBar resultTimeSeekBar, TextView resultTimeProgressTextView, View topLayout,
      View autoShowLayout, View spaceView01, View resultTimeLayout) {
    // The superclass receives the space-time progress label and the summary view found under the
    // root. If the layout lacks that id, findViewById returns null and null is passed on.
    super(_bindingComponent, _root, spaceTimeProgressTextView, _root.findViewById(com.mg.yurao.R.id.setting_setting_auto_show_summary_titleview));
    this.settingScrollView = settingScrollView;
    this.spaceTimeTextView = spaceTimeTextView;
    this.spaceTimeSeekBar = spaceTimeSeekBar;
    this.spaceTimeLayout = spaceTimeLayout;
    this.spaceTimeProgressTextView = spaceTimeProgressTextView;
    this.resultTimeSeekBar = resultTimeSeekBar;
    this.resultTimeProgressTextView = resultTimeProgressTextView;
    this.topLayout = topLayout;
    this.autoShowLayout = autoShowLayout;
    this.spaceView01 = spaceView01;
    this.resultTimeLayout = resultTimeLayout;
    // This looks up the same id a second time, so showTypeText and the view handed to the
    // superclass are the same object whenever the id exists.
    this.showTypeText = _root.findViewById(com.mg.yurao.R.id.setting_setting_auto_show_summary_titleview);
  }
}
