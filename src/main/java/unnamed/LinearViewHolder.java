package unnamed;

import android.view.View;
import android.widget.LinearLayout;

public abstract class LinearViewHolder extends BaseViewHolder {
    public final LinearLayout container;

    public LinearViewHolder(BindingComponent bindingComponent, View view, LinearLayout container) {
        // Always passes 0 to the base constructor and keeps the given layout as container.
        super(view, 0, bindingComponent);
        this.container = container;
    }
}
