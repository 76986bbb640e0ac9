/*
 * Data binding for a row with three text views whose only state is a dirty flag guarded by the
 * instance lock. markPending sets the flag to 1 and then requests a rebind, executeBindings clears
 * it, and hasPending reports whether it is nonzero.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.mg.yurao.R;

public final class DateRecordBinding extends BaseBinding {
    // public static final fields
    // view ids mapped to their binding slots
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.tvDisplayDate, 1);
        VIEW_IDS.put(R.id.tvFullDate, 2);
        VIEW_IDS.put(R.id.tvRecordCount, 3);
    }


    // public fields
    public long dirtyFlag;

    // constructors
    public DateRecordBinding(DataBindingComponent bindingComponent, View view, TextView textView, TextView textView2, TextView textView3) {
        super(bindingComponent, view, textView, textView2, textView3);
    }
    // public methods
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlag = 0L;
        }
    }

    @Override
    public final boolean hasPending() {
        synchronized (this) {
            if (this.dirtyFlag == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void markPending() {
        synchronized (this) {
            this.dirtyFlag = 1L;
        }
        // The rebind is requested only after the lock is released.
        requestRebind();
    }

    @Override
    public final boolean onFieldChanged(int i, int i2, Object obj) {
        // This always returns false, so field changes never mark this binding dirty.
        return false;
    }
}
