/*
 * Data-binding implementation for a login layout that declares no variables, so the only binding
 * state is a dirty flag. invalidateAll sets the flag and requests a rebind, executeBindings clears
 * it, and hasPendingBindings reports it. All three read or write the flag while holding the
 * instance lock, so a rebind request and its execution on different threads see one consistent
 * value.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.mg.yurao.R;

public final class ActivityLoginBinding extends com.mg.yurao.databinding.ActivityLoginBinding {
    /**
     * Static table from layout view id to a small index, filled once in the static block below
     * before any instance is built.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Nonzero while a rebind is pending; this class only ever writes 0 or 1.
     */
    public long dirtyFlags;

    static {
        viewIdMap.put(R.id.toolbar, 1);
        viewIdMap.put(R.id.icon, 2);
        viewIdMap.put(R.id.welcome, 3);
        viewIdMap.put(R.id.tvWx, 4);
        viewIdMap.put(R.id.tvQq, 5);
        viewIdMap.put(R.id.ivGoogle_login, 6);
        viewIdMap.put(R.id.center_view, 7);
        viewIdMap.put(R.id.vk_login, 8);
        viewIdMap.put(R.id.old_login_btn, 9);
        viewIdMap.put(R.id.ivGoogle, 10);
        viewIdMap.put(R.id.privacy_check, 11);
        viewIdMap.put(R.id.tvTerms, 12);
        viewIdMap.put(R.id.whiteLine, 13);
        viewIdMap.put(R.id.tvPrivacy_layout, 14);
        viewIdMap.put(R.id.user_textview, 15);
        viewIdMap.put(R.id.tvPrivacy, 16);
    }

    public ActivityLoginBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout constraintLayout, ImageView imageView, AppCompatCheckBox checkBox, Toolbar toolbar, TextView textView, TextView textView2, TextView textView3, TextView textView4, ImageView imageView2) {
        // This variant has no center view and no white line.
        super(bindingComponent, root, null, constraintLayout, imageView, checkBox, toolbar, textView, textView2, textView3, textView4, imageView2, null);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so executing bindings only clears the pending
            // flag.
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The flag is set before requestRebind, so hasPendingBindings returns true until
            // executeBindings runs.
            dirtyFlags = 1;
        }
        super.requestRebind();
    }

    // The layout declares no variables, so none is accepted
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
