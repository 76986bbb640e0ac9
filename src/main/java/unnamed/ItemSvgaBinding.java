/*
 * Data binding for a layout with a frame root, a content container, a title text view and an SVGA
 * image view. The layout has no variables, so executeBindings only clears the dirty flags.
 * invalidateAll sets those flags and requests a rebind, and hasPendingBindings reports whether
 * they are set.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;

import com.opensource.svgaplayer.SVGAImageView;

public final class ItemSvgaBinding extends BaseItemBinding {
    /**
     * Maps view ids to slots 1 to 3 of the bindings array; slot 0 holds the root frame, which is
     * passed to the parent.
     */
    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(ViewIds.contentContainer, 1);
        viewsWithIds.put(ViewIds.title_textview, 2);
        viewsWithIds.put(ViewIds.svgaImageView, 3);
    }

    /**
     * Starts at -1, with every bit set, so a new binding counts as pending until executeBindings
     * first runs.
     */
    public long dirtyFlags = -1L;


    public ItemSvgaBinding(DataBindingComponent bindingComponent, View root) {
        // Asks for 4 slots: the root plus the three mapped views.
        this(bindingComponent, root, BaseBinding.mapBindings(bindingComponent, root, 4, null, viewsWithIds));
    }

    private ItemSvgaBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (FrameLayout) bindings[0]);
        LinearLayout contentContainer = (LinearLayout) bindings[1];
        SVGAImageView svgaImageView = (SVGAImageView) bindings[3];
        TextView titleTextView = (TextView) bindings[2];
        rootContainer.setTag(null);
        setRootTag(root);
        requestRebind();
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

    /** The layout declares no variables. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
