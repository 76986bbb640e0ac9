/*
 * Keeps references to a toolbar screen's views for data binding. The constructor passes the root
 * view and binding component to BaseBinding, then stores two frame layouts, a constraint layout
 * and the toolbar as final fields for callers.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class ToolbarLayoutBinding extends BaseBinding {

    public final FrameLayout constraintRoot;

    public final ConstraintLayout frameContainer;

    public final FrameLayout overlayContainer;

    public final Toolbar toolbar;


    public ToolbarLayoutBinding(
            DataBindingComponent simpleItemCallback,
            View root,
            FrameLayout constraintRoot,
            ImageView backButton,
            ConstraintLayout frameContainer,
            FrameLayout overlayContainer,
            Toolbar toolbar
    ) {
        super(root, 0, simpleItemCallback);
        this.constraintRoot = constraintRoot;
        this.frameContainer = frameContainer;
        this.overlayContainer = overlayContainer;
        this.toolbar = toolbar;
    }
}
