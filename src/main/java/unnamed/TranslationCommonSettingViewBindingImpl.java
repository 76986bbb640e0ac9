package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of translation_common_setting_view: the panel's rows, title and texts, as the mapper finds them by their binding_N tags.
 */
public class TranslationCommonSettingViewBindingImpl extends TranslationCommonSettingViewBinding {
    /** The views carry binding_N tags, so no id needs a slot. */
    public static final SparseIntArray viewsWithIds = null;

    /** Nonzero while a rebind is pending; guarded by this object's monitor. */
    public long dirtyFlags;

    public final ImageView image3;
    public final LinearLayout linear8;
    public final TextView text9;
    public final LinearLayout linear14;
    public final TextView text15;
    public final LinearLayout linear1;
    public final FrameLayout frame0;
    public final LinearLayout linear12;
    public final TextView text13;
    public final LinearLayout linear10;
    public final LinearLayout linear4;
    public final TextView text5;
    public final LinearLayout linear6;
    public final TextView text7;
    public final TextView text11;

    public TranslationCommonSettingViewBindingImpl(DataBindingComponent bindingComponent, View root, ImageView image3, LinearLayout linear8, TextView text9, LinearLayout linear14, TextView text15, LinearLayout linear1, FrameLayout frame0, LinearLayout linear12, TextView text13, LinearLayout linear10, LinearLayout linear4, TextView text5, LinearLayout linear6, TextView text7, TextView text11) {
        super(bindingComponent, root, image3, linear8, text9, linear14, text15, linear1, frame0, linear12, text13, linear10, linear4, text5, linear6, text7, text11);
        this.image3 = image3;
        this.linear8 = linear8;
        this.text9 = text9;
        this.linear14 = linear14;
        this.text15 = text15;
        this.linear1 = linear1;
        this.frame0 = frame0;
        this.linear12 = linear12;
        this.text13 = text13;
        this.linear10 = linear10;
        this.linear4 = linear4;
        this.text5 = text5;
        this.linear6 = linear6;
        this.text7 = text7;
        this.text11 = text11;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    /** The layout declares no variables. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /** Nothing is bound by expression; a pass only clears the pending flag. */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
