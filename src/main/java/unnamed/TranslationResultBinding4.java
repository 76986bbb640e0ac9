/*
 * Data-binding class for a ConstraintLayout that shows a translation result and binds no
 * expressions. It keeps only a dirty flag and a static table of four child view ids.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class TranslationResultBinding4 extends ConstraintRootBindingBase {
    public static final SparseIntArray idToViewIndex;
    /**
     * Guarded by this: it is 1 after invalidateAll and 0 after clearDirtyFlags, and any nonzero
     * value counts as a pending binding.
     */
    public long dirtyFlags;

    @Override
    public final void clearDirtyFlags() {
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

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // The rebind is requested only after the lock is released.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, int i2, Object obj) {
        // There are no observable fields, so this never asks for a rebind.
        return false;
    }

    public TranslationResultBinding4(DataBindingComponent dataBindingComponent, View view, ConstraintLayout constraintLayout) {
        super(dataBindingComponent, view, constraintLayout);
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        idToViewIndex = sparseIntArray;
        // Indices 1 to 4 follow the order source flag, source text, progress bar, translated text.
        sparseIntArray.put(ViewIds.translation_result_source_flag_textview, 1);
        sparseIntArray.put(ViewIds.translation_result_source_textview, 2);
        sparseIntArray.put(ViewIds.progressbar, 3);
        sparseIntArray.put(ViewIds.translation_result_translate_textview, 4);
    }
}
