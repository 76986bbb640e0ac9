/*
 * Data-binding class for a history screen with search, filter chips, sort and export buttons, a
 * result list, an empty state and a progress bar. VIEWS_WITH_IDS maps each view id to a slot in
 * the array built by mapBindings. The private constructor hands those slots to the superclass in a
 * fixed order. Pending work is tracked through dirtyFlags, which is always read and written under
 * the instance lock.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.Chip;
import com.google.android.material.textfield.TextInputEditText;
import com.mg.yurao.R;

public final class HistoryBindingImpl extends ViewDataBindingBase {
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    /**
     * Starting at -1, with all bits set, means hasPendingBindings reports true even before the
     * first invalidateAll.
     */
    public long dirtyFlags = -1L;

    static {
        VIEWS_WITH_IDS.put(R.id.searchCard, 1);
        VIEWS_WITH_IDS.put(R.id.searchEditText, 2);
        VIEWS_WITH_IDS.put(R.id.clearSearchBtn, 3);
        VIEWS_WITH_IDS.put(R.id.filterAll, 4);
        VIEWS_WITH_IDS.put(R.id.filterPdf, 5);
        VIEWS_WITH_IDS.put(R.id.filterDoc, 6);
        VIEWS_WITH_IDS.put(R.id.filterImage, 7);
        VIEWS_WITH_IDS.put(R.id.filterText, 8);
        VIEWS_WITH_IDS.put(R.id.filterFavorites, 9);
        VIEWS_WITH_IDS.put(R.id.resultCountText, 10);
        VIEWS_WITH_IDS.put(R.id.sortBtn, 11);
        VIEWS_WITH_IDS.put(R.id.exportBtn, 12);
        VIEWS_WITH_IDS.put(R.id.historyRecyclerView, 13);
        VIEWS_WITH_IDS.put(R.id.emptyStateLayout, 14);
        VIEWS_WITH_IDS.put(R.id.emptyStateText, 15);
        VIEWS_WITH_IDS.put(R.id.loadingProgress, 16);
    }

    public HistoryBindingImpl(DataBindingComponent dataBindingComponent, View root) {
        // Seventeen slots are allocated: slot 0 holds the root, and slots 1 to 16 match the values
        // in VIEWS_WITH_IDS.
        this(dataBindingComponent, root, BaseBinding.mapBindings(
                dataBindingComponent,
                root,
                17,
                null,
                VIEWS_WITH_IDS
        ));
    }

    private HistoryBindingImpl(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // Each cast index must match VIEWS_WITH_IDS; for example, slot 3 is clearSearchBtn and
        // slot 14 is emptyStateLayout. Changing the map without updating these indices passes the
        // wrong view to the superclass or fails the cast.
        super(dataBindingComponent, root, (ImageView) bindings[3], (LinearLayout) bindings[14],
                (TextView) bindings[15], (ImageView) bindings[12], (Chip) bindings[4], (Chip) bindings[6],
                (Chip) bindings[9], (Chip) bindings[7], (Chip) bindings[5], (Chip) bindings[8],
                (RecyclerView) bindings[13], (ProgressBar) bindings[16], (TextView) bindings[10],
                (TextInputEditText) bindings[2], (ImageView) bindings[11]);
        CardView searchCard = (CardView) bindings[1];
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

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
            // Setting the flag to 1 marks a rebind as pending, and executeBindings then runs right
            // away.
            this.dirtyFlags = 1L;
        }
        executeBindings();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object obj) {
        // Returning false means no observed field change ever marks this binding dirty.
        return false;
    }
}
