package unnamed;

import androidx.databinding.DataBindingComponent;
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
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        viewsWithIds.put(R.id.cardGames, 5);
        viewsWithIds.put(R.id.cardArticles, 6);
        viewsWithIds.put(R.id.cardArea, 7);
        viewsWithIds.put(R.id.cardComics, 8);
        viewsWithIds.put(R.id.pageContainer, 9);
        viewsWithIds.put(R.id.scenarioSelectPage, 10);
        viewsWithIds.put(R.id.titleText, 11);
        viewsWithIds.put(R.id.btnSkip, 12);
        viewsWithIds.put(R.id.modeConfirmPage, 13);
        viewsWithIds.put(R.id.confirmTitle, 14);
        viewsWithIds.put(R.id.btnClose, 15);
        viewsWithIds.put(R.id.confirmIconContainer, 16);
        viewsWithIds.put(R.id.confirmIcon, 17);
        viewsWithIds.put(R.id.confirmTip, 18);
        viewsWithIds.put(R.id.btnBack, 19);
        viewsWithIds.put(R.id.btnStart, 20);
    }

    @Override
    public final void invalidateAll() {
        // Writes and reads of dirtyFlags are guarded by this object's lock.
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Pending means dirtyFlags is non-zero. The initial value -1 counts as pending.
        synchronized(this) {
            long dirtyFlags = this.dirtyFlags;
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
        Object[] bindings = BaseViewHolder.mapBindings(component, root, 21, null, viewsWithIds);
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
            this.dirtyFlags = 1L;
        }
        executeBindings();
    }
}
