/*
 * Abstract holder for the views of the comic settings screen. These include a
 * ComicFullTranslationView overlay; toggles for automatic text colour, automatic text size and
 * text background; min and default size steppers with add and remove icons; colour and typeface
 * rows; a background-alpha seek bar; and a reset row. The constructor copies 27 view references
 * into final public fields and tells the parent that no observable fields exist. A subclass finds
 * the views and supplies them.
 */
package com.mg.yurao.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mg.translation.floatview.ComicFullTranslationView;

/**
 * Field declaration order does not match the constructor's parameter order. For example,
 * defaultRemoveImageview is declared after defaultTextsizeTextview but comes before
 * defaultTextsizeLayout in the parameters. Only the parameter order matters to the subclass.
 */
public abstract class FragmentComicSettingBinding extends ViewDataBinding {
  public final SwitchCompat autoTextColorSwitch;

  public final SwitchCompat autoTextsizeSwitch;

  public final ImageView backBtn;

  public final RelativeLayout comicOrientationLayout;

  public final TextView comicOrientationTextview;

  public final ImageView defaultAddImageview;

  public final LinearLayout defaultTextsizeLayout;

  public final TextView defaultTextsizeTextview;

  public final ImageView defaultRemoveImageview;

  /**
   * Typed as ComicFullTranslationView, so the subclass's cast fails if the layout uses a different
   * view class at that id.
   */
  public final ComicFullTranslationView graphicOverlay;

  public final ImageView minAddImageview;

  public final LinearLayout minTextsizeLayout;

  public final TextView minTextsizeTextview;

  public final ImageView minRemoveImageview;

  /**
   * Typed as LinearLayout, so it is a container with no progress methods of its own. Showing or
   * hiding it works on the whole group.
   */
  public final LinearLayout progress;

  public final RelativeLayout resetDefaultLayout;

  public final TextView text1;

  public final TextView textBgAlphaProgressTextview;

  public final SeekBar textBgAlphaSeekbar;

  public final ImageView textBgColorImageview;

  public final RelativeLayout textBgColorLayout;

  public final SwitchCompat textBgSwitch;

  public final ImageView textColorImageview;

  public final RelativeLayout textColorLayout;

  /**
   * Kept as a plain View, so only generic View methods are available on it without a further cast.
   */
  public final View topView;

  public final RelativeLayout typefaceLayout;

  public final TextView typefaceTextview;

  /**
   * Parameters run in alphabetical order of name, and the subclass's slot casts follow that order.
   * Two same-typed parameters swapped in either place would still compile but wire the wrong
   * views.
   */
  public FragmentComicSettingBinding(DataBindingComponent _bindingComponent, View _root,
      SwitchCompat autoTextColorSwitch, SwitchCompat autoTextsizeSwitch, ImageView backBtn,
      RelativeLayout comicOrientationLayout, TextView comicOrientationTextview,
      ImageView defaultAddImageview, ImageView defaultRemoveImageview,
      LinearLayout defaultTextsizeLayout, TextView defaultTextsizeTextview,
      ComicFullTranslationView graphicOverlay, ImageView minAddImageview,
      ImageView minRemoveImageview, LinearLayout minTextsizeLayout, TextView minTextsizeTextview,
      LinearLayout progress, RelativeLayout resetDefaultLayout, TextView text1,
      TextView textBgAlphaProgressTextview, SeekBar textBgAlphaSeekbar,
      ImageView textBgColorImageview, RelativeLayout textBgColorLayout, SwitchCompat textBgSwitch,
      ImageView textColorImageview, RelativeLayout textColorLayout, View topView,
      RelativeLayout typefaceLayout, TextView typefaceTextview) {
    // 0 local observable fields, so nothing in this binding reacts to data changes.
    super(_bindingComponent, _root, 0);
    this.autoTextColorSwitch = autoTextColorSwitch;
    this.autoTextsizeSwitch = autoTextsizeSwitch;
    this.backBtn = backBtn;
    this.comicOrientationLayout = comicOrientationLayout;
    this.comicOrientationTextview = comicOrientationTextview;
    this.defaultAddImageview = defaultAddImageview;
    this.defaultRemoveImageview = defaultRemoveImageview;
    this.defaultTextsizeLayout = defaultTextsizeLayout;
    this.defaultTextsizeTextview = defaultTextsizeTextview;
    this.graphicOverlay = graphicOverlay;
    this.minAddImageview = minAddImageview;
    this.minRemoveImageview = minRemoveImageview;
    this.minTextsizeLayout = minTextsizeLayout;
    this.minTextsizeTextview = minTextsizeTextview;
    this.progress = progress;
    this.resetDefaultLayout = resetDefaultLayout;
    this.text1 = text1;
    this.textBgAlphaProgressTextview = textBgAlphaProgressTextview;
    this.textBgAlphaSeekbar = textBgAlphaSeekbar;
    this.textBgColorImageview = textBgColorImageview;
    this.textBgColorLayout = textBgColorLayout;
    this.textBgSwitch = textBgSwitch;
    this.textColorImageview = textColorImageview;
    this.textColorLayout = textColorLayout;
    this.topView = topView;
    this.typefaceLayout = typefaceLayout;
    this.typefaceTextview = typefaceTextview;
  }
}
