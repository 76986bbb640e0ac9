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

/**
 * Binding of fragment_task_v4 (layout and layout-sw600dp): its views, as the mapper finds them.
 */
public class TaskV4Binding extends FragmentTaskV4Binding {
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

    /** Nonzero while a rebind is pending; guarded by this object's monitor. */
    public long dirtyFlags;

    public final CardView vipStatusCard;
    public final TextView jifenTipsTextview;
    public final ImageView tipsTv;
    public final TextView jifenNumTextview;
    public final TextView checkInStreakTextview;
    public final LinearLayout checkInProgressContainer;
    public final TextView checkInRewardDescTextview;
    public final TextView checkInButton;
    public final RecyclerView dayRecyclerview;
    public final FrameLayout flAdplaceholder;

    public TaskV4Binding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, viewsWithIds));
    }

    private TaskV4Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[8], (LinearLayout) bindings[6], (TextView) bindings[7],
                (TextView) bindings[5], (RecyclerView) bindings[9], (TextView) bindings[4], (TextView) bindings[2],
                (ImageView) bindings[3], (CardView) bindings[1]);
        this.vipStatusCard = (CardView) bindings[1];
        this.jifenTipsTextview = (TextView) bindings[2];
        this.tipsTv = (ImageView) bindings[3];
        this.jifenNumTextview = (TextView) bindings[4];
        this.checkInStreakTextview = (TextView) bindings[5];
        this.checkInProgressContainer = (LinearLayout) bindings[6];
        this.checkInRewardDescTextview = (TextView) bindings[7];
        this.checkInButton = (TextView) bindings[8];
        this.dayRecyclerview = (RecyclerView) bindings[9];
        this.flAdplaceholder = (FrameLayout) bindings[10];
        ((FrameLayout) bindings[0]).setTag(null);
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
