/*
 * Binds a layout that declares no variables. The static table maps 32 view ids to slots 1 to 32 of
 * a 33-entry array filled by mapBindings, and the private constructor casts those slots into the
 * superclass fields. The dirty flag only records whether a rebind is pending: executeBindings
 * clears it without touching any view, and invalidateAll sets it and requests a rebind.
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
import androidx.recyclerview.widget.RecyclerView;

import com.mg.yurao.R;

public final class FragmentFileV4BindingImpl extends CardItemBinding2 {
    public static final SparseIntArray sViewIdToIndex;
    /**
     * Only zero versus nonzero matters. It starts at -1, invalidateAll sets 1 and executeBindings
     * sets 0.
     */
    public long dirtyFlags = -1L;

    @Override
    public final boolean onFieldChange(int index, Object value, int flags) {
        // No observable fields are bound, so no field change ever marks the binding dirty.
        return false;
    }

    /** The layout declares no variables. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id and keeps nothing.
        return true;
    }

    static {
        // Slot 0 is left out of the table; the constructor reads that slot as the root
        // FrameLayout.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewIdToIndex = sparseIntArray;
        sparseIntArray.put(R.id.pageHeader, 1);
        sViewIdToIndex.put(R.id.cloudTranslateBtn, 2);
        sViewIdToIndex.put(R.id.headerSettingsBtn, 3);
        sViewIdToIndex.put(R.id.scrollView, 4);
        sViewIdToIndex.put(R.id.languageCard, 5);
        sViewIdToIndex.put(R.id.sourceLanguageBtn, 6);
        sViewIdToIndex.put(R.id.sourceLanguageFlag, 7);
        sViewIdToIndex.put(R.id.sourceLanguageText, 8);
        sViewIdToIndex.put(R.id.swapLanguageBtn, 9);
        sViewIdToIndex.put(R.id.targetLanguageBtn, 10);
        sViewIdToIndex.put(R.id.targetLanguageFlag, 11);
        sViewIdToIndex.put(R.id.targetLanguageText, 12);
        sViewIdToIndex.put(R.id.fileSelectCard, 13);
        sViewIdToIndex.put(R.id.fileTypePdf, 14);
        sViewIdToIndex.put(R.id.fileTypeWord, 15);
        sViewIdToIndex.put(R.id.fileTypeImage, 16);
        sViewIdToIndex.put(R.id.fileTypeText, 17);
        sViewIdToIndex.put(R.id.selectFileBtn, 18);
        sViewIdToIndex.put(R.id.selectFileBtnNormal, 19);
        sViewIdToIndex.put(R.id.selectFileBtnLoading, 20);
        sViewIdToIndex.put(R.id.selectFileBtnLoadingText, 21);
        sViewIdToIndex.put(R.id.comicTranslateEntryCard, 22);
        sViewIdToIndex.put(R.id.viewMoreHistoryBtn, 23);
        sViewIdToIndex.put(R.id.historyCard, 24);
        sViewIdToIndex.put(R.id.historyRecyclerView, 25);
        sViewIdToIndex.put(R.id.emptyStateLayout, 26);
        sViewIdToIndex.put(R.id.flAdContainer, 27);
        sViewIdToIndex.put(R.id.loadingOverlay, 28);
        sViewIdToIndex.put(R.id.progressBar, 29);
        sViewIdToIndex.put(R.id.progressStageText, 30);
        sViewIdToIndex.put(R.id.progressText, 31);
        sViewIdToIndex.put(R.id.cancelProgressBtn, 32);
    }

    @Override
    public final void executeBindings() {
        // Synchronized on the binding so this reset cannot interleave with invalidateAll on
        // another thread.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // A flag still at -1 counts as pending, just like 1.
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // Called after the lock is released, once the flag is already set.
        requestRebind();
    }

    public FragmentFileV4BindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // 33 is the slot count, the root at 0 plus the 32 mapped ids; null passes no included
        // layouts.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 33, null, sViewIdToIndex));
    }

    // Takes the mapped views so they can be handed to the superclass constructor.
    private FragmentFileV4BindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Each slot is cast to the type the superclass expects. Slots 1, 4, 5, 13, 21, 24, 27 and
        // 29 are mapped but not passed, and three parameters receive null.
        super(dataBindingComponent, view, (TextView) bindings[32], (FrameLayout) bindings[2], (CardView) bindings[22], (LinearLayout) bindings[26], (View) bindings[16], (View) bindings[14], (View) bindings[17], (View) bindings[15], (FrameLayout) bindings[3], (RecyclerView) bindings[25], (FrameLayout) bindings[28], null, null, null, (TextView) bindings[30], (TextView) bindings[31], (FrameLayout) bindings[18], (LinearLayout) bindings[20], (LinearLayout) bindings[19], (LinearLayout) bindings[6], (ImageView) bindings[7], (TextView) bindings[8], (ImageView) bindings[9], (LinearLayout) bindings[10], (ImageView) bindings[11], (TextView) bindings[12], (TextView) bindings[23]);
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(view);
        // Sets the flag to 1 and requests the first rebind while the binding is still being
        // constructed.
        invalidateAll();
    }
}
