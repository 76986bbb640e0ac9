/*
 * Base binding for a layout of several texts, an icon, a badge, four divider views and several
 * panels and containers. It keeps each view in a final field for direct access. The class only
 * stores the views it is given and passes the root view, 0 and the binding component to the parent
 * binding.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class ScenarioGuideBaseBinding extends BaseBinding {

  public final ImageView badgeImage;
  public final FrameLayout badgeContainer;
  public final TextView badgeText;
  public final TextView captionText;
  public final LinearLayout bottomPanel;
  public final View dividerBottom;
  public final View dividerEnd;
  public final View dividerStart;
  public final View dividerTop;
  public final ImageView iconImage;
  public final LinearLayout leftPanel;
  public final TextView subtitleText;
  public final TextView timeText;
  public final TextView titleText;
  public final FrameLayout rightContainer;
  public final LinearLayout footerPanel;

  /**
   * Parameter order differs from field order, so subclasses must pass views in this sequence:
   * title, icon, subtitle, time, the top, bottom, start and end dividers, badge image, badge
   * container, badge text, caption, left panel, right container, bottom panel, footer panel.
   * Swapping two views of the same type compiles but wires the wrong view.
   */
  public ScenarioGuideBaseBinding(DataBindingComponent bindingComponent, View view,
                         TextView titleText,
                         ImageView iconImage,

                         TextView subtitleText,
                         TextView timeText,

                         View dividerTop,
                         View dividerBottom,

                         View dividerStart,
                         View dividerEnd,
                         ImageView badgeImage,

                         FrameLayout badgeContainer,
                         TextView badgeText,

                         TextView captionText,
                         LinearLayout leftPanel,

                         FrameLayout rightContainer,
                         LinearLayout bottomPanel,
                         LinearLayout footerPanel
  ) {
    super(view, 0, bindingComponent);
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.subtitleText = subtitleText;
    this.timeText = timeText;

    this.dividerTop = dividerTop;
    this.dividerBottom = dividerBottom;

    this.dividerStart = dividerStart;
    this.dividerEnd = dividerEnd;
    this.badgeImage = badgeImage;

    this.badgeContainer = badgeContainer;
    this.badgeText = badgeText;

    this.captionText = captionText;
    this.leftPanel = leftPanel;

    this.rightContainer = rightContainer;
    this.bottomPanel = bottomPanel;

    this.footerPanel = footerPanel;
  }
}
