package unnamed;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;

/**
 * Holder for a layout with two text views. Binding behaviour comes from subclasses.
 */
public abstract class TwoTextViewHolder extends BaseViewHolder {
    public final TextView primaryText;
    public final TextView secondaryText;

    public TwoTextViewHolder(DataBindingComponent bindingComponent, View itemView, TextView primary, TextView secondary) {
        super(itemView, 0, bindingComponent);
        primaryText = primary;
        secondaryText = secondary;
    }
}
