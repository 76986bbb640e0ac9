package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import com.google.android.material.button.MaterialButton;

/**
 * Binding of mg_account_layout: its views, as the mapper finds them.
 */
public class AccountLayoutBinding extends VoskDirectionBinding {
    /** The views carry binding_N tags, so no id needs a slot. */
    public static final SparseIntArray viewsWithIds = null;

    /** Nonzero while a rebind is pending; guarded by this object's monitor. */
    public long dirtyFlags;

    public final RelativeLayout layout1;
    public final RelativeLayout layout2;
    public final LinearLayout layout4;
    public final TextView view3;
    public final MaterialButton button;

    public AccountLayoutBinding(DataBindingComponent bindingComponent, View root, RelativeLayout layout1, RelativeLayout layout2, LinearLayout layout4, TextView view3, MaterialButton button) {
        // AccountFragment reads these views under VoskDirectionBinding's names (download row, cancel row, ...).
        super(bindingComponent, root, layout1, layout2, layout4, view3, button);
        this.layout1 = layout1;
        this.layout2 = layout2;
        this.layout4 = layout4;
        this.view3 = view3;
        this.button = button;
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
