/*
 * Holds direct references to the views of a card item layout so callers can reach each one without
 * looking it up by id. The class is abstract, so instances come from a concrete subclass that
 * passes in views that already exist. The constructor forwards the root view and binding component
 * to BaseBinding, then stores every view in a public final field.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public abstract class CardItemBinding2 extends BaseBinding {

  public final TextView titleView;
  public final FrameLayout imageFrame;
  public final CardView cardView;
  public final LinearLayout containerLayout;
  public final View dividerTop;
  public final View dividerMiddle;
  public final View dividerBottom;
  public final View dividerEnd;
  public final FrameLayout overlayFrame;
  public final RecyclerView listView;
  public final FrameLayout footerFrame;
  public final TextView labelOne;
  public final TextView labelTwo;
  public final TextView labelThree;
  public final TextView labelFour;
  public final TextView labelFive;
  public final FrameLayout badgeFrame;
  public final LinearLayout rowOne;
  public final LinearLayout rowTwo;
  public final LinearLayout rowThree;
  public final ImageView iconOne;
  public final TextView valueText;
  public final ImageView iconTwo;
  public final LinearLayout detailLayout;
  public final ImageView iconThree;
  public final TextView captionText;
  public final TextView subtitleText;

  /**
   * Each argument is assigned to the field of the same name without any check, so a null view
   * passed here stays null in its field. Because every field is final, these references cannot be
   * replaced after construction.
   */
  public CardItemBinding2(
      DataBindingComponent component,
      View root,
      TextView titleView,
      FrameLayout imageFrame,
      CardView cardView,
      LinearLayout containerLayout,
      View dividerTop,
      View dividerMiddle,
      View dividerBottom,
      View dividerEnd,
      FrameLayout overlayFrame,
      RecyclerView listView,
      FrameLayout footerFrame,
      TextView labelOne,
      TextView labelTwo,
      TextView labelThree,
      TextView labelFour,
      TextView labelFive,
      FrameLayout badgeFrame,
      LinearLayout rowOne,
      LinearLayout rowTwo,
      LinearLayout rowThree,
      ImageView iconOne,
      TextView valueText,
      ImageView iconTwo,
      LinearLayout detailLayout,
      ImageView iconThree,
      TextView captionText,
      TextView subtitleText) {
    // The base constructor runs first, as Java requires, and receives the root view, the constant
    // 0 and the component unchanged; the view fields are assigned only after it returns.
    super(root, 0, component);
    this.titleView = titleView;
    this.imageFrame = imageFrame;
    this.cardView = cardView;
    this.containerLayout = containerLayout;
    this.dividerTop = dividerTop;
    this.dividerMiddle = dividerMiddle;
    this.dividerBottom = dividerBottom;
    this.dividerEnd = dividerEnd;
    this.overlayFrame = overlayFrame;
    this.listView = listView;
    this.footerFrame = footerFrame;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
    this.labelFive = labelFive;
    this.badgeFrame = badgeFrame;
    this.rowOne = rowOne;
    this.rowTwo = rowTwo;
    this.rowThree = rowThree;
    this.iconOne = iconOne;
    this.valueText = valueText;
    this.iconTwo = iconTwo;
    this.detailLayout = detailLayout;
    this.iconThree = iconThree;
    this.captionText = captionText;
    this.subtitleText = subtitleText;
  }
}
