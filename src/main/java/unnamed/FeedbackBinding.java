package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.button.MaterialButton;
import com.mg.yurao.R;

/**
 * Binding of fragment_feedback: its views, as the mapper finds them.
 */
public class FeedbackBinding extends BaseBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.cb1, 1);
        viewsWithIds.put(R.id.cb2, 2);
        viewsWithIds.put(R.id.cb3, 3);
        viewsWithIds.put(R.id.cb4, 4);
        viewsWithIds.put(R.id.cb5, 5);
        viewsWithIds.put(R.id.cb6, 6);
        viewsWithIds.put(R.id.rcFeedback, 7);
        viewsWithIds.put(R.id.resultList, 8);
        viewsWithIds.put(R.id.clearButton, 9);
        viewsWithIds.put(R.id.copyButton, 10);
        viewsWithIds.put(R.id.speakButton, 11);
        viewsWithIds.put(R.id.favoriteButton, 12);
        viewsWithIds.put(R.id.swapButton, 13);
        viewsWithIds.put(R.id.translateButton, 14);
    }

    /** Nonzero while a rebind is pending; guarded by this object's monitor. */
    public long dirtyFlags;

    public final MaterialButton cb1;
    public final MaterialButton cb2;
    public final MaterialButton cb3;
    public final MaterialButton cb4;
    public final MaterialButton cb5;
    public final MaterialButton cb6;
    public final RecyclerView rcFeedback;
    public final RecyclerView resultList;
    public final TextView clearButton;
    public final TextView copyButton;
    public final TextView speakButton;
    public final TextView favoriteButton;
    public final TextView swapButton;
    public final TextView translateButton;

    public FeedbackBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, viewsWithIds));
    }

    private FeedbackBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, 0, bindingComponent);
        this.cb1 = (MaterialButton) bindings[1];
        this.cb2 = (MaterialButton) bindings[2];
        this.cb3 = (MaterialButton) bindings[3];
        this.cb4 = (MaterialButton) bindings[4];
        this.cb5 = (MaterialButton) bindings[5];
        this.cb6 = (MaterialButton) bindings[6];
        this.rcFeedback = (RecyclerView) bindings[7];
        this.resultList = (RecyclerView) bindings[8];
        this.clearButton = (TextView) bindings[9];
        this.copyButton = (TextView) bindings[10];
        this.speakButton = (TextView) bindings[11];
        this.favoriteButton = (TextView) bindings[12];
        this.swapButton = (TextView) bindings[13];
        this.translateButton = (TextView) bindings[14];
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
