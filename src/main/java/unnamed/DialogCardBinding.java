/*
 * Data binding for a dialog card layout that has no bound variables. The static map gives each
 * tagged view id a slot, and the constructor maps the inflated views into those slots. A single
 * dirty flag records whether a rebind is pending, and executeBindings clears it without touching
 * any view.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

public final class DialogCardBinding extends BaseItemBinding {
    /**
     * Slots 1 to 7 are filled by mapBindings; slot 0 of its 8-entry result is the root FrameLayout
     * handed to the superclass.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Starts at -1, with all bits set, so the binding counts as dirty until the first
     * executeBindings.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(ViewIds.dialog_card, 1);
        viewIdMap.put(ViewIds.tv_title, 2);
        viewIdMap.put(ViewIds.btn_close, 3);
        viewIdMap.put(ViewIds.recycler_view, 4);
        viewIdMap.put(ViewIds.tip_container, 5);
        viewIdMap.put(ViewIds.tip_icon, 6);
        viewIdMap.put(ViewIds.tip_text, 7);
    }

    public DialogCardBinding(DataBindingComponent component, View view) {
        super(component, view, (FrameLayout)BaseBinding.mapBindings(component, view, 8, null, viewIdMap)[0]);
        rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // The flag is set before requestRebind, so hasPendingBindings already reports true when
        // the rebind is scheduled.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int fieldIndex, int fieldId, Object value) {
        // No observable fields are bound, so a field change never triggers a rebind.
        return false;
    }
}
