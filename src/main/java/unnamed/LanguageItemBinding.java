/*
 * Concrete binding for a language row that tracks a single dirty flag under the instance lock.
 * invalidateAll and requestRebind both set the flag to 1. requestRebind then schedules a rebind
 * outside the lock, and hasPendingBindings reports whether the flag is non-zero.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.mg.yurao.R;

public final class LanguageItemBinding
extends BaseBinding {
    /**
     * Maps five layout ids to indexes 1 to 5; being static, it is shared by every instance.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.iconContainer, 1);
        sViewsWithIds.put(R.id.ivFlag, 2);
        sViewsWithIds.put(R.id.tvLanguage, 3);
        sViewsWithIds.put(R.id.tvStatus, 4);
        sViewsWithIds.put(R.id.ivCheck, 5);
    }

    public LanguageItemBinding(DataBindingComponent dataBindingComponent, View view, ImageView imageView, TextView textView, TextView textView2) {
        super(dataBindingComponent, view, imageView, textView, textView2);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            long l = this.mDirtyFlags;
            // The flag is read inside the lock so a concurrent requestRebind is seen consistently;
            // 0 means nothing is pending.
            if (l == 0L) return false;
        }
        return true;
    }

    @Override
    public final void requestRebind() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.scheduleRebind();
    }

    @Override
    public final boolean onFieldChange(int n, int n2, Object object) {
        return false;
    }
}
