/*
 * An abstract binding base that holds the views of a floating status card layout. The constructor
 * receives them positionally and stores them in final fields. Note that the order of the
 * parameters differs from the order of the fields: both image views come first, then the divider,
 * the content layout, the container, the background and the overlay, and finally the title and
 * subtitle texts. Subclasses have to pass them in exactly that order.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;

public abstract class FloatStatusCardBindingBase extends BaseBinding {

    public final View background;

    public final FrameLayout container;

    public final LinearLayout contentLayout;

    public final View divider;

    public final ImageView iconView;

    public final View overlay;

    public final TextView subtitleText;

    public final TextView titleText;

    public final ImageView actionIcon;

    public FloatStatusCardBindingBase(DataBindingComponent bindingComponent, View view, ImageView imageView, ImageView imageView2, View view2, LinearLayout linearLayout, FrameLayout frameLayout, View view3, View view4, TextView textView, TextView textView2) {
        super(view, 0, bindingComponent);
        this.iconView = imageView;
        this.actionIcon = imageView2;
        this.divider = view2;
        this.contentLayout = linearLayout;
        this.container = frameLayout;
        this.background = view3;
        this.overlay = view4;
        this.titleText = textView;
        this.subtitleText = textView2;
    }
}
