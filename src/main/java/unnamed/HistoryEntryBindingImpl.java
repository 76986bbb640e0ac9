/*
 * Data-binding class for a layout with six identified views that has nothing to bind. The
 * dirty-flag word is guarded by the instance lock. invalidateAll sets it and requests a rebind,
 * hasPendingBindings reports it, and executeBindings only clears it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.mg.yurao.R;

public final class HistoryEntryBindingImpl extends ItemInfoBinding  {

    /**
     * Maps each of the six view ids to a slot number from 1 to 6.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.entryIndex, 1);
        sViewsWithIds.put(R.id.entryTime, 2);
        sViewsWithIds.put(R.id.copyOriginal, 3);
        sViewsWithIds.put(R.id.copyTranslated, 4);
        sViewsWithIds.put(R.id.originalText, 5);
        sViewsWithIds.put(R.id.translatedText, 6);
    }

    /**
     * Starts at 0, so hasPendingBindings reports false until invalidateAll sets it to 1.
     */
    public long mDirtyFlags;

    public HistoryEntryBindingImpl(DataBindingComponent bindingComponent
            , View root, ImageView copyOriginal
            , ImageView copyTranslated, TextView entryIndex, TextView entryTime, TextView originalText
            , TextView translatedText) {
        super( bindingComponent, root
                , copyOriginal, copyTranslated, entryIndex, entryTime, originalText, translatedText
        );
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observed field change ever triggers a rebind.
        return false;
    }



    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
