/*
 * Abstract holder of typed references to the views of the cloud file translation screen. These
 * cover language pickers with flag and text, a file drop area with empty and selected states, a
 * progress overlay, and a result overlay with its action buttons. The constructor is the only
 * behaviour: it stores each given view in a final field and tells the parent that no observable
 * fields are tracked. A subclass locates the views in the inflated tree and passes them in.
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

/**
 * Every field is public and final and is set once in the constructor, so the set of views is fixed
 * for the binding's lifetime. A field holds null if the subclass passes null for a view missing
 * from the layout.
 */
public abstract class FragmentCloudTranslateBinding extends ViewDataBinding {
  public final TextView adHintText;

  public final TextView cancelTranslateBtn;

  public final TextView changeFileBtn;

  public final TextView closeResultBtn;

  /**
   * This is a FrameLayout container rather than a button type, so listeners and state changes
   * apply to the container.
   */
  public final FrameLayout downloadResultBtn;

  public final LinearLayout emptyFileState;

  public final FrameLayout fileDropZone;

  /**
   * This is the only ProgressBar here; the percentage and status texts beside it are separate
   * TextViews that must be updated on their own.
   */
  public final ProgressBar progressBar;

  public final FrameLayout progressOverlay;

  public final TextView progressPercentText;

  public final TextView progressStatusText;

  public final TextView resultCharCountText;

  public final FrameLayout resultOverlay;

  public final ImageView selectedFileIcon;

  public final TextView selectedFileName;

  public final TextView selectedFileSize;

  public final LinearLayout selectedFileState;

  public final FrameLayout shareResultBtn;

  public final LinearLayout sourceLanguageBtn;

  public final ImageView sourceLanguageFlag;

  public final TextView sourceLanguageText;

  public final FrameLayout startTranslateBtn;

  public final ImageView swapLanguageBtn;

  public final LinearLayout targetLanguageBtn;

  public final ImageView targetLanguageFlag;

  public final TextView targetLanguageText;

  /**
   * Parameters are in alphabetical order of name, and the subclass's slot casts must match that
   * order. Two same-typed parameters swapped by mistake, such as two TextViews, would still
   * compile but wire the wrong views.
   */
  public FragmentCloudTranslateBinding(DataBindingComponent _bindingComponent, View _root,
      TextView adHintText, TextView cancelTranslateBtn, TextView changeFileBtn,
      TextView closeResultBtn, FrameLayout downloadResultBtn, LinearLayout emptyFileState,
      FrameLayout fileDropZone, ProgressBar progressBar, FrameLayout progressOverlay,
      TextView progressPercentText, TextView progressStatusText, TextView resultCharCountText,
      FrameLayout resultOverlay, ImageView selectedFileIcon, TextView selectedFileName,
      TextView selectedFileSize, LinearLayout selectedFileState, FrameLayout shareResultBtn,
      LinearLayout sourceLanguageBtn, ImageView sourceLanguageFlag, TextView sourceLanguageText,
      FrameLayout startTranslateBtn, ImageView swapLanguageBtn, LinearLayout targetLanguageBtn,
      ImageView targetLanguageFlag, TextView targetLanguageText) {
    // The last argument, 0, tells ViewDataBinding that no local observable fields are tracked.
    // This matches the subclass's onFieldChange always returning false.
    super(_bindingComponent, _root, 0);
    this.adHintText = adHintText;
    this.cancelTranslateBtn = cancelTranslateBtn;
    this.changeFileBtn = changeFileBtn;
    this.closeResultBtn = closeResultBtn;
    this.downloadResultBtn = downloadResultBtn;
    this.emptyFileState = emptyFileState;
    this.fileDropZone = fileDropZone;
    this.progressBar = progressBar;
    this.progressOverlay = progressOverlay;
    this.progressPercentText = progressPercentText;
    this.progressStatusText = progressStatusText;
    this.resultCharCountText = resultCharCountText;
    this.resultOverlay = resultOverlay;
    this.selectedFileIcon = selectedFileIcon;
    this.selectedFileName = selectedFileName;
    this.selectedFileSize = selectedFileSize;
    this.selectedFileState = selectedFileState;
    this.shareResultBtn = shareResultBtn;
    this.sourceLanguageBtn = sourceLanguageBtn;
    this.sourceLanguageFlag = sourceLanguageFlag;
    this.sourceLanguageText = sourceLanguageText;
    this.startTranslateBtn = startTranslateBtn;
    this.swapLanguageBtn = swapLanguageBtn;
    this.targetLanguageBtn = targetLanguageBtn;
    this.targetLanguageFlag = targetLanguageFlag;
    this.targetLanguageText = targetLanguageText;
  }
}
