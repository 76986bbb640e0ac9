package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mg.yurao.R;

/**
 * Binding for the mode-select layout. It has no bindable variables.
 */
public final class ActivityDataBinding extends ModeSelectBinding {
    /**
     * Maps view ids to slots 5 to 20 of the bindings array. Slots 0 to 4 have no entry here.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.cardGames, 5);
        sViewsWithIds.put(R.id.cardArticles, 6);
        sViewsWithIds.put(R.id.cardArea, 7);
        sViewsWithIds.put(R.id.cardComics, 8);
        sViewsWithIds.put(R.id.pageContainer, 9);
        sViewsWithIds.put(R.id.scenarioSelectPage, 10);
        sViewsWithIds.put(R.id.titleText, 11);
        sViewsWithIds.put(R.id.btnSkip, 12);
        sViewsWithIds.put(R.id.modeConfirmPage, 13);
        sViewsWithIds.put(R.id.confirmTitle, 14);
        sViewsWithIds.put(R.id.btnClose, 15);
        sViewsWithIds.put(R.id.confirmIconContainer, 16);
        sViewsWithIds.put(R.id.confirmIcon, 17);
        sViewsWithIds.put(R.id.confirmTip, 18);
        sViewsWithIds.put(R.id.btnBack, 19);
        sViewsWithIds.put(R.id.btnStart, 20);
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

    public ActivityDataBinding(DataBindingComponent component, View root) {
        // 21 slots. The casts below must match the layout's view types, or construction throws
        // ClassCastException.
        Object[] bindings = BaseViewHolder.mapBindings(component, root, 21, null, sViewsWithIds);
        TextView btnBack = (TextView) bindings[19];
        ImageView btnClose = (ImageView) bindings[15];
        TextView btnSkip = (TextView) bindings[12];
        TextView btnStart = (TextView) bindings[20];
        View cardArea = (View) bindings[7];
        View cardArticles = (View) bindings[6];
        View cardComics = (View) bindings[8];
        View cardGames = (View) bindings[5];
        ImageView confirmIcon = (ImageView) bindings[17];
        FrameLayout confirmIconContainer = (FrameLayout) bindings[16];
        TextView confirmTip = (TextView) bindings[18];
        TextView confirmTitle = (TextView) bindings[14];
        LinearLayout modeConfirmPage = (LinearLayout) bindings[13];
        FrameLayout pageContainer = (FrameLayout) bindings[9];
        // Slot 0 is the root layout.
        LinearLayout rootLayout = (LinearLayout) bindings[0];
        LinearLayout scenarioSelectPage = (LinearLayout) bindings[10];
        TextView titleText = (TextView) bindings[11];
        super(component, root, btnBack, btnClose, btnSkip, btnStart, cardArea, cardArticles, cardComics, cardGames, confirmIcon, confirmIconContainer, confirmTip, confirmTitle, modeConfirmPage, pageContainer, rootLayout, scenarioSelectPage);
        ((FrameLayout) bindings[1]).setTag((Object) null);
        ((FrameLayout) bindings[2]).setTag((Object) null);
        ((FrameLayout) bindings[3]).setTag((Object) null);
        ((FrameLayout) bindings[4]).setTag((Object) null);
        // Clears the tag on bottomPanel, which the superclass provides.
        this.bottomPanel.setTag((Object) null);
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
