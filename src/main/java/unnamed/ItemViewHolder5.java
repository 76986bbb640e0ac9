package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;

/**
 * Binding holder that keeps the image, text input, container, list and title views it receives as
 * final fields.
 */
public abstract class ItemViewHolder5 extends BaseViewHolder {
    public final TextInputEditText editText;
    public final ImageView imageView;
    public final LinearLayout container;
    public final RecyclerView recyclerView;
    public final TextView titleView;

    public ItemViewHolder5(DataBindingComponent bindingComponent, View view, ImageView imageView, TextInputEditText editText, LinearLayout container, RecyclerView recyclerView, TextView titleView) {
        super(view, 0, bindingComponent);
        this.imageView = imageView;
        this.editText = editText;
        this.container = container;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
    }
}
