/*
 * Holds typed references to eleven views of a conversation item so callers reach them through
 * fields instead of id lookups; ConversationRightLayoutBindingImpl supplies them from the inflated
 * layout.
 */
package com.mg.yurao.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ConversationRightLayoutBinding extends ViewDataBinding {
  public final ImageView copyView;

  public final ImageView copyFromView;

  public final TextView leftTextChat;

  public final ProgressBar progressBar;

  public final TextView rightTextChat;

  public final ImageView shareView;

  public final ImageView shareFromView;

  public final View spaceView01;

  public final View spaceViewEnd;

  public final ImageView speakView;

  public final ImageView speakFromView;

  /**
   * Views are stored exactly as given with no checks, so a slot that held nothing ends up as a
   * null field.
   */
  public ConversationRightLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView copyView, ImageView copyFromView, TextView leftTextChat, ProgressBar progressBar,
      TextView rightTextChat, ImageView shareView, ImageView shareFromView, View spaceView01,
      View spaceViewEnd, ImageView speakView, ImageView speakFromView) {
    // A local field count of 0 means the base class tracks no observable fields for this binding.
    super(_bindingComponent, _root, 0);
    this.copyView = copyView;
    this.copyFromView = copyFromView;
    this.leftTextChat = leftTextChat;
    this.progressBar = progressBar;
    this.rightTextChat = rightTextChat;
    this.shareView = shareView;
    this.shareFromView = shareFromView;
    this.spaceView01 = spaceView01;
    this.spaceViewEnd = spaceViewEnd;
    this.speakView = speakView;
    this.speakFromView = speakFromView;
  }

  public static final int bindingFlag = 0b0;
}
