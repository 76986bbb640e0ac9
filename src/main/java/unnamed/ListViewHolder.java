package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.mg.yurao.R;

public final class ListViewHolder extends RecyclerSectionHolder {
    public static final SparseIntArray viewIdMap;
    /**
     * Nonzero means a rebind is pending. It is read and written only while holding this object's
     * lock.
     */
    public long pending;

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.pending == 0L) {
                return false;
            }
        }

        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // After this, hasPendingBindings reports false until the next requestRebind.
            this.pending = 0;
        }
    }

    @Override
    public final boolean onFieldChange(int id, int index, Object object) {
        return false;
    }

    @Override
    public final void requestRebind() {
        synchronized (this) {
            // Set under the lock before posting, so hasPendingBindings is already true while the
            // rebind is queued.
            this.pending = 1;
        }

        this.postRebind();
    }

    static {
        // Maps the two layout view ids to 1 and 2.
        SparseIntArray ids = new SparseIntArray();
        viewIdMap = ids;
        ids.put(R.id.dateGroupRecyclerView, 1);
        ids.put(R.id.emptyStateLayout, 2);
    }

    public ListViewHolder(cq3 bindingComponent, View root, LinearLayout emptyStateLayout, RecyclerView recyclerView) {
        super(bindingComponent, root, emptyStateLayout, recyclerView);
    }
}
