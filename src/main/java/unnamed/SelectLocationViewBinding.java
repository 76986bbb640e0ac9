package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import com.mg.translation.view.DragScaleView;
import com.mg.translation.view.SelectBtnView;

/**
 * Binding of select_location_view: the select button and the drag-scale frame, as the mapper finds them by their binding_N tags.
 */
public class SelectLocationViewBinding extends SelectLocationBinding {
    /** The views carry binding_N tags, so no id needs a slot. */
    public static final SparseIntArray viewsWithIds = null;

    /** Nonzero while a rebind is pending; guarded by this object's monitor. */
    public long dirtyFlags;

    public final DragScaleView dragScale2;
    public final SelectBtnView selectBtn1;

    public SelectLocationViewBinding(DataBindingComponent bindingComponent, View root, DragScaleView dragScale2, SelectBtnView selectBtn1) {
        super(bindingComponent, root, dragScale2, selectBtn1);
        this.dragScale2 = dragScale2;
        this.selectBtn1 = selectBtn1;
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
