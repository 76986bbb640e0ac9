/*
 * Data binding class for a layout with no variables. The constructor collects the root and twelve
 * id-bearing views into a 13-slot array and hands them to the superclass. A single dirty-flag word
 * tracks whether a rebind is pending: invalidateAll marks it dirty and requests a rebind,
 * executeBindings only clears it, and hasPendingBindings reports it, all under the instance lock.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public final class TranslateDialogBinding extends ConversationResultBinding {
    // View ids mapped to their index in the bindings array
    public static final SparseIntArray sViewsWithIds;
    /**
     * Zero means nothing is pending. The constructor starts it at -1 and invalidateAll sets it to
     * 1, so any nonzero value counts as dirty.
     */
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.langFromText, 1);
        sViewsWithIds.put(R.id.voice_center_view, 2);
        sViewsWithIds.put(R.id.langToText, 3);
        sViewsWithIds.put(R.id.close_btn, 4);
        sViewsWithIds.put(R.id.line_top_view, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
        sViewsWithIds.put(R.id.line_bottomm_view, 7);
        sViewsWithIds.put(R.id.option_minus_view, 8);
        sViewsWithIds.put(R.id.option_add_view, 9);
        sViewsWithIds.put(R.id.option_voice_view, 10);
        sViewsWithIds.put(R.id.option_close_view, 11);
        sViewsWithIds.put(R.id.option_move_view, 12);
    }

    public TranslateDialogBinding(DataBindingComponent bindingComponent, View root) {
        // The 13 slots cover index 0 for the root ConstraintLayout plus indices 1 through 12 from
        // sViewsWithIds.
        this(bindingComponent, root, BaseBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    // Receives the views found under root, indexed as in sViewsWithIds
    private TranslateDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[4], (TextView) bindings[1], (TextView) bindings[3], (ImageView) bindings[9], (ImageView) bindings[11], (ImageView) bindings[8], (ImageView) bindings[10], (RecyclerView) bindings[6], (ConstraintLayout) bindings[0], (ImageView) bindings[2]);
        this.mDirtyFlags = -1;
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // requestRebind runs after the lock is released, so the rebind path can take the lock
        // again in hasPendingBindings or executeBindings while it is not held here.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so no field change ever triggers a rebind.
        return false;
    }

    /** The layout declares no variables. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
