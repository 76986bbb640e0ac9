/*
 * Data binding for a layout with a LinearLayoutCompat root and no bound variables. viewIdToIndex
 * maps eight child ids to slots 1–8 of the bindings array, and slot 0 holds the root. The dirty
 * flag starts fully set, is cleared by executeBindings and is set again by invalidateAll, which
 * also schedules a rebind.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;

import com.mg.yurao.R;

public final class MediaItemBinding extends BaseBinding {
    public static final SparseIntArray viewIdToIndex;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdToIndex = sparseIntArray;
        sparseIntArray.put(R.id.title_textview, 1);
        sparseIntArray.put(R.id.layout, 2);
        sparseIntArray.put(R.id.textview, 3);
        sparseIntArray.put(R.id.english_title, 4);
        sparseIntArray.put(R.id.source_imageview, 5);
        sparseIntArray.put(R.id.source_textview, 6);
        sparseIntArray.put(R.id.pro_flag, 7);
        sparseIntArray.put(R.id.download_view, 8);
    }

    public MediaItemBinding(DataBindingComponent dataBindingComponent, View view) {
        // Nine slots are needed: the root at index 0 plus the eight ids in viewIdToIndex.
        this(dataBindingComponent, view, BaseBinding.mapBindings(dataBindingComponent, view, 9, null, viewIdToIndex));
    }

    // The bound views are looked up once, before the superclass constructor runs.
    private MediaItemBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(view, 0, dataBindingComponent);
        // -1 marks every bit dirty, so hasPendingBindings reports true until the first
        // executeBindings.
        this.dirtyFlags = -1L;
        ImageView imageView = (ImageView) bindings[8];
        TextView textView = (TextView) bindings[4];
        RelativeLayout relativeLayout = (RelativeLayout) bindings[2];
        ImageView imageView2 = (ImageView) bindings[7];
        ImageView imageView3 = (ImageView) bindings[5];
        TextView textView2 = (TextView) bindings[6];
        TextView textView3 = (TextView) bindings[3];
        TextView textView4 = (TextView) bindings[1];
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        setRootTag(view);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    /**
     * Setting the flag to 1 is enough to make hasPendingBindings true before the rebind request
     * runs.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, int i2, Object obj) {
        return false;
    }
}
