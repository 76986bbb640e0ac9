/*
 * Binding for a LinearLayout root that maps six view IDs and tracks one dirty flag. invalidateAll
 * and requestRebind both set the flag under the instance monitor and then ask for a rebind.
 * hasPendingBindings reads the flag under that same monitor.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.mg.yurao.R;

public final class DataBindingImpl extends LinearRootBindingBase {

    /**
     * Maps each layout view ID to a binding index from 1 to 6; it is filled once in the static
     * block.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewIdMap.put(R.id.title_textview, 1);
        viewIdMap.put(R.id.close_btn, 2);
        viewIdMap.put(R.id.svgaImageView, 3);
        viewIdMap.put(R.id.explain_tips_title_str, 4);
        viewIdMap.put(R.id.sbtitle_tips_1, 5);
        viewIdMap.put(R.id.sbtitle_tips_2, 6);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Returns false for every field change, so no observed field ever triggers a rebind here.
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    public DataBindingImpl(DataBindingComponent bindingComponent, View view, LinearLayout viewMap) {
        super(bindingComponent, view, viewMap);
    }

    @Override
    public final void requestRebind() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        this.scheduleRebind();
    }

}
