/*
 * Tracks whether a price item view needs rebinding through a dirtyFlags field guarded by the
 * instance lock, and keeps a static map from six view ids to the numbers 1 to 6.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.mg.yurao.R;

public final class PriceItemBinding extends BaseItemBinding {

    /**
     * Filled once in the static block, and each view id maps to a distinct number from 1 to 6.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.item_view, 1);
        viewIdMap.put(R.id.tips_name, 2);
        viewIdMap.put(R.id.price_unit_textview, 3);
        viewIdMap.put(R.id.price_name, 4);
        viewIdMap.put(R.id.tip_textviews, 5);
        viewIdMap.put(R.id.tehui_flag, 6);
    }

    public long dirtyFlags;

    public PriceItemBinding(cq3 bindingComponent, View root,
                            FrameLayout layout) {
        super(bindingComponent, root, layout);
    }

    @Override
    public void clearDirtyFlags() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void requestRebind() {
        synchronized (this) {
            // The flag is set under the lock before scheduleRebind, so a hasPendingBindings check
            // made after this point already reports true.
            dirtyFlags = 1L;
        }
        scheduleRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Reports false for every field change and leaves dirtyFlags untouched.
        return false;
    }

}
