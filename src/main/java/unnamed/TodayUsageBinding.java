/*
 * Binds the today-usage layout with no bound variables: a static table maps ten view ids to slot
 * indices 1 to 10, and slot 0 of the mapped array is cast to the root LinearLayout. A single flag
 * tracks pending work, set by invalidateAll, cleared by executeBindings and read by
 * hasPendingBindings.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.mg.yurao.R;

/**
 * View binding for the today-usage layout.
 */
public final class TodayUsageBinding extends LinearRootBindingBase {

    /**
     * Shared by every instance and filled once in the static block before any constructor runs.
     */
    public static final SparseIntArray VIEW_INDEX_BY_ID = new SparseIntArray();
    /**
     * Starts at -1, is set to 1 by invalidateAll and cleared to 0 by executeBindings; any nonzero
     * value counts as pending.
     */
    public long mLayoutId = -1L;

    static {
        VIEW_INDEX_BY_ID.put(R.id.title_textview, 1);
        VIEW_INDEX_BY_ID.put(R.id.close_btn, 2);
        VIEW_INDEX_BY_ID.put(R.id.svgaImageView, 3);
        VIEW_INDEX_BY_ID.put(R.id.today_use_title, 4);
        VIEW_INDEX_BY_ID.put(R.id.today_total_title, 5);
        VIEW_INDEX_BY_ID.put(R.id.today_use_count, 6);
        VIEW_INDEX_BY_ID.put(R.id.today_total_count, 7);
        VIEW_INDEX_BY_ID.put(R.id.explain_tips_title_str, 8);
        VIEW_INDEX_BY_ID.put(R.id.sbtitle_tips_1, 9);
        VIEW_INDEX_BY_ID.put(R.id.sbtitle_tips_2, 10);
    }

    public TodayUsageBinding(DataBindingComponent component, View view) {
        super(component, view,
                (LinearLayout) BaseBinding.mapBindings(component, view, 11, null, VIEW_INDEX_BY_ID)[0]);
        this.container.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mLayoutId = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mLayoutId != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flag is set under the lock before requestRebind, so a rebind that follows sees
            // work pending.
            mLayoutId = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // No observable fields are bound, so a field change never marks this binding dirty.
        return false;
    }
}
