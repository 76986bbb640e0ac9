/*
 * Holds the image, text-input, layout, recycler and title views of a search list layout bound
 * through BaseBinding. Each view is set once in the constructor and is final afterwards.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;

public abstract class SearchListBindingBase extends BaseBinding {
    public final ImageView imageView;
    public final TextInputEditText inputField;
    public final LinearLayout container;
    public final RecyclerView recyclerView;
    public final TextView titleView;

    public SearchListBindingBase(Object bindingComponent, View view,
                               ImageView imageView, TextInputEditText textInputEditText,
                               LinearLayout linearLayout, RecyclerView recyclerView, TextView textView) {
        // The root view, a fixed 0 and the binding component go to BaseBinding in that order
        // before the view fields are set.
        super(view, 0, bindingComponent);
        this.imageView = imageView;
        this.inputField = textInputEditText;
        this.container = linearLayout;
        this.recyclerView = recyclerView;
        this.titleView = textView;
    }
}
