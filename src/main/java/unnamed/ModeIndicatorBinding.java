/*
 * Data binding for the mode indicator layout. A 12-slot view array is built from the root, with
 * slot 0 cast to the root FrameLayout passed to the base class and slots 1 to 11 filled from
 * viewIds. There are no observable variables, so dirtyFlags uses a single bit and every rebind
 * request executes bindings at once.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

public final class ModeIndicatorBinding extends BaseItemBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings fills.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * Starts at -1, so hasPendingBindings reports true before the first rebind.
     */
    public long dirtyFlags = -1L;

    static {
        viewIds.put(ViewIds.pulse_layer, 1);
        viewIds.put(ViewIds.ball_background, 2);
        viewIds.put(ViewIds.iv_main_icon, 3);
        viewIds.put(ViewIds.iv_auto, 4);
        viewIds.put(ViewIds.progress_indicator, 5);
        viewIds.put(ViewIds.sub_mode_indicator_container, 6);
        viewIds.put(ViewIds.sub_mode_indicator_bg, 7);
        viewIds.put(ViewIds.iv_sub_mode_indicator, 8);
        viewIds.put(ViewIds.iv_arrow_icon, 9);
        viewIds.put(ViewIds.iv_cross_arrow_icon, 10);
        viewIds.put(ViewIds.tv_mode_label, 11);
    }

    public ModeIndicatorBinding(
         DataBindingComponent component,
         View root
    ) {
        // 12 is the slot count: the root plus the 11 ids in viewIds.
        this(component, root, BaseBinding.mapBindings(component, root, 12, null, viewIds));
    }

    private ModeIndicatorBinding(
         DataBindingComponent component,
         View root,
         Object[] bindings
    ) {
        super(
            component,
            root,
            (FrameLayout) bindings[0]
        );

        // Clears the frame's tag before setRootTag records this binding on the root view.
        rootFrame.setTag(null);
        setRootTag(root);

        // Bindings therefore run inside the constructor, before the caller gets the instance.
        requestRebind();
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
            if (dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean onFieldChange(
         int localFieldId,
         int fieldId,
         Object object
    ) {

        // No observed fields exist, so no change ever marks the binding dirty.
        return false;
    }

    @Override
    public final void requestRebind() {

        synchronized (this) {
            dirtyFlags = 1L;
        }

        executeBindings();
    }
}
