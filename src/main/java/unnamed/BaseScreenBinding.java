/*
 * Holds the views of a screen layout with an icon, title and subtitle, content and footer areas,
 * close and share buttons and a view group, for subclasses to bind. Every view field is final and
 * set once in the constructor, so a subclass must hand over all of them when it is built.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;

public abstract class BaseScreenBinding extends BaseBinding {

    public static final int NO_FLAGS = 0;

    public BaseScreenBinding(DataBindingComponent component,
        View root,
        ImageView iconView,
        TextView titleView,
        ConstraintLayout contentLayout,
        ConstraintLayout footerLayout,
        ImageView closeView,
        ImageView shareView,
        TextView subtitleView,
        Group contentGroup) {
        // Root view and component go to BaseBinding before any view field is assigned.
        super(root, 0, component);
        this.iconView = iconView;
        this.titleView = titleView;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.closeView = closeView;
        this.shareView = shareView;
        this.subtitleView = subtitleView;
        this.contentGroup = contentGroup;
    }

    public final ImageView iconView;
    public final TextView titleView;
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout footerLayout;
    public final ImageView closeView;
    public final ImageView shareView;
    public final TextView subtitleView;
    public final Group contentGroup;
}
