package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.mg.yurao.databinding.DialogVoskModelSelectionBinding;

/**
 * Binding of dialog_vosk_model_selection: its views, as the mapper finds them.
 */
public class VoskModelSelectionBinding extends DialogVoskModelSelectionBinding {
    /** The views carry binding_N tags, so no id needs a slot. */
    public static final SparseIntArray viewsWithIds = null;

    /** Nonzero while a rebind is pending; guarded by this object's monitor. */
    public long dirtyFlags;

    public final TextView view1;
    public final TextView view2;
    public final Group group;
    public final ProgressBar bar;
    public final Group group1;
    public final RecyclerView view3;
    public final TextView view4;
    public final TextView view5;
    public final TextView view6;

    public VoskModelSelectionBinding(DataBindingComponent bindingComponent, View root, TextView view1, TextView view2, Group group, ProgressBar bar, Group group1, RecyclerView view3, TextView view4, TextView view5, TextView view6) {
        super(bindingComponent, root, view1, view2, group, bar, group1, view3, view4, view5, view6);
        this.view1 = view1;
        this.view2 = view2;
        this.group = group;
        this.bar = bar;
        this.group1 = group1;
        this.view3 = view3;
        this.view4 = view4;
        this.view5 = view5;
        this.view6 = view6;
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
