package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.mg.yurao.R;

public final class FragmentConversationHistoryGroupBindingImpl extends FragmentConversationHistoryGroupBinding {
    public static final SparseIntArray viewsWithIds;
    /**
     * Nonzero means a rebind is dirtyFlags. It is read and written only while holding this object's
     * lock.
     */
    public long dirtyFlags;

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }

        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // After this, hasPendingBindings reports false until the next invalidateAll.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean onFieldChange(int id, Object object, int index) {
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Set under the lock before posting, so hasPendingBindings is already true while the
            // rebind is queued.
            this.dirtyFlags = 1;
        }

        this.requestRebind();
    }

    static {
        // Maps the two layout view ids to 1 and 2.
        SparseIntArray ids = new SparseIntArray();
        viewsWithIds = ids;
        ids.put(R.id.dateGroupRecyclerView, 1);
        ids.put(R.id.emptyStateLayout, 2);
    }

    public FragmentConversationHistoryGroupBindingImpl(DataBindingComponent bindingComponent, View root, LinearLayout emptyStateLayout, RecyclerView recyclerView) {
        super(bindingComponent, root, emptyStateLayout, recyclerView);
    }

    // The layout declares no variables, so none is accepted
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
