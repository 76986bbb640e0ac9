/*
 * Data binding class for a layout with a screenshot card, original and translated text with copy
 * buttons, and an explanation section. The layout declares no variables, so binding does nothing
 * beyond tracking a dirty flag.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.mg.yurao.R;
import com.mg.yurao.databinding.FragmentStoryHistoryDetailBinding;

public final class ScreenshotCardBinding extends FragmentStoryHistoryDetailBinding {
    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 holds the root
     * view, which has no entry here.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.screenshotCard, 1);
        sparseIntArray.put(R.id.screenshotImage, 2);
        sparseIntArray.put(R.id.noScreenshotLayout, 3);
        sparseIntArray.put(R.id.copyOriginal, 4);
        sparseIntArray.put(R.id.originalText, 5);
        sparseIntArray.put(R.id.copyTranslated, 6);
        sparseIntArray.put(R.id.translatedText, 7);
        sparseIntArray.put(R.id.aiExplanationSection, 8);
        sparseIntArray.put(R.id.copyAiExplanation, 9);
        sparseIntArray.put(R.id.aiExplanationText, 10);
    }

    public ScreenshotCardBinding(DataBindingComponent root, View view) {
        // 11 slots cover the root plus the ten ids above.
        this(root, view, BaseBinding.mapBindings(root, view, 11, null, ScreenshotCardBinding.sViewsWithIds));
    }

    private ScreenshotCardBinding(DataBindingComponent root, View view, Object[] bindings) {
        // Slots are passed in the parent constructor's parameter order, not slot order; for
        // example, slot 8, the explanation section, comes first.
        super(root, view,
                (LinearLayout) bindings[8], (TextView) bindings[10],
                (ImageView) bindings[9], (ImageView) bindings[4],
                (ImageView) bindings[6], (LinearLayout) bindings[3],
                (TextView) bindings[5], (ImageView) bindings[2],
                (TextView) bindings[7]);
        // All bits start set. invalidateAll then sets the value to 1 and requests a rebind, so
        // hasPendingBindings stays true until executeBindings runs.
        this.mDirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        // With nothing to bind, execution only clears the flag.
        synchronized (this) {
            ScreenshotCardBinding.this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a field change never triggers a rebind.
        return false;
    }

    /** The layout declares no variables. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
