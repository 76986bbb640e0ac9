/*
 * Data binding for a layout with a constraint root, a toolbar, source and translate buttons and a
 * pager. It binds no variables, so setVariable rejects every id, and executeBindings only clears
 * the dirty flags that invalidateAll sets.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.mg.yurao.R;

public final class ToolbarBinding extends ViewPagerBinding {

    /**
     * Maps view ids to slots 1 to 4 of the bindings array; slot 0 is the constraint root.
     */
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.toolbar, 1);
        viewIds.put(R.id.source_btn, 2);
        viewIds.put(R.id.translate_btn, 3);
        viewIds.put(R.id.container_pager, 4);
    }

    /**
     * Starts at -1 so a new binding is pending until executeBindings first runs.
     */
    public long dirtyFlags = -1L;

    public ToolbarBinding(DataBindingComponent component, View view) {
        // Asks for 5 slots: the root plus the four mapped views.
        this(component, view, BaseBinding.mapBindings(component, view, 5, null, viewIds));
    }

    private ToolbarBinding(DataBindingComponent component, View view, Object[] objects) {
        // The parent gets the pager, the source button, the toolbar and the translate button in
        // that order, which is not slot order.
        super(component, view, (ViewPager2) objects[4], (TextView) objects[2], (Toolbar) objects[1], (TextView) objects[3]);
        ((ConstraintLayout) objects[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
