/*
 * Binds the views of a layout that declares no variables: the static table gives ten view ids
 * their slots, mapBindings fills an eleven-slot array from the view tree, and the constructor
 * passes those slots to the parent by index. dirtyFlags, guarded by the object's lock, marks a
 * rebind as pending until executeBindings clears it; there is nothing to bind, so that call only
 * resets the flag.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.mg.yurao.R;
import com.mg.yurao.databinding.FragmentTaskV4Binding;

public final class ResultPanelBindingImpl extends FragmentTaskV4Binding {
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;

    static {
        // Slot 0 is left for the root, and the ids here take slots 1 to 10 to match the indexes
        // the constructor casts, so renumbering one side alone breaks a cast.
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.vipStatusCard, 1);
        sparseIntArray.put(R.id.jifenTipsTextview, 2);
        sparseIntArray.put(R.id.tipsTv, 3);
        sparseIntArray.put(R.id.jifenNumTextview, 4);
        sparseIntArray.put(R.id.checkInStreakTextview, 5);
        sparseIntArray.put(R.id.checkInProgressContainer, 6);
        sparseIntArray.put(R.id.checkInRewardDescTextview, 7);
        sparseIntArray.put(R.id.checkInButton, 8);
        sparseIntArray.put(R.id.dayRecyclerview, 9);
        sparseIntArray.put(R.id.flAdplaceholder, 10);
    }

    public ResultPanelBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 11, null, viewsWithIds));
    }

    // Views are looked up once and handed to the parent constructor.
    private ResultPanelBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (TextView) bindings[8], (LinearLayout) bindings[6], (TextView) bindings[7], (TextView) bindings[5], (RecyclerView) bindings[9], (TextView) bindings[4], (TextView) bindings[2], (ImageView) bindings[3], (CardView) bindings[1]);
        // -1 marks every flag dirty before invalidateAll narrows it to 1 and requests the first
        // rebind.
        this.dirtyFlags = -1L;
        FrameLayout frameLayout = (FrameLayout) bindings[0];
        // The root's plain tag is cleared, then setRootTag links this binding to the view.
        frameLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * No observable fields are bound, so a field change never triggers a rebind.
     */
    @Override
    public final boolean onFieldChange(int i, Object obj, int i1) {
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    // The layout declares no variables, so none is accepted
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
