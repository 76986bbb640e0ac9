/*
 * Data-binding class for a file-list row that declares no variables. B clears the dirty flag, E
 * reports whether it is set, G sets it to 1 and then calls L, and J reports that no field change
 * matters. viewIdIndex maps nine layout view ids to the numbers 1 through 9.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.mg.yurao.R;

public final class FileListItemBinding extends TranslationHistoryItemBindingBase {
    public static final SparseIntArray viewIdIndex;
    /**
     * 0 means nothing is pending and 1 means invalidated; every read and write happens under
     * synchronized(this).
     */
    public long dirtyFlags;

    @Override
    public final void B() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean E() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void G() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        // L is called after the flag is set and outside the lock, so anything it triggers already
        // sees a pending binding through E.
        L();
    }

    @Override
    public final boolean J(int i, int i2, Object obj) {
        // Nothing observable is bound, so a field change never dirties this binding.
        return false;
    }

    public FileListItemBinding(DataBindingComponent dataBindingComponent, View view, ImageView imageView, ImageView imageView2, FrameLayout frameLayout, TextView textView, FrameLayout frameLayout2, ImageView imageView3, TextView textView2, TextView textView3) {
        // The eight views are passed on in exactly the order received; the base class decides
        // which field each one fills.
        super(dataBindingComponent, view, imageView, imageView2, frameLayout, textView, frameLayout2, imageView3, textView2, textView3);
    }

    static {
        // Built once and shared by all instances; each id gets its own number.
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdIndex = sparseIntArray;
        sparseIntArray.put(R.id.fileTypeContainer, 1);
        viewIdIndex.put(R.id.fileTypeText, 2);
        viewIdIndex.put(R.id.fileTypeIcon, 3);
        viewIdIndex.put(R.id.fileNameText, 4);
        viewIdIndex.put(R.id.timeText, 5);
        viewIdIndex.put(R.id.btnFavorite, 6);
        viewIdIndex.put(R.id.btnShare, 7);
        viewIdIndex.put(R.id.deleteLayout, 8);
        viewIdIndex.put(R.id.shoppingtrolleryDelete, 9);
    }
}
