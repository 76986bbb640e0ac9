/*
 * Data binding for a layout with a FrameLayout root and five child views; stateFlags tracks
 * whether a rebind is pending. markAllDirty sets it and requests a rebind, runBindings clears it,
 * and hasPendingChanges reports whether it is non-zero. All three lock on this, so threads see
 * consistent values.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.databinding.DataBindingComponent;

public final class ViewBindingHolder extends BaseBinding {
    public static final SparseIntArray VIEW_ID_MAP;
    public long stateFlags;

    static {
        VIEW_ID_MAP = new SparseIntArray();
        // Values 1 to 5 are slots in the six-element array that collectViews returns; slot 0 is
        // the one cast to the root FrameLayout.
        VIEW_ID_MAP.put(ViewIds.iv_capture, 1);
        VIEW_ID_MAP.put(ViewIds.iv_auto, 2);
        VIEW_ID_MAP.put(ViewIds.prpgressbar, 3);
        VIEW_ID_MAP.put(ViewIds.iv_arrow_icon, 4);
        VIEW_ID_MAP.put(ViewIds.iv_cross_arrow_icon, 5);
    }

    public ViewBindingHolder(DataBindingComponent component, View root) {
        super(root, 0, component);
        // Starts at -1 so the binding reports pending changes even before markAllDirty runs at the
        // end of construction.
        this.stateFlags = -1;
        Object[] objects = BaseBinding.collectViews(component, root, 6, null, VIEW_ID_MAP);
        ImageView imageView0 = (ImageView) objects[4];
        ImageView imageView1 = (ImageView) objects[2];
        ImageView imageView2 = (ImageView) objects[1];
        ImageView imageView3 = (ImageView) objects[5];
        ImageView imageView4 = (ImageView) objects[3];
        ((FrameLayout) objects[0]).setTag(null);
        tagRoot(root);
        markAllDirty();
    }

    @Override
    public final void runBindings() {
        synchronized (this) {
            this.stateFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingChanges() {
        synchronized (this) {
            return this.stateFlags != 0;
        }
    }

    @Override
    public final void markAllDirty() {
        synchronized (this) {
            this.stateFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChanged(int arg1, int arg2, Object arg3) {
        return false;
    }
}
