/*
 * Holds typed references to the child views of a bound layout: icons and image views, a progress
 * bar, an editable text field, three text views and two linear layouts. Callers reach each view
 * through a public final field instead of looking it up, and the base binding keeps the root view.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;

public abstract class AreaResultBindingBase extends BaseBinding {
    public final ImageView icon;
    public final ProgressBar progressBar;
    public final LinearLayout container;
    public final ImageView actionIcon;
    public final ImageView deleteIcon;
    public final EditText editor;
    public final ImageView thumbnailView;
    public final TextView titleText;
    public final LinearLayout detailsContainer;
    public final ImageView statusIcon;
    public final TextView subtitleText;
    public final TextView footerText;

    public AreaResultBindingBase(DataBindingComponent bindingComponent, View view, ImageView imageView, ProgressBar progressBar, LinearLayout linearLayout, ImageView imageView2, ImageView imageView3, EditText editText, ImageView imageView4, TextView textView, LinearLayout linearLayout2, ImageView imageView5, TextView textView2, TextView textView3) {
        // The root view and binding component go to the base first; each child view is then stored
        // by position, so imageView2 becomes actionIcon and imageView3 becomes deleteIcon, and the
        // argument order must match these assignments.
        super(view, 0, bindingComponent);
        this.icon = imageView;
        this.progressBar = progressBar;
        this.container = linearLayout;
        this.actionIcon = imageView2;
        this.deleteIcon = imageView3;
        this.editor = editText;
        this.thumbnailView = imageView4;
        this.titleText = textView;
        this.detailsContainer = linearLayout2;
        this.statusIcon = imageView5;
        this.subtitleText = textView2;
        this.footerText = textView3;
    }
}
