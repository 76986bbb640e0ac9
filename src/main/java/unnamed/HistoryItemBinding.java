/*
 * Concrete binding for a history list item whose five views the base class holds; it binds no
 * variables, and its only state is the dirtyFlags word guarded by the instance lock. requestRebind
 * marks bindings pending and then calls L(), invalidateAll resets the flags to 0, and
 * hasPendingBindings reports whether any flag is set.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.mg.yurao.R;

public final class HistoryItemBinding extends HistoryItemBindingBase {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags;

    static {
        VIEW_IDS.put(R.id.tvSourceText, 1);
        VIEW_IDS.put(R.id.tvTranslatedText, 2);
        VIEW_IDS.put(R.id.btnDelete, 3);
        VIEW_IDS.put(R.id.tvLanguagePair, 4);
        VIEW_IDS.put(R.id.tvCreatedAt, 5);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * The flag is set under the lock, but L() runs only after the lock is released, so it never
     * runs while this instance is locked here.
     */
    @Override
    public final void requestRebind() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        this.L();
    }

    /**
     * Returns false for every field id, so no observed field change marks this binding dirty.
     */
    @Override
    public final boolean onFieldChange(int i, int i2, Object obj) {
        return false;
    }

    public HistoryItemBinding(DataBindingComponent dataBindingComponent, View view, ImageView imageView, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        super(dataBindingComponent, view, imageView, textView, textView2, textView3, textView4);
    }
}
