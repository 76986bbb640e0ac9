/*
 * Data binding for a layout rooted in a ConstraintLayout, with views iv_icon, tv_title and
 * iv_arrow_right. It declares no variables, so binding does nothing beyond clearing one dirty
 * flag. invalidateAll sets the flag and requests a rebind, executeBindings clears it and
 * hasPendingBindings reports it, each under the instance lock.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.mg.yurao.R;

public final class IconTitleBinding
extends ConstraintRootBindingBase {
    /**
     * Maps the three view ids to indices 1, 2 and 3. The static block fills it once.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // After this, hasPendingBindings reports false until invalidateAll sets the flag
            // again.
            this.dirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // requestRebind is called after the lock is released, so the rebind request runs outside
        // it.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int n, Object object, int n2) {
        // There are no observed fields, so a field change never marks the binding dirty.
        return false;
    }

    static {
        viewsWithIds.put(R.id.iv_icon, 1);
        viewsWithIds.put(R.id.tv_title, 2);
        viewsWithIds.put(R.id.iv_arrow_right, 3);
    }

    public IconTitleBinding(DataBindingComponent bindingComponent, View view, ConstraintLayout constraintLayout) {
        super(bindingComponent, view, constraintLayout);
    }

    // The layout declares no variables, so none is accepted
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
