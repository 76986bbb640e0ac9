/*
 * Binding for a layout with a text field and a translate button and no variables. Construction
 * casts three slots, clears the root tag and calls invalidateAll. The dirty flag then stays set
 * until executeBindings clears it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.mg.yurao.R;

public final class TranslateInputBinding extends PdfPreviewBindingBase {
    public static final SparseIntArray viewIdIndices = new SparseIntArray();
    /**
     * All bits are set until invalidateAll runs in the constructor, so hasPendingBindings reports
     * dirty from the start.
     */
    public long dirtyFlags = -1L;

    static {
        // These are slots 1 and 2 of the views array; slot 0 is the root ConstraintLayout.
        viewIdIndices.put(R.id.edittext_textview, 1);
        viewIdIndices.put(R.id.translate_btn, 2);
    }

    public TranslateInputBinding(DataBindingComponent component, View view) {
        // The public constructor builds the 3-slot array first, so the private constructor can
        // pass its two TextViews to super, which must be its first statement.
        this(component, view, BaseBinding.I(component, view, 3, null, viewIdIndices));
    }

    private TranslateInputBinding(DataBindingComponent component, View view, Object[] views) {
        super(component, view, (TextView) views[1], (TextView) views[2]);

        ((ConstraintLayout) views[0]).setTag(null);

        setRootTag(view);

        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }

        return true;
    }

    @Override
    public final void executeBindings() {
        // Nothing is written to the views; only the flag is reset, so the next hasPendingBindings
        // call returns false.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // The binding has no observable fields, so no field change ever marks it dirty.
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 stays set until executeBindings clears it, and hasPendingBindings reports dirty
            // until then.
            this.dirtyFlags = 1L;
        }

        requestRebind();
    }

    /** The layout declares no variables. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
