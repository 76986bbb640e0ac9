package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of translation_float_setting_view: the panel's rows and texts, as the mapper finds them by their binding_N tags.
 */
public class TranslationFloatSettingViewBinding extends PanelBindingBase {
    /** The views carry binding_N tags, so no id needs a slot. */
    public static final SparseIntArray viewsWithIds = null;

    /** Nonzero while a rebind is pending; guarded by this object's monitor. */
    public long dirtyFlags;

    public final LinearLayout linear4;
    public final TextView text5;
    public final ImageView image3;
    public final LinearLayout linear6;
    public final TextView text7;
    public final LinearLayout linear8;
    public final TextView text9;
    public final LinearLayout linear1;
    public final FrameLayout frame0;

    public TranslationFloatSettingViewBinding(DataBindingComponent bindingComponent, View root, LinearLayout linear4, TextView text5, ImageView image3, LinearLayout linear6, TextView text7, LinearLayout linear8, TextView text9, LinearLayout linear1, FrameLayout frame0) {
        super(bindingComponent, root, linear4, text5, image3, linear6, text7, linear8, text9, linear1, frame0);
        this.linear4 = linear4;
        this.text5 = text5;
        this.image3 = image3;
        this.linear6 = linear6;
        this.text7 = text7;
        this.linear8 = linear8;
        this.text9 = text9;
        this.linear1 = linear1;
        this.frame0 = frame0;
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
