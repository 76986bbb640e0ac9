package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.mg.yurao.R;

/**
 * Binding with no bindable fields. dirtyFlags only records whether a rebind is pending, and it is
 * read and written under this lock.
 */
public final class ConversationBinding2 extends BaseDataBinding {
    public static final SparseIntArray idToViewIndex;
    public long dirtyFlags;

    @Override
    public final void clearDirtyFlags() {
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
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // requestRebind runs after the lock is released, so the rebind never executes while
        // holding it.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, int i2, Object obj) {
        // Always false, so no field change ever marks this binding dirty.
        return false;
    }

    public ConversationBinding2(DataBindingComponent dataBindingComponent, View view, LinearLayout linearLayout, RecyclerView recyclerView) {
        super(dataBindingComponent, view, linearLayout, recyclerView);
    }

    static {
        // Maps each view id to its index among the views the binding tracks.
        SparseIntArray sparseIntArray = new SparseIntArray();
        idToViewIndex = sparseIntArray;
        sparseIntArray.put(R.id.conversationRecyclerView, 1);
        sparseIntArray.put(R.id.emptyStateLayout, 2);
    }
}
