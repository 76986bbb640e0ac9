/*
 * Binds a layout that has a title, a close button, a list and a tips row, and tracks one
 * dirtyFlags word that the overridden hooks read, clear and reset under the object's lock. The
 * public constructor maps six views into an array, and the private one casts them, then calls O
 * with the root and G. G sets the flag word to 1 and then calls L.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.mg.yurao.R;

public final class ContainerTipsBinding extends BaseTipsBinding {

    /**
     * Maps view ids to slots 1 to 5 of the bindings array; slot 0 holds the root, so the array
     * size passed to mapBindings is 6.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_textview, 1);
        sViewsWithIds.put(R.id.close_btn, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
        sViewsWithIds.put(R.id.ai_free_tips_container, 4);
        sViewsWithIds.put(R.id.ai_free_tips_text, 5);
    }

    /**
     * Starts at -1, with every bit set, so E returns true until B clears it or G sets it to 1.
     */
    public long dirtyFlags = -1;

    public ContainerTipsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, BindingMapper.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ContainerTipsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, 0, bindingComponent);

        // the mapped views must have the expected types
        LinearLayout tipsContainer = (LinearLayout) bindings[4];
        TextView tipsText = (TextView) bindings[5];
        ImageView closeButton = (ImageView) bindings[2];
        RecyclerView recyclerView = (RecyclerView) bindings[3];
        TextView titleText = (TextView) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);

        // Runs only after every cast succeeds, so a layout whose views have other types throws
        // ClassCastException before O or G is reached.
        this.O(root);
        this.G();
    }

    @Override
    public final boolean E() {
        synchronized (this) {
            // Reads under the same lock that B and G use, so a flag written on another thread is
            // seen here.
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void B() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final void G() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // L is called outside the lock, after the flag word has been set to 1.
        L();
    }

    @Override
    public final boolean J(int variableId, int fieldId, Object variable) {
        // Returns false for every variable and field id, so no change is handled here.
        return false;
    }

}
