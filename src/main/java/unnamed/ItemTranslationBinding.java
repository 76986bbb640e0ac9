/*
 * Concrete binding for a translation list item that binds no variables. It keeps one dirty flag
 * and reports whether a rebind is pending, and because field changes are ignored, only
 * invalidateAll or requestRebind mark it dirty.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

public final class ItemTranslationBinding extends BaseBinding {
    public long dirtyFlags;
    /**
     * Static map from each layout view id to a slot number from 1 to 11, filled once when the
     * class loads.
     */
    public static final SparseIntArray viewIndexById = new SparseIntArray();

    static {
        viewIndexById.put(ViewIds.title_textview, 1);
        viewIndexById.put(ViewIds.layout, 2);
        viewIndexById.put(ViewIds.textview, 3);
        viewIndexById.put(ViewIds.english_title, 4);
        viewIndexById.put(ViewIds.source_imageview, 5);
        viewIndexById.put(ViewIds.source_textview, 6);
        viewIndexById.put(ViewIds.english_textview, 7);
        viewIndexById.put(ViewIds.check_view, 8);
        viewIndexById.put(ViewIds.offline_ready_view, 9);
        viewIndexById.put(ViewIds.download_view, 10);
        viewIndexById.put(ViewIds.buy_flag_view, 11);
    }

    @Override // unnamed.BaseBinding
    public final void invalidateAll() {
        synchronized (this) {
            // The flag is written under the instance lock, the same lock hasPendingBindings reads
            // it under, so a check from another thread sees the write.
            this.dirtyFlags = 1L;
        }
        // requestRebind sets the flag to 1 again and then schedules the bindings.
        requestRebind();
    }

    @Override // unnamed.BaseBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // unnamed.BaseBinding
    public final void requestRebind() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        scheduleBindings();
    }

    public ItemTranslationBinding(View view, int i, Object obj) {
        super(view, i, obj);
    }

    @Override // unnamed.BaseBinding
    public final boolean onFieldChange(int i, int i2, Object obj) {
        // Always returns false, so no observed field change is reported as needing a rebind,
        // whatever ids or object are passed.
        return false;
    }
}
