/*
 * Connects an eleven-view layout to typed view references by mapping view ids to array slots once
 * and passing the cast views to the superclass. The layout has no variables or observable fields,
 * so binding comes down to a dirty-flag word kept under the instance lock. invalidateAll sets it
 * and requests a rebind, executeBindings clears it without touching any view, and
 * hasPendingBindings reports whether it is non-zero.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;

import com.mg.yurao.R;
import com.mg.yurao.databinding.FragmentStoryHistoryDetailBinding;

public final class ScreenshotTranslationBinding extends FragmentStoryHistoryDetailBinding {

    /**
     * Slots 1 to 10 belong to these ids; slot 0 is the root, which the constructor treats as a
     * ScrollView.
     */
    public static final SparseIntArray VIEW_INDEXES = new SparseIntArray();
    static {
        VIEW_INDEXES.put(R.id.screenshotCard, 1);
        VIEW_INDEXES.put(R.id.screenshotImage, 2);
        VIEW_INDEXES.put(R.id.noScreenshotLayout, 3);
        VIEW_INDEXES.put(R.id.copyOriginal, 4);
        VIEW_INDEXES.put(R.id.originalText, 5);
        VIEW_INDEXES.put(R.id.copyTranslated, 6);
        VIEW_INDEXES.put(R.id.translatedText, 7);
        VIEW_INDEXES.put(R.id.aiExplanationSection, 8);
        VIEW_INDEXES.put(R.id.copyAiExplanation, 9);
        VIEW_INDEXES.put(R.id.aiExplanationText, 10);
    }

    public ScreenshotTranslationBinding(DataBindingComponent bindings, View root) {
        // 11 slots: the root plus the ten ids above.
        this(bindings, root, BaseBinding.mapBindings(bindings, root, 11, null, VIEW_INDEXES));
    }

    private ScreenshotTranslationBinding(DataBindingComponent bindings, View root, Object[] views) {
        // Views are passed in the superclass's parameter order, not in slot order.
        super(bindings, root,
                (LinearLayout) views[8], (TextView) views[10],
                (ImageView) views[9], (ImageView) views[4],
                (ImageView) views[6], (LinearLayout) views[3],
                (TextView) views[5],
                (ImageView) views[2], (TextView) views[7]);
        ((ScrollView) views[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Starts with all bits set; the constructor's invalidateAll then leaves just 0x1.
     */
    public long dirtyFlags = -1L;

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero bit counts as pending.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change ever asks for a rebind.
        return false;
    }

    /** The layout declares no variables. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
