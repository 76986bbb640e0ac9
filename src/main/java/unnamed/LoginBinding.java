/*
 * Data binding for a login layout that has no bound variables. The static table maps view ids to
 * slots 1 to 16 of a 17-slot array, and slot 0 is cast to the ConstraintLayout root. The private
 * constructor passes nine of those views to the superclass. The dirty flag only records whether a
 * rebind is pending.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.mg.yurao.R;

public final class LoginBinding extends AbstractLoginBinding {
    /**
     * The key is the view id and the value is the slot index used by mapBindings and by the casts
     * in the private constructor.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.toolbar, 1);
        sparseIntArray.put(R.id.icon, 2);
        sparseIntArray.put(R.id.welcome, 3);
        sparseIntArray.put(R.id.tvWx, 4);
        sparseIntArray.put(R.id.tvQq, 5);
        sparseIntArray.put(R.id.old_login_btn, 6);
        sparseIntArray.put(R.id.ivGoogle, 7);
        sparseIntArray.put(R.id.ivGoogle_login, 8);
        sparseIntArray.put(R.id.center_view, 9);
        sparseIntArray.put(R.id.vk_login, 10);
        sparseIntArray.put(R.id.privacy_check, 11);
        sparseIntArray.put(R.id.tvTerms, 12);
        sparseIntArray.put(R.id.whiteLine, 13);
        sparseIntArray.put(R.id.tvPrivacy_layout, 14);
        sparseIntArray.put(R.id.user_textview, 15);
        sparseIntArray.put(R.id.tvPrivacy, 16);
    }

    public LoginBinding(DataBindingComponent dataBindingComponent, View view) {
        // 17 slots: the root at 0 plus the 16 ids in the table.
        this(dataBindingComponent, view, BaseDataBinding.mapBindings(dataBindingComponent, view, 17, null, sViewsWithIds));
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // With no variables to push, a rebind only clears the pending flag.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, int i2, Object obj) {
        // No observable fields are bound, so a change never triggers a rebind.
        return false;
    }

    private LoginBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, (ConstraintLayout) objArr[0], (ImageView) objArr[8], (AppCompatCheckBox) objArr[11], (Toolbar) objArr[1], (TextView) objArr[16], (TextView) objArr[5], (TextView) objArr[4], (TextView) objArr[15], (ImageView) objArr[10]);
        // Marks everything dirty before invalidateAll, which sets the flag to 1 and requests the
        // first rebind.
        this.mDirtyFlags = -1L;
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
