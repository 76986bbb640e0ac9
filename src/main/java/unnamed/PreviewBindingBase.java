/*
 * Data binding base that passes the preview views on to FragmentPreviewBinding and also keeps
 * final references to five of them for direct access.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;

import androidx.recyclerview.widget.RecyclerView;

public abstract class PreviewBindingBase extends com.mg.yurao.databinding.FragmentPreviewBinding {

    public final LinearLayout container;

    public final LinearLayout errorContainer;

    public final ProgressBar progressBar;

    public final RecyclerView recyclerView;

    public final TextView statusText;

    public PreviewBindingBase(DataBindingComponent component, View view, LinearLayout container, ProgressBar progressBar, LinearLayout errorContainer, TextView statusText, RecyclerView recyclerView, TextView emptyStateText) {
        // The 0 and the binding component are passed on to FragmentPreviewBinding unchanged.
        super(component, view, 0, container, emptyStateText, progressBar, errorContainer, statusText, recyclerView);
        // emptyStateText reaches only the superclass. The superclass takes the views in a
        // different order than this constructor: container, emptyStateText, progressBar,
        // errorContainer, statusText, recyclerView.
        this.container = container;
        this.progressBar = progressBar;
        this.errorContainer = errorContainer;
        this.statusText = statusText;
        this.recyclerView = recyclerView;
    }
}
