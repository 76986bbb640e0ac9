/*
 * Abstract binding holding a RecyclerView and a TextView for one list layout. The TextView is
 * exposed under two field names, textView and titleText.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ListItemBinding
extends BaseBinding {
    public final RecyclerView recyclerView;
    public final TextView textView;
    /** The title line (textView) under the name TranslateModeDialog uses. */
    public final TextView titleText;

    public ListItemBinding(DataBindingComponent dataBindingComponent, View view, RecyclerView recyclerView, TextView textView) {
        super(view, 0, dataBindingComponent);
        this.recyclerView = recyclerView;
        this.textView = textView;
        // Same object as textView, so a change made through either name shows in both.
        this.titleText = textView;
    }
}
