/*
 * Binds the translation-history fragment layout. A static table maps view ids to slots 1 to 18,
 * mapBindings fills a 19-slot array from the root view, and the constructor passes the typed views
 * to the superclass. The layout declares no variables, so binding reduces to a dirty-flag protocol
 * under the object's lock: invalidateAll sets the flag and requests a rebind, executeBindings
 * clears it, and hasPendingBindings reports whether it is set.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.textfield.TextInputEditText;
import com.mg.yurao.R;
import com.mg.yurao.databinding.FragmentTranslationHistoryV4Binding;
import com.mg.yurao.view.SlideRecyclerView;

public final class HistoryBinding extends FragmentTranslationHistoryV4Binding {
    /**
     * Slot 0 is not listed here; it holds the root LinearLayout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1, so a fresh binding reports pending bindings even before invalidateAll runs.
     */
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
    public final void executeBindings() {
        // There are no expressions to evaluate, so executing only marks the binding clean.
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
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
    public final boolean onFieldChange(int localFieldId, Object value, int fieldId) {
        // No observed fields exist, so no change is reported.
        return false;
    }

    /**
     * Rejects every variable id, since the layout declares none.
     */
    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    public HistoryBinding(DataBindingComponent component, View root) {
        // 19 is the slot count: the root at slot 0 plus the 18 ids above.
        this(component, root, BaseBinding.mapBindings(component, root, 19, null, sViewsWithIds));
    }

    private HistoryBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Each cast must match the view type at that slot. Argument order follows the superclass
        // constructor, not slot order; for example, slot 3 (chipAll) comes first and slot 1 (the
        // filter card) twelfth.
        super(component, root, (TextView) bindings[3], (TextView) bindings[7], (TextView) bindings[10], (TextView) bindings[6], (TextView) bindings[4], (TextView) bindings[8], (TextView) bindings[9], (TextView) bindings[5], (ImageView) bindings[14], (LinearLayout) bindings[18], (ImageView) bindings[16], (CardView) bindings[1], (View) bindings[2], (FrameLayout) bindings[11], (SlideRecyclerView) bindings[17], (LinearLayout) bindings[12], (TextInputEditText) bindings[13], (ImageView) bindings[15]);
        ((LinearLayout) bindings[0]).setTag((Object) null);
        // Tags the root view with this binding, after the plain tag on the root layout has been
        // cleared.
        this.setRootTag(root);
        // Marks the binding dirty and schedules the first bind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Sets the dirty flag before requestRebind, under the same lock as the readers.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
