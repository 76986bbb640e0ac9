package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

/**
 * Base of the area_progressbar_view binding, whose root is the one image view.
 */
public abstract class AreaProgressbarViewBinding extends BaseBinding {
    public final ImageView imageView;

    public AreaProgressbarViewBinding(DataBindingComponent bindingComponent, View root, ImageView imageView) {
        super(root, 0, bindingComponent);
        this.imageView = imageView;
    }
}
