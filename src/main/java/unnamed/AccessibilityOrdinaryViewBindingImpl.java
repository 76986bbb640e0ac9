/*
 * Data-binding class for a layout that binds no variables. The public constructor passes the root,
 * the count 8 and viewsWithIds to BaseBinding.I, and the private one casts the returned array's
 * entries by index into the base binding's view fields. The other methods only track dirtyFlags,
 * which marks a pending rebind.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

public final class AccessibilityOrdinaryViewBindingImpl extends AccessibilityOrdinaryViewBinding {

    /**
     * Maps each view id to its slot in the bindings array; slots 1 to 7 come from this table,
     * while slot 0 is read as the root RelativeLayout.
     */
    @NonNull
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.translation_alert_dialog_root_view, 1);
        viewsWithIds.put(R.id.translation_result_translate_textview, 2);
        viewsWithIds.put(R.id.prpgressbar, 3);
        viewsWithIds.put(R.id.line_center_view, 4);
        viewsWithIds.put(R.id.translation_result_source_textview, 5);
        viewsWithIds.put(R.id.translation_result_speech_btn, 6);
        viewsWithIds.put(R.id.translation_result_copy_btn, 7);
    }

    /**
     * Starts at -1 with all bits set, so hasPendingBindings reports true before the first
     * executeBindings; any nonzero value counts as pending.
     */
    public long dirtyFlags = -1L;



    public AccessibilityOrdinaryViewBindingImpl(@NonNull DataBindingComponent bindingInjection, @NonNull View root) {
        this(bindingInjection, root, BaseBinding.I(bindingInjection, root, 8, null, viewsWithIds));
    }

    // Views found once in the layout are handed to the base binding by their index
    private AccessibilityOrdinaryViewBindingImpl(@NonNull DataBindingComponent bindingInjection, @NonNull View root, Object[] bindings) {
        super(bindingInjection, root, (ImageView) bindings[3], (RelativeLayout) bindings[0], (ImageView) bindings[7], (TextView) bindings[5], (ImageView) bindings[6], (TextView) bindings[2]);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so executeBindings runs once after
        // construction.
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
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * No observable fields are watched, so returning false means no change ever triggers a rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    /** The layout declares no variables. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
