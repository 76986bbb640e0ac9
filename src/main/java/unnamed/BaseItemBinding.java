package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

/**
 * Base of the float panels' bindings whose only bound view is their root frame (the panels find
 * their other views by id).
 */
public abstract class BaseItemBinding extends BaseBinding {
    public final FrameLayout rootContainer;

    public BaseItemBinding(DataBindingComponent bindingComponent, View root, FrameLayout rootContainer) {
        super(root, 0, bindingComponent);
        this.rootContainer = rootContainer;
    }
}
