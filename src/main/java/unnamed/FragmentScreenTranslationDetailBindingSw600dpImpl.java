/*
 * Data binding implementation for the sw600dp variant of the screen translation detail layout.
 * viewIdIndex maps view ids to slots in an 8-entry array built by mapBindings, and slot 0 holds
 * the root LinearLayout. The layout has no variables, so executeBindings only clears dirtyFlags.
 * dirtyFlags starts at -1, so hasPendingBindings is true until the first executeBindings.
 * invalidateAll sets it to 1 and requests a rebind.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.mg.yurao.R;
import com.mg.yurao.databinding.FragmentScreenTranslationDetailBinding;

public final class FragmentScreenTranslationDetailBindingSw600dpImpl extends FragmentScreenTranslationDetailBinding {
    /**
     * Slot numbers here must match the array indices cast in the private constructor.
     */
    public static final SparseIntArray viewIdIndex = new SparseIntArray();
    public long dirtyFlags = -1;

    static {
        viewIdIndex.put(R.id.screenshotCard, 1);
        viewIdIndex.put(R.id.screenshotImage, 2);
        viewIdIndex.put(R.id.noScreenshotLayout, 3);
        viewIdIndex.put(R.id.copyOriginal, 4);
        viewIdIndex.put(R.id.originalText, 5);
        viewIdIndex.put(R.id.copyTranslated, 6);
        viewIdIndex.put(R.id.translatedText, 7);
    }

    public FragmentScreenTranslationDetailBindingSw600dpImpl(DataBindingComponent component, View root) {
        // 8 is the number of slots: the root plus the seven ids registered in viewIdIndex.
        this(component, root, BaseBinding.mapBindings(component, root, 8, null, viewIdIndex));
    }

    private FragmentScreenTranslationDetailBindingSw600dpImpl(DataBindingComponent component, View root, Object[] objectArray) {
        // Superclass arguments by slot: copyOriginal 4, copyTranslated 6, noScreenshotLayout 3,
        // originalText 5, screenshotImage 2, translatedText 7.
        super(component, root, (ImageView) objectArray[4], (ImageView) objectArray[6], (LinearLayout) objectArray[3], (TextView) objectArray[5], (ImageView) objectArray[2], (TextView) objectArray[7]);
        CardView cardView = (CardView) objectArray[1];
        ((LinearLayout) objectArray[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing to 0 makes hasPendingBindings false until the next invalidateAll.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending, which includes the initial -1.
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /** The layout declares no variables. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
