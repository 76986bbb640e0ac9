package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import com.mg.base.view.SafeNestedScrollView;

/**
 * Binding of fragment_about: its views, as the mapper finds them.
 */
public class AboutBinding extends FragmentAboutBinding {
    /** The views carry binding_N tags, so no id needs a slot. */
    public static final SparseIntArray viewsWithIds = null;

    /** Nonzero while a rebind is pending; guarded by this object's monitor. */
    public long dirtyFlags;

    public final RelativeLayout layout2;
    public final RelativeLayout layout4;
    public final RelativeLayout layout5;
    public final RelativeLayout layout6;
    public final SafeNestedScrollView view2;
    public final TextView view3;

    public AboutBinding(DataBindingComponent bindingComponent, View root, RelativeLayout layout2, RelativeLayout layout4, RelativeLayout layout5, RelativeLayout layout6, SafeNestedScrollView view2, TextView view3) {
        super(bindingComponent, root, layout2, layout4, layout5, layout6, view2, view3);
        this.layout2 = layout2;
        this.layout4 = layout4;
        this.layout5 = layout5;
        this.layout6 = layout6;
        this.view2 = view2;
        this.view3 = view3;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    /** The layout declares no variables. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /** Nothing is bound by expression; a pass only clears the pending flag. */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
