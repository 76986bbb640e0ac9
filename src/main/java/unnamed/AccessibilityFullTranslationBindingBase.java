/*
 * Holds the views of a data-bound layout: the constructor passes the root view and binding
 * component to BaseBinding, then stores the container frame and the icon image as final fields.
 */
package unnamed;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import android.widget.FrameLayout;
import android.widget.ImageView;

public abstract class AccessibilityFullTranslationBindingBase extends BaseBinding {
    public final FrameLayout container;
    public final ImageView icon;

    public AccessibilityFullTranslationBindingBase(DataBindingComponent component, View view, FrameLayout container, ImageView icon) {
        super(view, 0, component);
        this.container = container;
        this.icon = icon;
    }
}
