/*
 * Binding for a translation entry item whose views are all passed in by the caller and forwarded
 * to the superclass. A static table assigns its eight view ids to slots 1 to 8. The dirty word
 * starts at 0 because the constructor does not invalidate. invalidate sets it to 1 and schedules a
 * rebind, resetDirtyFlags clears it, and hasDirtyFlags reports whether it is nonzero.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.mg.yurao.R;

public final class TranslationItemBinding extends TranslationEntryBinding {

    // static interface
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // dirty flag
    public long dirtyFlags;

    static {
        // Slot numbers follow the same scheme as the other bindings, but this class reads no slot
        // array.
        sViewsWithIds.put(R.id.tvSourceText, 1);
        sViewsWithIds.put(R.id.tvTranslatedText, 2);
        sViewsWithIds.put(R.id.btnConfirm, 3);
        sViewsWithIds.put(R.id.btnDelete, 4);
        sViewsWithIds.put(R.id.tvLanguagePair, 5);
        sViewsWithIds.put(R.id.tvHitCount, 6);
        sViewsWithIds.put(R.id.tvConfirmed, 7);
        sViewsWithIds.put(R.id.tvCreatedAt, 8);
    }

    // Clears all dirty flags.
    @Override
    public final void resetDirtyFlags() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasDirtyFlags() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    // Marks the binding dirty and schedules a rebind.
    @Override
    public final void invalidate() {
        synchronized (this) {
            // Bit 0 is the only flag; with no variables, there is nothing finer to track.
            dirtyFlags = 0x1L;
        }
        scheduleRebind();
    }

    // No observed fields to react to.
    @Override
    public final boolean onChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    public TranslationItemBinding(cq3 _bindingComponent, View _root, ImageView btnConfirm, ImageView btnDelete, TextView tvConfirmed, TextView tvCreatedAt, TextView tvHitCount, TextView tvLanguagePair, TextView tvSourceText, TextView tvTranslatedText) {
        // The eight views go to the superclass in parameter order, not table order.
        super(_bindingComponent, _root, btnConfirm, btnDelete, tvConfirmed, tvCreatedAt, tvHitCount, tvLanguagePair, tvSourceText, tvTranslatedText);
    }
}
