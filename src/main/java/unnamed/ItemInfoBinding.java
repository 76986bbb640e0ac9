/*
 * Keeps references to two icons and four text views of an item layout. The constructor stores them
 * after handing the root view and component to BaseBinding.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;

public abstract class ItemInfoBinding extends BaseBinding {
  /**
   * Assigned 0 once in the static initializer and fixed from then on, since the field is static
   * final.
   */
  public static final int DEFAULT_FLAGS;
  public final ImageView iconView;
  public final ImageView secondaryIconView;
  public final TextView titleText;
  public final TextView subtitleText;
  public final TextView detailText;
  public final TextView extraText;

  static {
    DEFAULT_FLAGS = 0;
  }

  public ItemInfoBinding(DataBindingComponent component, View view, ImageView iconView, ImageView secondaryIconView,
                         TextView titleText, TextView subtitleText, TextView detailText, TextView extraText) {
    super(view, 0, component);
    this.iconView = iconView;
    this.secondaryIconView = secondaryIconView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.detailText = detailText;
    this.extraText = extraText;
  }
}
