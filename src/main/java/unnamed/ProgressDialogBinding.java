/*
 * Data-binding class for a progress dialog layout with no bound variables. It keeps a single
 * dirty-flag word guarded by the instance lock, and a static table that maps layout view ids to
 * small indices.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mg.yurao.R;

public final class ProgressDialogBinding extends DialogBinding {

    /**
     * Shared by all instances and filled once by the static block. Keys are resource ids and
     * values are the indices 1 to 7.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long pendingFlags;

    static {
        VIEW_IDS.put(R.id.center, 1);
        VIEW_IDS.put(R.id.close_btn, 2);
        VIEW_IDS.put(R.id.title_textview, 3);
        VIEW_IDS.put(R.id.content_textview, 4);
        VIEW_IDS.put(R.id.ok_btn, 5);
        VIEW_IDS.put(R.id.my_progress, 6);
        VIEW_IDS.put(R.id.preogress_text, 7);
    }

    @Override
    public final void clearPendingFlags() {
        synchronized (this) {
            this.pendingFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending. The only value this class ever stores besides 0
            // is 1.
            if (this.pendingFlags == 0L) return false;
            return true;
        }
    }

    @Override
    public final void requestRebind() {
        synchronized (this) {
            // Marks the binding dirty before running the bindings. From here, hasPendingBindings
            // reports true until clearPendingFlags sets the word back to 0.
            this.pendingFlags = 1L;
        }
        executePendingBindings();
    }

    @Override
    public final boolean onFieldChange(int i, int i2, Object obj) {
        // Returns false for every field, so no field change ever triggers a rebind.
        return false;
    }

    public ProgressDialogBinding(DataBindingComponent bindingComponent, View view, ImageView imageView, TextView centerTextView, RelativeLayout relativeLayout, ProgressBar progressBar, TextView titleTextView, TextView contentTextView, TextView okTextView) {
        super(bindingComponent, view, imageView, centerTextView, relativeLayout, progressBar, titleTextView, contentTextView, okTextView);
    }
}
