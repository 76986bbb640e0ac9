package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.mg.yurao.R;

/**
 * Confirm dialog binding. Its id table maps seven views to indices 1 through 7.
 */
public final class ConfirmDialogBinding extends ViewHolderBase {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    /**
     * Starts at 0, unlike bindings that start at -1. The constructor does not call invalidateAll,
     * so it reads as clean until invalidateAll is called.
     */
    public long dirtyFlags;

    static {
        viewsWithIds.put(R.id.tv_title, 1);

        viewsWithIds.put(R.id.tvContent, 2);
        viewsWithIds.put(R.id.bottom_space_view, 3);
        viewsWithIds.put(R.id.bottom_view, 4);
        viewsWithIds.put(R.id.cancel_btn, 5);
        viewsWithIds.put(R.id.center_line, 6);
        viewsWithIds.put(R.id.ok_btn, 7);
    }

    public ConfirmDialogBinding(DataBindingComponent bindingComponent, View root, TextView titleView, RelativeLayout bottomLayout, TextView contentView, TextView okButtonView) {
        super(bindingComponent, root, titleView, bottomLayout, contentView, okButtonView);
    }

    /**
     * No observed fields, so this always returns false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    public final void invalidateAll() {
        // invalidateAll and executeBindings change the flags under the same lock that
            // hasPendingBindings reads them with.
        synchronized (this) {
            // A single bit marks a pending update, and it stays set until executeBindings clears it.
            dirtyFlags = 1L;
        }
        requestRebind();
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
}
