/*
 * Data binding for a settings screen with a title bar, a close button and two switch rows, one for
 * a volume key shortcut and one for clipboard monitoring. The layout binds no variables, so the
 * dirty flag only tracks whether a rebind was requested.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;

public final class ClipboardShortcutBinding extends SettingsBindingBase {

    public long dirtyFlags;
    /**
     * Maps each view id to its slot in the binding's view array, numbered 1 to 7.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(ViewIds.root_layout, 1);
        viewsWithIds.put(ViewIds.top_titleview, 2);
        viewsWithIds.put(ViewIds.close_btn, 3);
        viewsWithIds.put(ViewIds.volume_key_shortcut_layout, 4);
        viewsWithIds.put(ViewIds.volume_key_shortcut_switch, 5);
        viewsWithIds.put(ViewIds.clipboard_monitor_layout, 6);
        viewsWithIds.put(ViewIds.clipboard_monitor_switch, 7);
    }

    public ClipboardShortcutBinding(DataBindingComponent component,
        View root,
        LinearLayout linearLayout1,
        SwitchCompat switch1,
        ImageView imageView,
        LinearLayout linearLayout2,
        FrameLayout frameLayout,
        LinearLayout linearLayout3,
        SwitchCompat switch2) {
        super(component, root, linearLayout1, switch1, imageView, linearLayout2, frameLayout, linearLayout3, switch2);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There is nothing to bind, so running the bindings only clears the pending mark that
            // invalidateAll set.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }

        // Called after the lock is released, so the lock is not held during the rebind request.
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, Object value, int id) {
        // No observable fields are bound, so no field change triggers a rebind.
        return false;
    }

    /** The layout declares no variables. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
