/*
 * Data-binding class for the translation-history layout: a filter chip bar, a search and action
 * row, an ad container, the history list and an empty state. The public constructor maps the
 * inflated view tree into an 18-slot array using sViewsWithIds, and the private constructor casts
 * those slots into the typed fields of the generated base. The layout has no variables, so binding
 * only tracks one dirty bit: invalidateAll sets it and requests a rebind, and executeBindings
 * clears it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.textfield.TextInputEditText;
import com.mg.yurao.R;
import com.mg.yurao.databinding.FragmentTranslationHistoryV4Binding;
import com.mg.yurao.view.SlideRecyclerView;

public final class FilterBarBinding extends FragmentTranslationHistoryV4Binding {
    /**
     * Maps each view id to its array slot, 1 to 17; slot 0 holds the root FrameLayout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with all bits set; the constructor's invalidateAll then sets it to 1.
     */
    public long dirtyFlags = -1L;
    static {
        sViewsWithIds.put(R.id.filterLayout, 1);
        sViewsWithIds.put(R.id.chipAll, 2);
        sViewsWithIds.put(R.id.chipScreen, 3);
        sViewsWithIds.put(R.id.chipTextInput, 4);
        sViewsWithIds.put(R.id.chipFile, 5);
        sViewsWithIds.put(R.id.chipConversation, 6);
        sViewsWithIds.put(R.id.chipStory, 7);
        sViewsWithIds.put(R.id.chipSubtitle, 8);
        sViewsWithIds.put(R.id.chipFavorite, 9);
        sViewsWithIds.put(R.id.searchAndActionsLayout, 10);
        sViewsWithIds.put(R.id.searchEditText, 11);
        sViewsWithIds.put(R.id.clearSearchBtn, 12);
        sViewsWithIds.put(R.id.sortBtn, 13);
        sViewsWithIds.put(R.id.exportBtn, 14);
        sViewsWithIds.put(R.id.flAdContainer, 15);
        sViewsWithIds.put(R.id.historyRecyclerView, 16);
        sViewsWithIds.put(R.id.emptyStateLayout, 17);
    }

    public FilterBarBinding(DataBindingComponent component, View view) {
        // 18 slots are the root plus the 17 ids registered in the static block.
        this(component, view, BaseBinding.mapBindings(component, view, 18, null, sViewsWithIds));
    }

    private FilterBarBinding(DataBindingComponent component, View view, Object[] bindings) {
        // The base constructor's parameters are not in slot order, so each argument names its slot
        // explicitly; one parameter gets null because no slot is mapped for it.
        super(component, view, (TextView) bindings[2], (TextView) bindings[6], (TextView) bindings[9], (TextView) bindings[5], (TextView) bindings[3], (TextView) bindings[7], (TextView) bindings[8], (TextView) bindings[4], (ImageView) bindings[12], (LinearLayout) bindings[17], (ImageView) bindings[14], null, (View) bindings[1], (FrameLayout) bindings[15], (SlideRecyclerView) bindings[16], (LinearLayout) bindings[10], (TextInputEditText) bindings[11], (ImageView) bindings[13]);
        ((FrameLayout) bindings[0]).setTag(null);
        // Tags the root view so the binding can later be retrieved from it.
        setRootTag(view);
        // Marks the binding dirty and requests the first bind.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // With no variables there is nothing to apply, so clearing the flag is all the work.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Marks the binding dirty, then schedules the rebind.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i1) {
        // No observed fields exist, so no field change ever triggers a rebind.
        return false;
    }

    /** The layout declares no variables. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
