package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.mg.yurao.R;
import com.mg.yurao.databinding.DialogVoskDirectionBinding;
import com.mg.yurao.databinding.ItemVoskDirectionOptionBinding;

/**
 * Binding for a layout with two included item_vosk_direction_option views, forwardOption and reverseOption,
 * plus text views and two buttons. It evaluates no expressions of its own and only forwards work
 * to the two included bindings.
 */
public final class VoskDirectionOptionBinding extends DialogVoskDirectionBinding {
    public static final IncludedLayouts includedLayouts;
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;

    public VoskDirectionOptionBinding(DataBindingComponent dataBindingComponent, View view) {
        // Eight slots: 0 is the root, 1 and 2 are the included layouts, and 3 to 7 are the views
        // listed in viewsWithIds.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 8, includedLayouts, viewsWithIds));
    }

    private VoskDirectionOptionBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Slots 3 and 4 (tvTitle and tvSubtitle) are mapped but not kept as fields.
        super(dataBindingComponent, view, (TextView) objArr[6], (TextView) objArr[7], (ItemVoskDirectionOptionBinding) objArr[1], (ItemVoskDirectionOptionBinding) objArr[2], (TextView) objArr[5]);
        this.dirtyFlags = -1;
        ((ConstraintLayout) objArr[0]).setTag(null);
        // Lets each included binding report its changes up to this one.
        setContainedBinding(this.forwardOption);
        setContainedBinding(this.reverseOption);
        setRootTag(view);
        invalidateAll();
    }

    static {
        IncludedLayouts includedLayouts2 = new IncludedLayouts(8);
        includedLayouts = includedLayouts2;
        includedLayouts2.setIncludes(0, new String[]{"item_vosk_direction_option", "item_vosk_direction_option"}, new int[]{1, 2}, new int[]{R.layout.item_vosk_direction_option, R.layout.item_vosk_direction_option});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.tvTitle, 3);
        viewsWithIds.put(R.id.tvSubtitle, 4);
        viewsWithIds.put(R.id.tvNotSupported, 5);
        viewsWithIds.put(R.id.btnCancel, 6);
        viewsWithIds.put(R.id.btnConfirm, 7);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // Clears this binding's own flags first, then lets each included binding apply its own
        // pending changes.
        executeBindingsOn(this.forwardOption);
        executeBindingsOn(this.reverseOption);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.forwardOption.hasPendingBindings()) {
            return true;
        }
        if (this.reverseOption.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 4 marks a full invalidation. Bits 1 and 2 record changes in forwardOption and reverseOption.
            this.dirtyFlags = 4;
        }
        this.forwardOption.invalidateAll();
        this.reverseOption.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Field 0 is forwardOption and field 1 is reverseOption. Only property id 0 marks either one as
        // changed.
        if (i != 0) {
            if (i == 1) {
                return onChangeReverseOption((ItemVoskDirectionOptionBinding) obj, i2);
            }
            return false;
        }
        return onChangeForwardOption((ItemVoskDirectionOptionBinding) obj, i2);
    }

    private boolean onChangeForwardOption(ItemVoskDirectionOptionBinding option, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeReverseOption(ItemVoskDirectionOptionBinding option, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    // The layout declares no variables, so none is accepted
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
