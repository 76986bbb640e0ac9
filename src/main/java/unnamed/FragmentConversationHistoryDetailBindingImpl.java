/*
 * Data-binding class for a layout that holds a RecyclerView and an empty-state LinearLayout and
 * binds no expressions, so its binding work is only keeping one dirty flag under the instance
 * lock.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.mg.yurao.R;
import com.mg.yurao.databinding.FragmentConversationHistoryDetailBinding;

public final class FragmentConversationHistoryDetailBindingImpl extends FragmentConversationHistoryDetailBinding {
    public static final SparseIntArray viewsWithIds;
    /**
     * Zero means up to date: invalidateAll sets it to 1 and executeBindings clears it, each while
     * synchronized on this.
     */
    public long dirtyFlags;

    @Override
    public final void executeBindings() {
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
        // The rebind is requested after the synchronized block ends, so the lock is no longer
        // held.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // There are no observable fields, so a change notification never leads to a rebind.
        return false;
    }

    public FragmentConversationHistoryDetailBindingImpl(DataBindingComponent dataBindingComponent, View view, LinearLayout linearLayout, RecyclerView recyclerView) {
        super(view, linearLayout, dataBindingComponent, recyclerView);
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        // Maps the two child view ids to indices 1 and 2 in a table built once when the class
        // loads.
        sparseIntArray.put(R.id.conversationRecyclerView, 1);
        sparseIntArray.put(R.id.emptyStateLayout, 2);
    }

    /** The layout declares no variables. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
