/*
 * Data binding for a task and check-in screen with a VIP status card, several text views, a
 * check-in progress container, a check-in button, a day list and an ad placeholder. The public
 * constructor maps the layout's views into an array once; the private one casts each slot to its
 * view type for the parent binding and then marks everything dirty.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.mg.yurao.R;
import com.mg.yurao.databinding.FragmentTaskV4Binding;

public final class VipCheckInBinding extends FragmentTaskV4Binding {

    /**
     * Starts at -1, with all bits set, so a pending rebind is reported from the start; the
     * constructor's invalidateAll then sets it to 1.
     */
    public long dirtyFlags = -1L;
    /**
     * Maps view ids to slots 1 to 10; together with slot 0, this gives the 11 slots that
     * mapBindings is asked for.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.vipStatusCard, 1);
        viewsWithIds.put(R.id.jifenTipsTextview, 2);
        viewsWithIds.put(R.id.tipsTv, 3);
        viewsWithIds.put(R.id.jifenNumTextview, 4);
        viewsWithIds.put(R.id.checkInStreakTextview, 5);
        viewsWithIds.put(R.id.checkInProgressContainer, 6);
        viewsWithIds.put(R.id.checkInRewardDescTextview, 7);
        viewsWithIds.put(R.id.checkInButton, 8);
        viewsWithIds.put(R.id.dayRecyclerview, 9);
        viewsWithIds.put(R.id.flAdplaceholder, 10);
    }

    public VipCheckInBinding(DataBindingComponent component,
        View root) {
        // Maps the layout's views once and hands them to the constructor below.
        this(component, root, mapBindings(component, root, 11, null, viewsWithIds));
    }

    private VipCheckInBinding(DataBindingComponent component,
        View root,
        Object[] views) {
        // Each index must match its slot in viewsWithIds. A mismatch casts the wrong view or throws
        // ClassCastException.
        super(component, root,
            (TextView)views[8],
            (LinearLayout)views[6],
            (TextView)views[7],
            (TextView)views[5],
            (RecyclerView)views[9],
            (TextView)views[4],
            (TextView)views[2],
            (ImageView)views[3],
            (CardView)views[1]);
        FrameLayout adPlaceholder = (FrameLayout)views[10];
        // Slot 0 must be a FrameLayout, or this cast throws.
        FrameLayout rootLayout = (FrameLayout)views[0];
        rootLayout.setTag(null);
        // Stores this binding in the root view's tag, so the root can be traced back to its
        // binding.
        setRootTag(root);
        // Marks all bindings pending and requests the first rebind once every view is in place.
        this.invalidateAll();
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

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, Object value, int id) {
        return false;
    }

    // The layout declares no variables, so none is accepted
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
