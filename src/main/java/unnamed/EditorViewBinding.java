/*
 * Exposes the three child views of an editor layout binding, a loading row, a zoomable image and a
 * progress bar, as final fields for subclasses and callers.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.mg.yurao.module.editor.ZoomableImageView;

public abstract class EditorViewBinding extends BaseBinding {
    public final LinearLayout loadingLayout;
    public final ZoomableImageView imageView;
    public final ProgressBar progressBar;

    public EditorViewBinding(DataBindingComponent component, View root,
                             LinearLayout loadingLayout,
                             ZoomableImageView imageView,
                             ProgressBar progressBar) {
        // Hands the root view and binding component to BaseBinding before the three child views
        // are stored.
        super(root, 0, component);
        this.loadingLayout = loadingLayout;
        this.imageView = imageView;
        this.progressBar = progressBar;
    }
}
