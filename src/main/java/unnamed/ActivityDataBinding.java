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
    public final void executeBindings() {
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
    public final boolean setVariable(int variableId, Object value) {
        // No variables exist, so every variable id is rejected.
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so no change ever needs a rebind.
        return false;
    }

    public ActivityDataBinding(DataBindingComponent component, View root) {
        // 21 slots. The casts below must match the layout's view types, or construction throws
        // ClassCastException.
        this(component, root, mapBindings(component, root, 21, null, viewsWithIds));
    }

    private ActivityDataBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Slot 0 is the root layout; slot 11 (the title) is not kept.
        super(component, root, (TextView) bindings[19], (ImageView) bindings[15], (TextView) bindings[12], (TextView) bindings[20], (View) bindings[7], (View) bindings[6], (View) bindings[8], (View) bindings[5], (ImageView) bindings[17], (FrameLayout) bindings[16], (TextView) bindings[18], (TextView) bindings[14], (LinearLayout) bindings[13], (FrameLayout) bindings[9], (LinearLayout) bindings[0], (LinearLayout) bindings[10]);
        ((FrameLayout) bindings[1]).setTag((Object) null);
        ((FrameLayout) bindings[2]).setTag((Object) null);
        ((FrameLayout) bindings[3]).setTag((Object) null);
        ((FrameLayout) bindings[4]).setTag((Object) null);
        // Clears the tag on the root layout, which the superclass provides.
        this.rootLayout.setTag((Object) null);
        this.setRootTag(root);
        // Marks the binding dirty; the first bind runs on the next frame.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Sets the dirty flag under the same lock as the readers.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }
}
