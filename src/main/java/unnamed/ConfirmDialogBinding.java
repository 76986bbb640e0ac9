package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mg.yurao.R$id;

/**
 * Confirm dialog binding. Its id table maps seven views to indices 1 through 7.
 */
public final class ConfirmDialogBinding extends ViewHolderBase {
    public static final SparseIntArray viewIdIndices = new SparseIntArray();
    /**
     * Starts at 0, unlike bindings that start at -1. The constructor does not call G, so it reads
     * as clean until G is called.
     */
    public long dirtyFlags;

    static {
        viewIdIndices.put(R$id.tv_title, 1);

        viewIdIndices.put(R$id.tvContent, 2);
        viewIdIndices.put(R$id.bottom_space_view, 3);
        viewIdIndices.put(R$id.bottom_view, 4);
        viewIdIndices.put(R$id.cancel_btn, 5);
        viewIdIndices.put(R$id.center_line, 6);
        viewIdIndices.put(R$id.ok_btn, 7);
    }

    public ConfirmDialogBinding(cq3 bindingComponent, View root, TextView titleView, RelativeLayout bottomLayout, TextView contentView, TextView okButtonView) {
        super(bindingComponent, root, titleView, bottomLayout, contentView, okButtonView);
    }

    /**
     * No observed fields, so this always returns false.
     */
    @Override
    public final boolean J(int localFieldId, int fieldId, Object obj) {
        return false;
    }

    @Override
    public final void G() {
        // G and B change the flags under the same lock that E reads them with.
        synchronized (this) {
            // A single bit marks a pending update, and it stays set until B clears it.
            dirtyFlags = 1L;
        }
        L();
    }

    @Override
    public final void B() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean E() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }
}
