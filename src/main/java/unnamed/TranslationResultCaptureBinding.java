/*
 * Abstract data-binding base for the captured-translation result layout. It holds final references
 * to the layout's views: the source and target language icons, the divider, the main icon, the
 * translation view and its container, the copy, speak and close buttons, and the title text. These
 * are set once in the constructor and exposed directly, so callers reach each view without looking
 * it up.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;

import com.mg.translation.floatview.FullTranslationView;

public abstract class TranslationResultCaptureBinding extends BaseBinding {

  public final ImageView ivSourceIcon;

  public final ImageView ivTargetIcon;

  public final View dividerView;

  public final ImageView ivIcon;

  public final FullTranslationView translationView;

  public final RelativeLayout translationContainer;

  public final ImageView ivCopy;

  public final ImageView ivSpeak;

  public final ImageView ivClose;

  public final TextView tvTitle;

  public TranslationResultCaptureBinding(DataBindingComponent _bindingComponent, View _root, ImageView ivSourceIcon,
      ImageView ivTargetIcon, View dividerView, ImageView ivIcon, FullTranslationView translationView,
      RelativeLayout translationContainer, ImageView ivCopy, ImageView ivSpeak, ImageView ivClose,
      TextView tvTitle) {
    // The root view, the integer 0 and the binding component go to BaseBinding in that order. The
    // view fields are assigned only after that call returns.
    super(_root, 0, _bindingComponent);
    this.ivSourceIcon = ivSourceIcon;
    this.ivTargetIcon = ivTargetIcon;
    this.dividerView = dividerView;
    this.ivIcon = ivIcon;
    this.translationView = translationView;
    this.translationContainer = translationContainer;
    this.ivCopy = ivCopy;
    this.ivSpeak = ivSpeak;
    this.ivClose = ivClose;
    this.tvTitle = tvTitle;
  }
}
