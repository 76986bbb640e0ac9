/*
 * Data binding for a layout with a screenshot card, original and translated text, and an AI
 * explanation section, each with a copy button. A static map gives each view id a slot. The public
 * constructor collects 11 slots from the root view and hands the typed views to the superclass.
 * The layout has no variables, so binding only tracks a dirty flag: invalidateAll sets it and
 * requests a rebind, and executeBindings clears it.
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

public final class ScreenshotTranslateBinding extends FragmentStoryHistoryDetailBinding {

    /**
     * Slot 0 is the root ScrollView; the numbers 1 to 10 here are the slots of the other views in
     * the collected array.
     */
    public static final SparseIntArray idMap = new SparseIntArray();

    static {
        idMap.put(R.id.screenshotCard, 1);
        idMap.put(R.id.screenshotImage, 2);
        idMap.put(R.id.noScreenshotLayout, 3);
        idMap.put(R.id.copyOriginal, 4);
        idMap.put(R.id.originalText, 5);
        idMap.put(R.id.copyTranslated, 6);
        idMap.put(R.id.translatedText, 7);
        idMap.put(R.id.aiExplanationSection, 8);
        idMap.put(R.id.copyAiExplanation, 9);
        idMap.put(R.id.aiExplanationText, 10);
    }

    /**
     * Starts at -1, with all bits set, so the binding counts as pending even before invalidateAll
     * runs.
     */
    public long dirtyFlags = -1L;

    public ScreenshotTranslateBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, BaseBinding.collectViews(bindingComponent, view, 11, null, idMap));
    }

    private ScreenshotTranslateBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots are passed in the superclass's parameter order, not in numeric order.
        super(bindingComponent, view, (LinearLayout) bindings[8], (TextView) bindings[10],
            (ImageView) bindings[9], (ImageView) bindings[4], (ImageView) bindings[6],
            (LinearLayout) bindings[3], (TextView) bindings[5], (ImageView) bindings[2],
            (TextView) bindings[7]);

        ((ScrollView) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Synchronized like the other accessors of dirtyFlags, so reads and writes of the flag do
        // not interleave.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // The flag is set before the rebind request, so the rebind sees pending bindings.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object source, int changeId) {
        // No observable fields are bound, so a field change never triggers a rebind.
        return false;
    }

    /** The layout declares no variables. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
