/*
 * Data binding for a download list item that binds no expressions, so a rebind only clears its
 * dirty flags.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import com.mg.yurao.R;

public final class DownloadItemBinding extends BaseDataBinding {
    /**
     * Maps six view ids of the item layout to the indexes 1 through 6.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Nonzero means a rebind is pending, and every method here reads or writes it under the
     * instance lock.
     */
    public long mDirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    static {
        sViewsWithIds.put(R.id.ivStatus, 1);
        sViewsWithIds.put(R.id.tvLanguageName, 2);
        sViewsWithIds.put(R.id.tvLanguageCode, 3);
        sViewsWithIds.put(R.id.btnAction, 4);
        sViewsWithIds.put(R.id.progressDownload, 5);
        sViewsWithIds.put(R.id.divider, 6);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object obj) {
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Marks the binding dirty before requesting a rebind, so hasPendingBindings returns
            // true until executeBindings runs.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    public DownloadItemBinding(View root, int localFieldId, Object bindingComponent) {
        super(root, localFieldId, bindingComponent);
    }
}
