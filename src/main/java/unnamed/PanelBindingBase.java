/*
 * Holds the view references of a panel layout's binding, passed in by a subclass constructor and
 * fixed after construction.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class PanelBindingBase extends BaseBinding {
    public final LinearLayout actionLayout;
    public final FrameLayout containerFrame;
    public final LinearLayout contentLayout;
    public final LinearLayout footerLayout;
    public final TextView footerText;
    public final ImageView iconImage;
    public final TextView subtitleText;
    public final TextView titleText;
    public final LinearLayout vipLayout;
    /** The click and double-click key labels (titleText, subtitleText) as the key pickers name them. */
    public final TextView clickKeyText;
    public final TextView doubleClickKeyText;

    /**
     * The parameter order differs from the field order, so callers must pass the views
     * positionally as listed here.
     */
    public PanelBindingBase(DataBindingComponent dataBindingComponent, View rootView, LinearLayout actionLayout, TextView titleText, ImageView iconImage, LinearLayout vipLayout, TextView subtitleText, LinearLayout footerLayout, TextView footerText, LinearLayout contentLayout, FrameLayout containerFrame) {
        super(rootView, 0, dataBindingComponent);
        this.actionLayout = actionLayout;
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.vipLayout = vipLayout;
        this.subtitleText = subtitleText;
        this.footerLayout = footerLayout;
        this.footerText = footerText;
        this.contentLayout = contentLayout;
        this.containerFrame = containerFrame;
        // clickKeyText and doubleClickKeyText are the same view objects as titleText and
        // subtitleText, so a change made through either name shows on one view.
        this.clickKeyText = titleText;
        this.doubleClickKeyText = subtitleText;
    }
}
