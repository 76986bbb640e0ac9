/*
 * Abstract binding base that passes the root view to BaseBinding with 0 as its second argument. It
 * keeps the container and the title, count and time text views as public final fields.
 */
package unnamed;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public abstract class ViewHolderBase extends BaseBinding {
    public final RelativeLayout container;
    public final TextView titleText;
    public final TextView countText;
    public final TextView timeText;

    public ViewHolderBase(DataBindingComponent bindingComponent, View root,
                             TextView titleText, RelativeLayout container,
                             TextView timeText, TextView countText) {
        super(root, 0, bindingComponent);
        this.titleText = titleText;
        this.container = container;
        this.timeText = timeText;
        this.countText = countText;
    }
}
