/*
 * Data binding for a screenshot translation detail layout that declares no variables. The static
 * id table tells mapBindings which view goes into which slot, and the private constructor hands
 * those views to the generated base class. The dirty flag follows the cycle invalidateAll, then
 * executeBindings, while hasPendingBindings reports whether a rebind is due. Because nothing is
 * bound, executeBindings only clears the flag.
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

/**
 * 截图卡片布局的数据绑定实现。
 */
public final class FragmentScreenTranslationDetailBindingImpl extends FragmentScreenTranslationDetailBinding {
    /**
     * Maps view ids to slots 1 to 7 of the binding array; slot 0 holds the root, so mapBindings is
     * asked for 8 slots.
     */
    public static final SparseIntArray idToIndexMap = new SparseIntArray();
    static {
        idToIndexMap.put(R.id.screenshotCard, 1);
        idToIndexMap.put(R.id.screenshotImage, 2);
        idToIndexMap.put(R.id.noScreenshotLayout, 3);
        idToIndexMap.put(R.id.copyOriginal, 4);
        idToIndexMap.put(R.id.originalText, 5);
        idToIndexMap.put(R.id.copyTranslated, 6);
        idToIndexMap.put(R.id.translatedText, 7);
    }

    /**
     * Starts at -1, with all bits set, and becomes 1 in the constructor's invalidateAll; any
     * nonzero value means a rebind is pending.
     */
    public long dirtyFlags = -1L;

    public FragmentScreenTranslationDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, BaseBinding.mapBindings(bindingComponent, root, 8, null, idToIndexMap));
    }

    private FragmentScreenTranslationDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed by slot: 4 copyOriginal, 6 copyTranslated, 3 noScreenshotLayout, 5
        // originalText, 2 screenshotImage and 7 translatedText, matching the static table.
        super(bindingComponent, root, (ImageView) bindings[4], (ImageView) bindings[6], (LinearLayout) bindings[3],
                (TextView) bindings[5], (ImageView) bindings[2], (TextView) bindings[7]);
        // 卡片视图没有对应字段，这里只检查其类型
        CardView screenshotCard = (CardView) bindings[1];
        ((LinearLayout) bindings[0]).setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /** The layout declares no variables. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
