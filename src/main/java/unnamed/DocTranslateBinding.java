package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of the document translate tab: the list of documents.
 */
public abstract class DocTranslateBinding extends BaseViewHolder {
    public final RecyclerView recyclerView;

    public DocTranslateBinding(Object bindingComponent, View root,
            RecyclerView recyclerView) {
        super(root, 0, bindingComponent);
        this.recyclerView = recyclerView;
    }
}
