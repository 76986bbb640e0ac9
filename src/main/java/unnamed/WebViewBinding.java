/*
 * Data binding for a web page layout with a web view, an error layout holding an image and a
 * refresh button, and a progress bar; it declares no variables. Its only state is dirtyFlags:
 * invalidateAll sets it and requests a rebind, executeBindings clears it without updating views,
 * and hasPendingBindings tests whether it is nonzero.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.mg.yurao.R;
import com.mg.yurao.web.base.X5WebView;

public final class WebViewBinding extends FragmentWebBinding {
    /**
     * Maps the layout's five view ids to indices 1 through 5.
     */
    public static final SparseIntArray viewsWithIds;
    /**
     * Defaults to 0 and the constructor does not invalidate, so nothing is pending until
     * invalidateAll runs.
     */
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray;
        viewsWithIds = sparseIntArray = new SparseIntArray();
        sparseIntArray.put(R.id.webview, 1);
        sparseIntArray.put(R.id.net_error_layout, 2);
        sparseIntArray.put(R.id.image_error, 3);
        sparseIntArray.put(R.id.refresh_btn, 4);
        sparseIntArray.put(R.id.my_progress, 5);
    }

    public WebViewBinding(DataBindingComponent bindingComponent, View root, ProgressBar network, RelativeLayout net_error_layout, RelativeLayout refresh_btn, X5WebView webview) {
        // Only four views reach the superclass; image_error, although it is listed in
        // viewsWithIds, is not among them.
        super(bindingComponent, root, network, net_error_layout, refresh_btn, webview);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /** The layout declares no variables. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
