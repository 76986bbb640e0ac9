/*
 * Data binding for a dialog layout rooted in a LinearLayout, with a static table that maps the ids
 * of its icon, title, message and button views to the indices 1 to 7. The layout has no variables
 * and no observed fields, so the binding state is one dirty flag: invalidateAll sets it and
 * requests a rebind, executeBindings clears it, and hasPendingBindings reports whether it is set.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;

public final class DialogBinding extends LinearRootBindingBase {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(ViewIds.dialog_icon_container, 1);
        viewsWithIds.put(ViewIds.dialog_icon, 2);
        viewsWithIds.put(ViewIds.dialog_title, 3);
        viewsWithIds.put(ViewIds.dialog_message, 4);
        viewsWithIds.put(ViewIds.dialog_button_container, 5);
        viewsWithIds.put(ViewIds.dialog_positive_button, 6);
        viewsWithIds.put(ViewIds.dialog_negative_button, 7);
    }

    public DialogBinding(DataBindingComponent bindingComponent, View root, LinearLayout mboundView0) {
        super(bindingComponent, root, mboundView0);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 1 is the only value used, since there is nothing else to track.
                dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that invalidateAll and executeBindings write under, so a
            // flag set on another thread is seen here.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is bound, so a field change never calls for a rebind.
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags;

    /** The layout declares no variables. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
