package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

public final class TranslationAlertDialogBinding extends TranslationAlertDialogBindingBase {
    /**
     * Maps each view id to a slot from 1 to 8. It is filled once in the static block, before any
     * instance exists.
     */
    public static final SparseIntArray sViewIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewIds.put(ViewIds.translation_alert_dialog_root_view, 1);
        sViewIds.put(ViewIds.imageview, 2);
        sViewIds.put(ViewIds.title, 3);
        sViewIds.put(ViewIds.btnCancel, 4);
        sViewIds.put(ViewIds.btnAction, 5);
        sViewIds.put(ViewIds.space_center, 6);
        sViewIds.put(ViewIds.space_view, 7);
        sViewIds.put(ViewIds.close_btn, 8);
    }

    @Override
    public final void B() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    public TranslationAlertDialogBinding(cq3 bindingComponent, View root, TextView btnAction,
            TextView btnCancel, ImageView closeBtn, TextView imageview, FrameLayout spaceCenter, FrameLayout spaceView) {
        super(bindingComponent, root, btnAction, btnCancel, closeBtn, imageview, spaceCenter, spaceView);
    }

    @Override
    public final boolean E() {
        // Reads the dirty flags under the same lock B() and G() write under, so a concurrent reset
        // or mark is seen whole.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void G() {
        // Sets the flags to 1 under the lock, then calls L() after releasing it, so the lock is
        // not held during that call.
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        L();
    }

    @Override
    public final boolean J(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
