/*
 * Gives a paged screen's code direct access to its ViewPager2, progress indicator, three buttons,
 * text views and layout containers. A concrete subclass supplies the views. The constructor passes
 * the root view and component to BaseBinding, then stores each view in a public final field so the
 * references stay fixed.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public abstract class OnboardingPagerBinding extends BaseBinding {

  public final LinearLayout header;
  public final ViewPager2 pager;
  public final TextView titleText;
  public final MaterialButton nextButton;
  public final LinearProgressIndicator progressBar;
  public final LinearLayout contentLayout;
  public final TextView counterText;
  public final LinearLayout footerLayout;
  public final TextView hintText;
  public final MaterialButton skipButton;
  public final LinearLayout bottomLayout;
  public final MaterialButton actionButton;

  /**
   * Views are assigned in parameter order without checks, so any null argument leaves its field
   * null. Nothing here configures the pager, the indicator or the buttons.
   */
  public OnboardingPagerBinding(
      DataBindingComponent component,
      View root,
      LinearLayout header,
      ViewPager2 pager,
      TextView titleText,
      MaterialButton nextButton,
      LinearProgressIndicator progressBar,
      LinearLayout contentLayout,
      TextView counterText,
      LinearLayout footerLayout,
      TextView hintText,
      MaterialButton skipButton,
      LinearLayout bottomLayout,
      MaterialButton actionButton) {
    super(root, 0, component);
    this.header = header;
    this.pager = pager;
    this.titleText = titleText;
    this.nextButton = nextButton;
    this.progressBar = progressBar;
    this.contentLayout = contentLayout;
    this.counterText = counterText;
    this.footerLayout = footerLayout;
    this.hintText = hintText;
    this.skipButton = skipButton;
    this.bottomLayout = bottomLayout;
    this.actionButton = actionButton;
  }
}
