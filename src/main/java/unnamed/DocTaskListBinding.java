package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of fragment_doc_task_list: its views, as the mapper finds them.
 */
// DocTaskListFragment reads it as RecyclerBindingBase (container, recyclerView): the same two views.
public class DocTaskListBinding extends RecyclerBindingBase {
    /** The views carry binding_N tags, so no id needs a slot. */
    public static final SparseIntArray viewsWithIds = null;

    /** Nonzero while a rebind is pending; guarded by this object's monitor. */
    public long dirtyFlags;

    public final LinearLayout layout1;
    public final RecyclerView view1;

    public DocTaskListBinding(DataBindingComponent bindingComponent, View root, LinearLayout layout1, RecyclerView view1) {
        super(bindingComponent, root, layout1, view1);
        this.layout1 = layout1;
        this.view1 = view1;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    /** The layout declares no variables. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /** Nothing is bound by expression; a pass only clears the pending flag. */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
