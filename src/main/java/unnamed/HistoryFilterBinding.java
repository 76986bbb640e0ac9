/*
 * Data-binding class for the translation history layout. It finds the filter chips, search box,
 * action buttons, flAdContainer, history list and empty-state view once, then hands them to
 * FragmentTranslationHistoryV4Binding. Because the layout has no variables, it keeps only a dirty
 * flag. The public constructor maps the views by id, and the private one casts them into the
 * superclass fields. It then calls invalidateAll() to schedule a first binding pass, which does
 * nothing.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.textfield.TextInputEditText;
import com.mg.yurao.databinding.FragmentTranslationHistoryV4Binding;
import com.mg.yurao.view.SlideRecyclerView;

/**
 * 历史记录界面的过滤与搜索区域布局绑定类。
 * 包含类型过滤 Chip、搜索输入框、清除/排序/导出按钮、广告容器、历史列表与空状态布局。
 */
public final class HistoryFilterBinding extends FragmentTranslationHistoryV4Binding {

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is left for the root
     * FrameLayout, which is why mapBindings is asked for 18 slots for 17 ids.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.mg.yurao.R.id.filterLayout, 1);
        sViewsWithIds.put(com.mg.yurao.R.id.chipAll, 2);
        sViewsWithIds.put(com.mg.yurao.R.id.chipScreen, 3);
        sViewsWithIds.put(com.mg.yurao.R.id.chipTextInput, 4);
        sViewsWithIds.put(com.mg.yurao.R.id.chipFile, 5);
        sViewsWithIds.put(com.mg.yurao.R.id.chipConversation, 6);
        sViewsWithIds.put(com.mg.yurao.R.id.chipStory, 7);
        sViewsWithIds.put(com.mg.yurao.R.id.chipSubtitle, 8);
        sViewsWithIds.put(com.mg.yurao.R.id.chipFavorite, 9);
        sViewsWithIds.put(com.mg.yurao.R.id.searchAndActionsLayout, 10);
        sViewsWithIds.put(com.mg.yurao.R.id.searchEditText, 11);
        sViewsWithIds.put(com.mg.yurao.R.id.clearSearchBtn, 12);
        sViewsWithIds.put(com.mg.yurao.R.id.sortBtn, 13);
        sViewsWithIds.put(com.mg.yurao.R.id.exportBtn, 14);
        sViewsWithIds.put(com.mg.yurao.R.id.flAdContainer, 15);
        sViewsWithIds.put(com.mg.yurao.R.id.historyRecyclerView, 16);
        sViewsWithIds.put(com.mg.yurao.R.id.emptyStateLayout, 17);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // One bit is enough, because executeBindings has nothing to compute and only needs
                // a pending pass to exist.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that invalidateAll and executeBindings write under, so a
            // flag set on another thread is seen here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // No variables feed any view, so a binding pass only clears the flag.
            mDirtyFlags = 0L;
        }
    }

    public HistoryFilterBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, BaseBinding.mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }

    private HistoryFilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order. For
        // example, slot 2 (chipAll) comes first and slot 1 (filterLayout) comes right after the
        // null. The null fills the one parameter for which this layout maps no view.
        super(bindingComponent, root,
                (TextView) bindings[2],
                (TextView) bindings[6],
                (TextView) bindings[9],
                (TextView) bindings[5],
                (TextView) bindings[3],
                (TextView) bindings[7],
                (TextView) bindings[8],
                (TextView) bindings[4],
                (ImageView) bindings[12],
                (LinearLayout) bindings[17],
                (ImageView) bindings[14],
                null,
                (View) bindings[1],
                (FrameLayout) bindings[15],
                (SlideRecyclerView) bindings[16],
                (LinearLayout) bindings[10],
                (TextInputEditText) bindings[11],
                (ImageView) bindings[13]);
        ((FrameLayout) bindings[0]).setTag(null);
        // Tagging the root with this binding lets data binding find the binding again from that
        // view.
        setRootTag(root);
        // The field initializer has just set every bit, so this narrows the flag to 0x1 and
        // requests the first pass.
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    /** The layout declares no variables. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
