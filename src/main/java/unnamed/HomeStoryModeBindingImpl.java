/*
 * Binding class for the story-mode home layout whose executeBindings evaluates nothing: a dirty
 * flag only records that a rebind was requested, and executing bindings resets it. A static table
 * maps each of twenty layout view ids to an index from 1 to 20.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.mg.yurao.R;
import com.mg.yurao.databinding.HomeStoryModeBinding;

public final class HomeStoryModeBindingImpl extends HomeStoryModeBinding {
    /**
     * Keyed by view resource id; each value from 1 to 20 appears once and 0 is never used.
     */
    public static final SparseIntArray viewIdToIndex;
    /**
     * Zero means nothing is pending; every read and write of this flag happens under this object's
     * lock.
     */
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdToIndex = sparseIntArray;
        sparseIntArray.put(R.id.tabTextMode, 1);
        sparseIntArray.put(R.id.tabSceneMode, 2);
        sparseIntArray.put(R.id.textModePreview, 3);
        sparseIntArray.put(R.id.sceneModePreview, 4);
        sparseIntArray.put(R.id.triggerManualOption, 5);
        sparseIntArray.put(R.id.triggerManualRadio, 6);
        sparseIntArray.put(R.id.triggerPollingOption, 7);
        sparseIntArray.put(R.id.triggerPollingRadio, 8);
        sparseIntArray.put(R.id.translationEngineOptionStory, 9);
        sparseIntArray.put(R.id.tvTranslationEngineValueStory, 10);
        sparseIntArray.put(R.id.aiEngineOption, 11);
        sparseIntArray.put(R.id.tvAiEngineValue, 12);
        sparseIntArray.put(R.id.storyVipCard, 13);
        sparseIntArray.put(R.id.storyVipIconContainer, 14);
        sparseIntArray.put(R.id.storyVipIcon, 15);
        sparseIntArray.put(R.id.tvStoryVipTitle, 16);
        sparseIntArray.put(R.id.tvStoryVipBadge, 17);
        sparseIntArray.put(R.id.tvStoryVipDesc, 18);
        sparseIntArray.put(R.id.tvStoryRemainCount, 19);
        sparseIntArray.put(R.id.tvStoryCountLabel, 20);
    }

    /**
     * Passes the root and the view references to the base class unchanged, in the order received.
     */
    public HomeStoryModeBindingImpl(DataBindingComponent bindingComponent, View root, LinearLayout layout1, LinearLayout layout2,
            LinearLayout layout3, LinearLayout layout4, TextView text1, TextView text2, LinearLayout layout5,
            LinearLayout layout6, LinearLayout layout7, ImageView image1, LinearLayout layout8, ImageView image2,
            TextView text3, TextView text4, TextView text5, TextView text6, TextView text7, TextView text8,
            TextView text9) {
        super(bindingComponent, root, layout1, layout2, layout3, layout4, text1, text2, layout5, layout6, layout7,
                image1, layout8, image2, text3, text4, text5, text6, text7, text8, text9);
    }

    /**
     * No observable fields are bound, so a field change never triggers a rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The flag is set before requestRebind so that hasPendingBindings reports true until
            // executeBindings runs.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag value counts as pending.
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // With no expressions to evaluate, executing bindings only resets the flag to zero.
            this.mDirtyFlags = 0L;
        }
    }
}
