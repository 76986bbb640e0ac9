/*
 * Holds typed references to the twenty views of a translation result layout. They run from the
 * selection view and title, through the action, progress and input areas, to the detail, favorite,
 * date, size, status and type views. The constructor hands the root view, zero and the binding
 * component to BaseBinding, then stores each view in a public final field so callers reach them
 * without lookups.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;

public abstract class TranslationResultTextViewBinding extends BaseBinding {
  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  public final View selectionView;

  public final LinearLayout contentLayout;

  public final TextView titleText;

  public final LinearLayout actionLayout;

  public final ImageView statusIcon;

  public final LinearLayout progressLayout;

  public final ProgressBar progressBar;

  public final ImageView primaryIcon;

  public final ImageView secondaryIcon;

  /**
   * The only EditText among the fields; the others are text, image, progress and layout views.
   */
  public final EditText inputField;

  public final ImageView clearIcon;

  public final TextView subtitleText;

  public final LinearLayout detailLayout;

  public final ImageView expandIcon;

  public final TextView detailText;

  public final ImageView favoriteIcon;

  public final TextView dateText;

  public final TextView sizeText;

  public final TextView statusText;

  public final TextView typeText;

  public TranslationResultTextViewBinding(DataBindingComponent _bindingComponent, View _root,
      View selectionView, LinearLayout contentLayout, TextView titleText,
      LinearLayout actionLayout, ImageView statusIcon, LinearLayout progressLayout,
      ProgressBar progressBar, ImageView primaryIcon, ImageView secondaryIcon,
      EditText inputField, ImageView clearIcon, TextView subtitleText, LinearLayout detailLayout,
      ImageView expandIcon, TextView detailText, ImageView favoriteIcon, TextView dateText,
      TextView sizeText, TextView statusText, TextView typeText) {
    // The base constructor takes the root first, then zero, then the binding component, which is a
    // different order from this constructor's parameters.
    super(_root,0, _bindingComponent);
    this.selectionView = selectionView;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.actionLayout = actionLayout;
    this.statusIcon = statusIcon;
    this.progressLayout = progressLayout;
    this.progressBar = progressBar;
    this.primaryIcon = primaryIcon;
    this.secondaryIcon = secondaryIcon;
    this.inputField = inputField;
    this.clearIcon = clearIcon;
    this.subtitleText = subtitleText;
    this.detailLayout = detailLayout;
    this.expandIcon = expandIcon;
    this.detailText = detailText;
    this.favoriteIcon = favoriteIcon;
    this.dateText = dateText;
    this.sizeText = sizeText;
    this.statusText = statusText;
    this.typeText = typeText;
  }
}
