package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binding of loading_dialog: the message text (slot 1) above a progress bar (slot 2). The one
 * variable, info, is the message; executeBindings writes it into mboundView1.
 */
public class LoadingDialogBinding extends TextBindingBase {
    /** The layout's views carry binding tags, not ids, so no id needs a slot. */
    public static final SparseIntArray viewsWithIds = null;

    /** 0x1 info changed, 0x2 full rebind; guarded by this object's monitor. */
    public long dirtyFlags;

    public LoadingDialogBinding(DataBindingComponent bindingComponent, View view, TextView mboundView1) {
        super(bindingComponent, view, mboundView1);
    }

    @Override
    public void setInfo(String info) {
        this.mInfo = info;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        if ((flags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(mboundView1, mInfo);
        }
    }
}
