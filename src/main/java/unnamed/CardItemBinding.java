/*
 * Holds direct references to the views of a card layout so callers can reach each child view
 * without looking it up. The abstract class only stores what its constructor receives; a subclass
 * supplies the views and the binding logic, and BaseBinding receives the root view, a 0 and the
 * binding component. Every field is final, so the set of views is fixed once the binding exists.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

/**
 * Abstract, so it is only used through a subclass that builds the views and calls the constructor
 * below.
 */
public abstract class CardItemBinding extends BaseBinding {
    public final CardView cardView;
    public final ImageView iconView;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView sourceView;
    public final TextView targetView;
    public final FrameLayout topLayout;
    public final LinearLayout bottomLayout;
    public final FrameLayout actionLayout;
    public final ProgressBar progressBar;
    public final FrameLayout contentLayout;
    public final TextView labelView;
    public final TextView dateView;
    public final TextView pairView;
    public final FrameLayout badgeLayout;
    public final ImageView badgeIcon;
    public final TextView noteView;
    public final TextView countView;
    public final LinearLayout footerLayout;
    public final FrameLayout extraLayout;
    public final LinearLayout menuLayout;
    public final ImageView menuIcon;
    public final TextView menuText;
    public final FrameLayout overlayLayout;
    public final ImageView playIcon;
    public final LinearLayout controlsLayout;
    public final ImageView statusIcon;
    public final TextView statusText;

    /**
     * Parameters are matched to fields purely by position, so a caller must pass the 28 views in
     * exactly this order; swapping two views of the same type, such as textView5 and textView6,
     * would still compile yet leave labelView and dateView pointing at each other's views.
     */
    public CardItemBinding(DataBindingComponent dataBindingComponent, View view, CardView cardView, ImageView imageView, TextView textView, TextView textView2, TextView textView3, TextView textView4, FrameLayout frameLayout, LinearLayout linearLayout, FrameLayout frameLayout2, ProgressBar progressBar, FrameLayout frameLayout3, TextView textView5, TextView textView6, TextView textView7, FrameLayout frameLayout4, ImageView imageView2, TextView textView8, TextView textView9, LinearLayout linearLayout2, FrameLayout frameLayout5, LinearLayout linearLayout3, ImageView imageView3, TextView textView10, FrameLayout frameLayout6, ImageView imageView4, LinearLayout linearLayout4, ImageView imageView5, TextView textView11) {
        // Only the root view and the component go to the superclass; the child views live solely
        // in this class's fields.
        super(view, 0, dataBindingComponent);
        this.cardView = cardView;
        this.iconView = imageView;
        this.titleView = textView;
        this.subtitleView = textView2;
        this.sourceView = textView3;
        this.targetView = textView4;
        this.topLayout = frameLayout;
        this.bottomLayout = linearLayout;
        this.actionLayout = frameLayout2;
        this.progressBar = progressBar;
        this.contentLayout = frameLayout3;
        this.labelView = textView5;
        this.dateView = textView6;
        this.pairView = textView7;
        this.badgeLayout = frameLayout4;
        this.badgeIcon = imageView2;
        this.noteView = textView8;
        this.countView = textView9;
        this.footerLayout = linearLayout2;
        this.extraLayout = frameLayout5;
        this.menuLayout = linearLayout3;
        this.menuIcon = imageView3;
        this.menuText = textView10;
        this.overlayLayout = frameLayout6;
        this.playIcon = imageView4;
        this.controlsLayout = linearLayout4;
        this.statusIcon = imageView5;
        this.statusText = textView11;
    }
}
