/*
 * Data-binding class for a drag-and-scale area layout. The public constructor collects the
 * layout's eight views into slots, and the private one hands six of them to AreaLocationBinding. A
 * single dirty bit records whether a rebind is pending. The layout has no variables and no
 * observed fields, so executeBindings only clears that bit.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;

import com.mg.translation.floatview.FullTranslationView;
import com.mg.translation.view.AreaDragView;
import com.mg.translation.view.DragAreaScaleView;

public final class DragScaleLayoutBinding
extends AreaLocationBinding {
    /**
     * Maps each view id to its slot in the array from collectViews. Slot 0, the root FrameLayout,
     * needs no entry.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    /**
     * Starts with all bits set, so a fresh binding reports pending work. invalidateAll sets it to
     * 1 and executeBindings sets it to 0.
     */
    public long dirtyFlags = -1L;

    public DragScaleLayoutBinding(DataBindingComponent dataBindingComponent, View view) {
        // 8 is the number of view slots, matching the indexes 0 to 7 read in the private
        // constructor.
        this(dataBindingComponent, view, BaseBinding.collectViews(dataBindingComponent, view, 8, null, viewsWithIds));
    }

    // The views found in the layout are handed to the base class.
    private DragScaleLayoutBinding(DataBindingComponent dataBindingComponent, View view, Object[] objectArray) {
        super(dataBindingComponent, view, (AreaDragView)objectArray[1], (RelativeLayout)objectArray[7], (DragAreaScaleView)objectArray[2], (ImageView)objectArray[4], (ImageView)objectArray[5], (TextView)objectArray[6]);
        FullTranslationView graphicOverlay = (FullTranslationView)objectArray[3];
        ((FrameLayout)objectArray[0]).setTag(null);
        this.setRootTag(view);
        // Marks the binding dirty and schedules its first rebind.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // True while any dirty bit is set, for example 1 after invalidateAll, and false once
        // executeBindings has reset it to 0.
        synchronized (this) {
            long l = this.dirtyFlags;
            boolean bl = false;
            boolean bl2 = l != 0L;
            if (bl2) {
                bl = true;
            }
            return bl;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // Called after the synchronized block, so scheduling the rebind does not hold this
        // object's monitor.
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int n, Object object, int n2) {
        // With no observable fields, no field change ever marks the binding dirty.
        return false;
    }

    static {
        // Slot numbers must match the indexes cast in the private constructor. For example,
        // bottom_close_view at 7 becomes the RelativeLayout argument.
        SparseIntArray sparseIntArray = viewsWithIds;
        int n = R.id.areaDragView;
        sparseIntArray.put(n, 1);
        n = R.id.dragScaleView;
        sparseIntArray.put(n, 2);
        n = R.id.graphic_overlay;
        sparseIntArray.put(n, 3);
        n = R.id.setting_btn;
        sparseIntArray.put(n, 4);
        n = R.id.setting_close_btn;
        sparseIntArray.put(n, 5);
        n = R.id.tips_view;
        sparseIntArray.put(n, 6);
        n = R.id.bottom_close_view;
        sparseIntArray.put(n, 7);
    }

    /** The layout declares no variables. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
