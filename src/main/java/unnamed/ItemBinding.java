/*
 * Holds the views of a list item layout as final fields: two images, a title, a progress bar, a
 * subtitle and four icons. The constructor takes all of them together with the root view and the
 * binding component.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;

public abstract class ItemBinding extends BaseBinding {
    public final ImageView imageOne;
    public final ImageView imageTwo;
    public final TextView titleView;
    public final ProgressBar progressBar;
    public final TextView subtitleView;
    public final ImageView iconOne;
    public final ImageView iconTwo;
    public final ImageView iconThree;
    public final ImageView iconFour;
    /**
     * This is always 0, since the static block assigns it once and nothing else can change it.
     */
    public static final int DEFAULT_FLAG;

    static {
        DEFAULT_FLAG = 0;
    }

    /**
     * Each view argument is stored as given, with no null check, so a missing view only shows up
     * when its field is used.
     */
    public ItemBinding(DataBindingComponent component, View view, ImageView imageOne, ImageView imageTwo, TextView titleView, ProgressBar progressBar, TextView subtitleView, ImageView iconOne, ImageView iconTwo, ImageView iconThree, ImageView iconFour) {
        super(view, 0, component);
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.titleView = titleView;
        this.progressBar = progressBar;
        this.subtitleView = subtitleView;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.iconFour = iconFour;
    }
}
