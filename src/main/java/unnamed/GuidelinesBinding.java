/*
 * Data-binding class for a constraint-layout root with four guideline views and no variables.
 * dirtyFlags records a pending rebind under the instance lock: requestRebind sets it,
 * clearDirtyFlags resets it, and no field change ever marks it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.mg.yurao.R;

public final class GuidelinesBinding extends ConstraintRootBindingBase {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags;

    @Override
    public final void clearDirtyFlags() {
        // Every access to dirtyFlags holds the instance lock, so a value written on one thread is
        // seen by another.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void requestRebind() {
        synchronized (this) {
            // Any nonzero value counts as pending, so hasPendingBindings reports true from here
            // until clearDirtyFlags runs.
            this.dirtyFlags = 1L;
        }
        super.requestRebind();
    }

    static {
        viewIdMap.put(R.id.guidelineHorizpntalTop, 1);
        viewIdMap.put(R.id.guidelineHorizpntalleft, 2);
        viewIdMap.put(R.id.guidelineHorizpntalcenter, 3);
        viewIdMap.put(R.id.guidelineHorizpntalbottom, 4);
    }

    @Override
    public final boolean onFieldChange(int i, int i2, Object obj) {
        // Always false, so no observed field can dirty this binding.
        return false;
    }

    public GuidelinesBinding(DataBindingComponent bindingComponent, View view, ConstraintLayout constraintLayout) {
        super(bindingComponent, view, constraintLayout);
    }
}
