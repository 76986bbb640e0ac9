/*
 * Connects an eight-view layout to typed view references by mapping view ids to array slots once
 * and handing the cast views to the abstract superclass. Pending work is a single dirty-flag word
 * guarded by the instance lock: invalidateAll sets it and requests a rebind, resetDirtyFlags
 * clears it, and hasPendingBindings reports whether it is non-zero.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;

import androidx.recyclerview.widget.RecyclerView;

import com.mg.yurao.R;

public final class DownloadedModelsBinding extends AbstractDownloadedModelsBinding {

    /**
     * Slots 1 to 7 belong to these ids; slot 0 is the root, which the constructor casts to
     * FrameLayout.
     */
    public static final SparseIntArray VIEW_INDEXES = new SparseIntArray();
    static {
        VIEW_INDEXES.put(R.id.btn_refresh, 1);
        VIEW_INDEXES.put(R.id.progress_storage, 2);
        VIEW_INDEXES.put(R.id.tv_downloaded_count, 3);
        VIEW_INDEXES.put(R.id.tv_storage_tip, 4);
        VIEW_INDEXES.put(R.id.btn_download_all, 5);
        VIEW_INDEXES.put(R.id.rv_downloaded_models, 6);
        VIEW_INDEXES.put(R.id.progress_loading, 7);
    }

    public DownloadedModelsBinding(DataBindingComponent bindings, View root) {
        // 8 slots: the root plus the seven ids above.
        this(bindings, root, BaseDataBinding.mapBindings(bindings, root, 8, null, VIEW_INDEXES));
    }

    private DownloadedModelsBinding(DataBindingComponent bindings, View root, Object[] views) {
        // The order follows the superclass parameters, not slot order, so slot 5 is passed first.
        super(bindings, root,
                (TextView) views[5], (TextView) views[1], (ProgressBar) views[7],
                (ProgressBar) views[2], (RecyclerView) views[6],
                (TextView) views[3]);
        ((FrameLayout) views[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Starts with all bits set; the constructor's invalidateAll then lowers it to 0x1.
     */
    public long dirtyFlags = -1L;

    @Override
    public final void resetDirtyFlags() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // The layout has no observable fields, so no change ever triggers a rebind.
        return false;
    }

}
