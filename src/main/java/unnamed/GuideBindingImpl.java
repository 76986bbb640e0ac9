/*
 * Concrete binding for a layout with no bound variables. idToIndex maps view ids to indices 1 to
 * 11, and dirtyFlags records whether a rebind is pending. invalidateAll sets the flag and requests
 * a rebind, executeBindings clears it without touching any view, and hasPendingBindings reports
 * it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.mg.yurao.R;
import com.mg.yurao.databinding.HomeAreaModeBinding;

public final class GuideBindingImpl extends HomeAreaModeBinding {
    public static final SparseIntArray idToIndex;
    /**
     * Read and written only under the instance lock. 0 means nothing is pending, and 1 is the
     * single flag invalidateAll sets.
     */
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        idToIndex = sparseIntArray;
        sparseIntArray.put(R.id.areaGuideContainer, 1);
        sparseIntArray.put(R.id.guidePhoneFrame, 2);
        sparseIntArray.put(R.id.guidePhoneContent, 3);
        sparseIntArray.put(R.id.areaSelectionRect, 4);
        sparseIntArray.put(R.id.areaGuideFloatBallContainer, 5);
        sparseIntArray.put(R.id.areaGuideCrossArrow, 6);
        sparseIntArray.put(R.id.areaGuideFloatBall, 7);
        sparseIntArray.put(R.id.areaOcrEngineSettings, 8);
        sparseIntArray.put(R.id.tvAreaOcrEngine, 9);
        sparseIntArray.put(R.id.areaTranslateEngineSettings, 10);
        sparseIntArray.put(R.id.tvAreaTranslateEngine, 11);
    }

    public GuideBindingImpl(DataBindingComponent dataBindingComponent, View view, FrameLayout frameLayout, ImageView imageView, FrameLayout frameLayout2, LinearLayout linearLayout, LinearLayout linearLayout2, View view2, LinearLayout linearLayout3, FrameLayout frameLayout3, TextView textView, TextView textView2) {
        // All views go straight to HomeAreaModeBinding. No state of this class is set here, so
        // dirtyFlags starts at 0 and no binding is pending.
        super(dataBindingComponent, view, frameLayout, imageView, frameLayout2, linearLayout, linearLayout2, view2, linearLayout3, frameLayout3, textView, textView2);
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
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // Called after the lock is released, so the rebind request does not run while this
        // object's monitor is held.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int fieldIndex, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never marks the binding dirty.
        return false;
    }
}
