/*
 * Abstract data binding that holds direct references to sixteen views of one layout. The
 * constructor hands the root view and binding component to BaseBinding, then stores each remaining
 * view argument in its own final field.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;

public abstract class LayoutBinding extends BaseBinding {

    public LayoutBinding(DataBindingComponent bindingComponent, View view, LinearLayout linearlayout, TextView textview, ImageView imageview, ScrollView scrollview, ImageView imageview1, View view1, View view2, LinearLayout linearlayout1, 
            LinearLayout linearlayout2, TextView textview1, View view3, FrameLayout framelayout, ImageView imageview2, TextView textview2, LinearLayout linearlayout3, TextView textview3) {
        // Views are assigned purely by parameter position. Many parameters share a type, so
        // passing two of them in swapped order still compiles but wires the wrong view to a field.
        super(view, 0, bindingComponent);
        container = linearlayout;
        titleView = textview;
        iconView = imageview;
        scrollView = scrollview;
        closeIcon = imageview1;
        divider = view1;
        background = view2;
        contentLayout = linearlayout1;
        footerLayout = linearlayout2;
        subtitleView = textview1;
        separator = view3;
        frameLayout = framelayout;
        imageView = imageview2;
        labelView = textview2;
        actionsLayout = linearlayout3;
        hintView = textview3;
    }

    /**
     * Every view field is final and set only in the constructor, so a binding keeps the same view
     * objects for its whole life.
     */
    public final LinearLayout actionsLayout;
    public final View background;
    public final ImageView closeIcon;
    public final LinearLayout container;
    public final LinearLayout contentLayout;
    public final View divider;
    public final LinearLayout footerLayout;
    public final FrameLayout frameLayout;
    public final TextView hintView;
    public final ImageView iconView;
    public final ImageView imageView;
    public final TextView labelView;
    public final View separator;
    public final ScrollView scrollView;
    public final TextView subtitleView;
    public final TextView titleView;
}
