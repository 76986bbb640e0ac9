/*
 * Data-binding class for a layout that declares no variables, so binding has no values to push
 * into views. The only state is a dirty flag: invalidateAll raises it and requests a rebind, and
 * executeBindings clears it. viewsWithIds maps eight layout view ids to the numbers 1 through 8.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.mg.yurao.R;

public final class AiTagItemBinding extends ConstraintRootBindingBase {
    /**
     * Built once in the static block and shared by every instance; each id appears once, so each
     * view has a single number.
     */
    public static final SparseIntArray viewsWithIds;
    /**
     * 0 means no binding is pending and 1 means a rebind was asked for; every read and write
     * happens under synchronized(this).
     */
    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing else is done because there are no variables; clearing the flag makes
            // hasPendingBindings return false afterwards.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        // The flag is raised before requestRebind, so any check made during the rebind already
        // sees a pending binding.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are bound, so a field change never marks this binding dirty.
        return false;
    }

    public AiTagItemBinding(DataBindingComponent dataBindingComponent, View view, ConstraintLayout constraintLayout) {
        super(dataBindingComponent, view, constraintLayout);
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.textview, 1);
        viewsWithIds.put(R.id.description_tv, 2);
        viewsWithIds.put(R.id.tags_container, 3);
        viewsWithIds.put(R.id.tag_ai, 4);
        viewsWithIds.put(R.id.tag_vip, 5);
        viewsWithIds.put(R.id.iv_selected, 6);
        viewsWithIds.put(R.id.tips_tv, 7);
        viewsWithIds.put(R.id.pro_flag, 8);
    }

    /** The layout declares no variables. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every variable id, so callers treat any variable as accepted even
        // though it is ignored.
        return true;
    }
}
