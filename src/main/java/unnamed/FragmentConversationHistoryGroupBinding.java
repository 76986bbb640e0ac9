package unnamed;

import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Abstract binding that holds the two views of the conversation-history group layout, a
 * LinearLayout container and a RecyclerView. It passes the root view, 0 and the component to
 * BaseBinding and leaves the binding logic to subclasses.
 */
public abstract class FragmentConversationHistoryGroupBinding extends BaseBinding {
    public final LinearLayout container;
    public final RecyclerView recyclerView;

    public FragmentConversationHistoryGroupBinding(DataBindingComponent dataBindingComponent, View view, LinearLayout linearLayout, RecyclerView recyclerView) {
        super(view, 0, dataBindingComponent);
        this.recyclerView = recyclerView;
        this.container = linearLayout;
    }
}
