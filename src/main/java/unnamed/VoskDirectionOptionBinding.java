package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.mg.yurao.R;

/**
 * Binding for a layout with two included item_vosk_direction_option views, actionA and actionB,
 * plus text views and two buttons. It evaluates no expressions of its own and only forwards work
 * to the two included bindings.
 */
public final class VoskDirectionOptionBinding extends TextBindingBase2 {
    public static final BaseViewHolder.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;

    public VoskDirectionOptionBinding(DataBindingComponent dataBindingComponent, View view) {
        // Eight slots: 0 is the root, 1 and 2 are the included layouts, and 3 to 7 are the views
        // listed in viewsWithIds.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 8, includedLayouts, viewsWithIds));
    }

    private VoskDirectionOptionBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Slots 3 and 4 (tvTitle and tvSubtitle) are mapped but not kept as fields.
        super(dataBindingComponent, view, (TextView) objArr[6], (TextView) objArr[7], (ItemViewHolder4) objArr[1], (ItemViewHolder4) objArr[2], (TextView) objArr[5]);
        this.dirtyFlags = -1;
        ((ConstraintLayout) objArr[0]).setTag(null);
        BaseViewHolder baseViewHolder = this.actionA;
        if (baseViewHolder != null) {
            // Lets the included binding report its changes up to this one.
            baseViewHolder.containingBinding = this;
        }
        BaseViewHolder baseViewHolder2 = this.actionB;
        if (baseViewHolder2 != null) {
            baseViewHolder2.containingBinding = this;
        }
        setRootTag(view);
        invalidateAll();
    }

    static {
        BaseViewHolder.IncludedLayouts includedLayouts2 = new BaseViewHolder.IncludedLayouts(8);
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
        this.actionA.executePendingBindings();
        this.actionB.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.actionA.hasPendingBindings()) {
            return true;
        }
        if (this.actionB.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 4 marks a full invalidation. Bits 1 and 2 record changes in actionA and actionB.
            this.dirtyFlags = 4;
        }
        this.actionA.invalidateAll();
        this.actionB.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Field 0 is actionA and field 1 is actionB. Only property id 0 marks either one as
        // changed.
        if (i != 0) {
            if (i == 1) {
                return onChangeActionB((ItemViewHolder4) obj, i2);
            }
            return false;
        }
        return onChangeActionA((ItemViewHolder4) obj, i2);
    }

    private boolean onChangeActionA(ItemViewHolder4 itemViewHolder4, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeActionB(ItemViewHolder4 itemViewHolder4, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }
}
