package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of translation_reading_setting_view: the panel's rows and texts, as the mapper finds them by their binding_N tags.
 */
public class TranslationReadingSettingViewBinding extends ReadingSettingBinding {
    /** The views carry binding_N tags, so no id needs a slot. */
    public static final SparseIntArray viewsWithIds = null;

    /** Nonzero while a rebind is pending; guarded by this object's monitor. */
    public long dirtyFlags;

    public final FrameLayout frame0;
    public final ImageView image3;
    public final LinearLayout linear1;
    public final LinearLayout linear10;
    public final LinearLayout linear8;
    public final LinearLayout linear4;
    public final LinearLayout linear6;
    public final TextView text11;
    public final TextView text5;
    public final TextView text7;
    public final TextView text9;

    public TranslationReadingSettingViewBinding(DataBindingComponent bindingComponent, View root, FrameLayout frame0, ImageView image3, LinearLayout linear1, LinearLayout linear10, LinearLayout linear8, LinearLayout linear4, LinearLayout linear6, TextView text11, TextView text5, TextView text7, TextView text9) {
        super(bindingComponent, root, image3, linear1, linear10, linear8, linear4, linear6, text11, text5, text7, text9);
        this.frame0 = frame0;
        this.image3 = image3;
        this.linear1 = linear1;
        this.linear10 = linear10;
        this.linear8 = linear8;
        this.linear4 = linear4;
        this.linear6 = linear6;
        this.text11 = text11;
        this.text5 = text5;
        this.text7 = text7;
        this.text9 = text9;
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
