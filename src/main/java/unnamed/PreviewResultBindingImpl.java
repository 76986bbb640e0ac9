/*
 * Data-binding class for a preview screen with a NestedScrollView root and twelve identified
 * views, and no bound variables. The public constructor maps the root into a 13-slot array. The
 * private one casts each slot to the view type the superclass expects, clears the root's tag, ties
 * the root to this binding and requests the first rebind. A single dirty long, guarded by the
 * instance lock, is set, read and cleared by the binding methods.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.mg.yurao.R;

public final class PreviewResultBindingImpl extends OnboardingPagerBinding  {

    /**
     * Slot numbers 1 to 12 for the identified views. Slot 0 holds the root, which has no entry
     * here.
     */
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.emptyStateLayout, 1);
        viewsWithIds.put(R.id.imagePreviewPager, 2);
        viewsWithIds.put(R.id.pageIndicator, 3);
        viewsWithIds.put(R.id.progressLayout, 4);
        viewsWithIds.put(R.id.progressBar, 5);
        viewsWithIds.put(R.id.progressText, 6);
        viewsWithIds.put(R.id.resultInfoLayout, 7);
        viewsWithIds.put(R.id.resultInfoText, 8);
        viewsWithIds.put(R.id.primaryButton, 9);
        viewsWithIds.put(R.id.secondaryButtonsLayout, 10);
        viewsWithIds.put(R.id.saveButton, 11);
        viewsWithIds.put(R.id.shareButton, 12);
    }

    /**
     * Starts at -1, so the binding counts as pending before invalidateAll resets it to 1.
     */
    public long dirtyFlags = -1L;

    public PreviewResultBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 13 slots cover the root at index 0 plus the twelve ids in viewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, viewsWithIds));
    }

    private PreviewResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's order, not slot order. For example,
        // primaryButton from slot 9 goes fourth and progressBar from slot 5 goes fifth, so a
        // changed slot number must be changed here as well.
        super( bindingComponent, root
                , (LinearLayout) bindings[1]
                , (ViewPager2) bindings[2]
                , (TextView) bindings[3]
                , (MaterialButton) bindings[9]
                , (LinearProgressIndicator) bindings[5]
                , (LinearLayout) bindings[4]
                , (TextView) bindings[6]
                , (LinearLayout) bindings[7]
                , (TextView) bindings[8]
                , (MaterialButton) bindings[11]
                , (LinearLayout) bindings[10]
                , (MaterialButton) bindings[12]
        );
        ((NestedScrollView) bindings[0]).setTag(null);
        setRootTag(root);
        // Runs after the views are attached, so the first rebind is scheduled on a fully built
        // binding.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    /** The layout declares no variables. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as accepted while storing nothing.
        return true;
    }
}
