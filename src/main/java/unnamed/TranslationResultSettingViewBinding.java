/*
 * A view binding for a translation result settings layout that holds final references to its
 * views: five image views, three switches, three labels, eight rows, two frame containers, a
 * scroll view, a seek bar and two plain views. All of them are set once in the constructor, after
 * the root view and binding component are passed to the base class.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;

import com.mg.base.view.SafeNestedScrollView;

/**
 * Declared abstract, so only a subclass is ever created; every subclass shares these view fields.
 */
public abstract class TranslationResultSettingViewBinding extends BaseBinding {
  public final  ImageView firstImage;

  public final  ImageView secondImage;

  public final  SwitchCompat firstSwitch;

  public final  LinearLayout firstRow;

  public final  SwitchCompat secondSwitch;

  public final  TextView firstLabel;

  public final  ImageView thirdImage;

  public final  ImageView fourthImage;

  public final  ImageView fifthImage;

  public final  LinearLayout secondRow;

  public final  TextView secondLabel;

  public final  LinearLayout thirdRow;

  public final  LinearLayout fourthRow;

  public final  FrameLayout firstContainer;

  public final  SafeNestedScrollView scrollView;

  public final  LinearLayout fifthRow;

  public final  SeekBar seekBar;

  public final  TextView thirdLabel;

  public final  LinearLayout sixthRow;

  public final  View firstView;

  public final  LinearLayout seventhRow;

  public final  SwitchCompat thirdSwitch;

  public final  LinearLayout eighthRow;

  public final  View secondView;

  public final  FrameLayout secondContainer;

  /**
   * Each argument is stored exactly as given, with no null check, so a view that is passed as null
   * leaves its field null.
   */
  public TranslationResultSettingViewBinding(DataBindingComponent _bindingComponent, View _root, ImageView firstImage, ImageView secondImage,
      SwitchCompat firstSwitch, LinearLayout firstRow, SwitchCompat secondSwitch, TextView firstLabel, ImageView thirdImage, ImageView fourthImage,
      ImageView fifthImage, LinearLayout secondRow, TextView secondLabel, LinearLayout thirdRow, LinearLayout fourthRow, FrameLayout firstContainer,
      SafeNestedScrollView scrollView, LinearLayout fifthRow, SeekBar seekBar, TextView thirdLabel, LinearLayout sixthRow, View firstView,
      LinearLayout seventhRow, SwitchCompat thirdSwitch, LinearLayout eighthRow, View secondView, FrameLayout secondContainer) {
    // Must come first, since a Java constructor calls its superclass before assigning any field;
    // the 0 is forwarded unchanged with the root and the component.
    super(_root, 0, _bindingComponent);
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.firstSwitch = firstSwitch;
    this.firstRow = firstRow;
    this.secondSwitch = secondSwitch;
    this.firstLabel = firstLabel;
    this.thirdImage = thirdImage;
    this.fourthImage = fourthImage;
    this.fifthImage = fifthImage;
    this.secondRow = secondRow;
    this.secondLabel = secondLabel;
    this.thirdRow = thirdRow;
    this.fourthRow = fourthRow;
    this.firstContainer = firstContainer;
    this.scrollView = scrollView;
    this.fifthRow = fifthRow;
    this.seekBar = seekBar;
    this.thirdLabel = thirdLabel;
    this.sixthRow = sixthRow;
    this.firstView = firstView;
    this.seventhRow = seventhRow;
    this.thirdSwitch = thirdSwitch;
    this.eighthRow = eighthRow;
    this.secondView = secondView;
    this.secondContainer = secondContainer;
  }
}
