package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.google.android.material.textfield.TextInputEditText;
import com.mg.yurao.R;
import com.mg.yurao.view.SlideRecyclerView;

/**
 * Binding for the history screen. It has no bindable variables.
 */
public final class HistoryBinding extends ViewBinding {
    /**
     * Maps view ids to slots 1 to 18 of the bindings array. Slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.filterCardContainer, 1);
        sViewsWithIds.put(R.id.filterLayout, 2);
        sViewsWithIds.put(R.id.chipAll, 3);
        sViewsWithIds.put(R.id.chipScreen, 4);
        sViewsWithIds.put(R.id.chipTextInput, 5);
        sViewsWithIds.put(R.id.chipFile, 6);
        sViewsWithIds.put(R.id.chipConversation, 7);
        sViewsWithIds.put(R.id.chipStory, 8);
        sViewsWithIds.put(R.id.chipSubtitle, 9);
        sViewsWithIds.put(R.id.chipFavorite, 10);
        sViewsWithIds.put(R.id.flAdContainer, 11);
        sViewsWithIds.put(R.id.searchAndActionsLayout, 12);
        sViewsWithIds.put(R.id.searchEditText, 13);
        sViewsWithIds.put(R.id.clearSearchBtn, 14);
        sViewsWithIds.put(R.id.sortBtn, 15);
        sViewsWithIds.put(R.id.exportBtn, 16);
        sViewsWithIds.put(R.id.historyRecyclerView, 17);
        sViewsWithIds.put(R.id.emptyStateLayout, 18);
    }

    @Override
    public final void invalidateAll() {
        // Writes and reads of mDirtyFlags are guarded by this object's lock.
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Pending means mDirtyFlags is non-zero. The initial value -1 counts as pending.
        synchronized(this) {
            long dirtyFlags = this.mDirtyFlags;
            boolean pending = false;
            if (dirtyFlags != 0L) {
                pending = true;
            }

            return pending;
        }
    }

    @Override
    public final boolean setVariable(int variableId, int fieldId, Object value) {
        // No variables exist, so every variable id is rejected.
        return false;
    }

    public HistoryBinding(DataBindingComponent component, View root) {
        // 19 slots. The casts below must match the layout's view types, or construction throws
        // ClassCastException.
        Object[] bindings = BaseViewHolder.mapBindings(component, root, 19, null, sViewsWithIds);
        TextView chipAll = (TextView) bindings[3];
        TextView chipConversation = (TextView) bindings[7];
        TextView chipFavorite = (TextView) bindings[10];
        TextView chipFile = (TextView) bindings[6];
        TextView chipScreen = (TextView) bindings[4];
        TextView chipStory = (TextView) bindings[8];
        TextView chipSubtitle = (TextView) bindings[9];
        TextView chipTextInput = (TextView) bindings[5];
        ImageView clearSearchBtn = (ImageView) bindings[14];
        LinearLayout emptyStateLayout = (LinearLayout) bindings[18];
        ImageView exportBtn = (ImageView) bindings[16];
        CardView filterCardContainer = (CardView) bindings[1];
        View filterLayout = (View) bindings[2];
        FrameLayout flAdContainer = (FrameLayout) bindings[11];
        // Slot 17 must be a SlideRecyclerView, not a plain RecyclerView.
        SlideRecyclerView historyRecyclerView = (SlideRecyclerView) bindings[17];
        LinearLayout searchAndActionsLayout = (LinearLayout) bindings[12];
        TextInputEditText searchEditText = (TextInputEditText) bindings[13];
        ImageView sortBtn = (ImageView) bindings[15];
        super(component, root, chipAll, chipConversation, chipFavorite, chipFile, chipScreen, chipStory, chipSubtitle, chipTextInput, clearSearchBtn, emptyStateLayout, exportBtn, filterCardContainer, filterLayout, flAdContainer, historyRecyclerView, searchAndActionsLayout, searchEditText, sortBtn);
        ((LinearLayout) bindings[0]).setTag((Object) null);
        // The root is tagged after its own tag is cleared above.
        this.setRootTag(root);
        // Marks the binding dirty and binds at once, so views are bound before the constructor
        // returns.
        requestRebind();
    }

    @Override
    public final void requestRebind() {
        synchronized(this) {
            // Sets the dirty flag before executeBindings, under the same lock as the readers.
            this.mDirtyFlags = 1L;
        }
        executeBindings();
    }
}
