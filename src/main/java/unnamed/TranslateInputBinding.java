package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.mg.yurao.R;

/**
 * Binding with two text views: slot 0 is the root, 1 the edit text, 2 the translate button.
 */
public final class TranslateInputBinding extends TwoTextViewHolder {
    public static final SparseIntArray viewIdIndices = new SparseIntArray();
    /**
     * All bits are set until G runs in the constructor, so E reports dirty from the start.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdIndices.put(R.id.edittext_textview, 1);
        viewIdIndices.put(R.id.translate_btn, 2);
    }

    public TranslateInputBinding(cq3 component, View view) {
        // Three slots, indices 0 to 2, and no included layouts.
        Object[] views = df9.I(component, view, 3, null, viewIdIndices);
        super(component, view, (TextView) views[1], (TextView) views[2]);

        ((ConstraintLayout) views[0]).setTag(null);

        O(view);

        G();
    }

    @Override
    public final boolean E() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }

        return true;
    }

    @Override
    public final void B() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    /**
     * No observed fields, so no change is ever accepted.
     */
    @Override
    public final boolean J(int localFieldId, int fieldId, Object obj) {
        return false;
    }

    @Override
    public final void G() {
        synchronized (this) {
            // Bit 1 stays set until B clears it, and E reports dirty until then.
            this.dirtyFlags = 1L;
        }

        L();
    }
}
