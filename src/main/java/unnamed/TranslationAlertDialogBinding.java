/*
 * Data-binding class for the translation alert dialog layout, which binds no variables. Its only
 * state is a dirty flag: invalidateAll sets it, hasPendingBindings reads it and executeBindings
 * clears it, each under the object's lock. viewsWithIds maps eight layout view ids to the indices
 * 1 to 8.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

public final class TranslationAlertDialogBinding extends TranslationDialogViewBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    /**
     * Nonzero means a rebind is pending; this class only ever writes 0 or 1 here, and every access
     * is synchronized on this object.
     */
    public long dirtyFlags;

    static {
        viewsWithIds.put(ViewIds.translation_alert_dialog_root_view, 1);
        viewsWithIds.put(ViewIds.imageview, 2);
        viewsWithIds.put(ViewIds.title, 3);
        viewsWithIds.put(ViewIds.btnCancel, 4);
        viewsWithIds.put(ViewIds.btnAction, 5);
        viewsWithIds.put(ViewIds.space_center, 6);
        viewsWithIds.put(ViewIds.space_view, 7);
        viewsWithIds.put(ViewIds.close_btn, 8);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    public TranslationAlertDialogBinding(DataBindingComponent bindingComponent, View root, TextView btnAction,
            TextView btnCancel, ImageView closeBtn, TextView imageview, FrameLayout spaceCenter, FrameLayout spaceView) {
        super(bindingComponent, root, btnAction, btnCancel, closeBtn, imageview, spaceCenter, spaceView);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // The flag is set before the rebind is requested and outside the lock, so the later
        // executeBindings sees 1 and resets it to 0.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a field change never marks the binding dirty.
        return false;
    }

    /** The layout declares no variables. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
