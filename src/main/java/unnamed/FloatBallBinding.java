/*
 * Data binding for the float status card that writes no view values: its only state is a dirty
 * flag that invalidateAll raises and executeBindings clears, and hasPendingBindings reports
 * whether it is raised. All three touch the flag under this object's lock, and the static map ties
 * eight view ids to indexes 1 to 8.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;

import com.mg.yurao.R;
import com.mg.yurao.databinding.IncludeFloatStatusCardBinding;

public final class FloatBallBinding extends IncludeFloatStatusCardBinding {
    /**
     * 0 means nothing is pending; invalidateAll stores 1, replacing any earlier value, and
     * executeBindings resets it to 0.
     */
    public long mDirtyFlags;

    // View ids mapped to their binding indexes
    public static final SparseIntArray VIEW_ID_INDEX = new SparseIntArray();

    static {
        VIEW_ID_INDEX.put(R.id.floatBallPulse, 1);
        VIEW_ID_INDEX.put(R.id.floatBallPreview, 2);
        VIEW_ID_INDEX.put(R.id.floatBallCrossArrow, 3);
        VIEW_ID_INDEX.put(R.id.tvFloatStatusTitle, 4);
        VIEW_ID_INDEX.put(R.id.statusDot, 5);
        VIEW_ID_INDEX.put(R.id.tvFloatStatusDesc, 6);
        VIEW_ID_INDEX.put(R.id.powerToggle, 7);
        VIEW_ID_INDEX.put(R.id.toggleThumb, 8);
    }

    /**
     * Passes the root view and the child views to the superclass constructor unchanged and in the
     * same order.
     */
    public FloatBallBinding(DataBindingComponent bindingComponent, View view, ImageView imageView, ImageView imageView2, View view2, LinearLayout linearLayout, FrameLayout frameLayout, View view3, View view4, TextView textView, TextView textView2) {
        super(bindingComponent, view, imageView, imageView2, view2, linearLayout, frameLayout, view3, view4, textView, textView2);
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // No observed field ever marks this binding dirty. Only invalidateAll sets the flags.
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void executeBindings() {
        // Only clears the flag; no view property is written, so a rebind changes no view.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // Runs outside the lock, after the flag is set, so hasPendingBindings already reports true
        // when the rebind is requested.
        requestRebind();
    }
}
