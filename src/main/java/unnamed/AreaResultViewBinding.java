package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import com.mg.translation.R;

/**
 * Binding of area_result_view: the views with ids, in layout order.
 */
public class AreaResultViewBinding extends AreaResultBindingBase {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.icon, 1);
        viewsWithIds.put(R.id.progressBar, 2);
        viewsWithIds.put(R.id.container, 3);
        viewsWithIds.put(R.id.actionIcon, 4);
        viewsWithIds.put(R.id.deleteIcon, 5);
        viewsWithIds.put(R.id.editor, 6);
        viewsWithIds.put(R.id.thumbnailView, 7);
        viewsWithIds.put(R.id.titleText, 8);
        viewsWithIds.put(R.id.detailsContainer, 9);
        viewsWithIds.put(R.id.statusIcon, 10);
        viewsWithIds.put(R.id.subtitleText, 11);
        viewsWithIds.put(R.id.footerText, 12);
    }

    /** Nonzero while a rebind is pending; guarded by this object's monitor. */
    public long dirtyFlags;


    public AreaResultViewBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, viewsWithIds));
    }

    private AreaResultViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[1], (ProgressBar) bindings[2], (LinearLayout) bindings[3],
                (ImageView) bindings[4], (ImageView) bindings[5], (EditText) bindings[6], (ImageView) bindings[7],
                (TextView) bindings[8], (LinearLayout) bindings[9], (ImageView) bindings[10], (TextView) bindings[11],
                (TextView) bindings[12]);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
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
