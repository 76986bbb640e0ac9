/*
 * Binds one fragment layout's views to the FragmentUnlockFeaturesV4Binding fields and runs the
 * data-binding dirty-flag cycle for them. The static table gives each view id a slot number. The
 * public constructor has mapBindings fill a 20-slot array from the view tree, and the private
 * constructor casts those slots into the base fields. The layout binds no variables, so the dirty
 * flags only record whether a rebind is pending: the constructor ends with invalidateAll, and
 * executeBindings just clears the flag.
 */
package com.mg.yurao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.mg.yurao.R;

public class FragmentUnlockFeaturesV4BindingImpl extends FragmentUnlockFeaturesV4Binding  {

    /**
     * Slot 0 is the root and the ids take slots 1 through 19, which is why mapBindings is sized
     * 20; a new id needs the next slot and a larger count.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topGradientBg, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.close_btn, 3);
        sViewsWithIds.put(R.id.manage_btn, 4);
        sViewsWithIds.put(R.id.crownIcon, 5);
        sViewsWithIds.put(R.id.proTitle, 6);
        sViewsWithIds.put(R.id.proSubtitle, 7);
        sViewsWithIds.put(R.id.benefitsCard, 8);
        sViewsWithIds.put(R.id.currency_hint, 9);
        sViewsWithIds.put(R.id.tvSocialProof, 10);
        sViewsWithIds.put(R.id.recyclerview, 11);
        sViewsWithIds.put(R.id.loadingContainer, 12);
        sViewsWithIds.put(R.id.progressbar, 13);
        sViewsWithIds.put(R.id.autoRenewContainer, 14);
        sViewsWithIds.put(R.id.cbAutoRenew, 15);
        sViewsWithIds.put(R.id.tvAutoRenewTip, 16);
        sViewsWithIds.put(R.id.vip_buy_layout, 17);
        sViewsWithIds.put(R.id.vip_buy_text, 18);
        sViewsWithIds.put(R.id.tvMemberAgreement, 19);
    }

    public FragmentUnlockFeaturesV4BindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
    }
    private FragmentUnlockFeaturesV4BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, and the three nulls fill divider,
        // leftPanelToolbar and rightPanelContent, which this layout gives no slot. A view whose
        // real type differs from its cast throws ClassCastException during construction.
        super(bindingComponent, root
            , (LinearLayout) bindings[14]
            , (CheckBox) bindings[15]
            , (ImageView) bindings[3]
            , null
            , null
            , (FrameLayout) bindings[12]
            , (TextView) bindings[7]
            , (RecyclerView) bindings[11]
            , null
            , (FrameLayout) bindings[2]
            , (View) bindings[1]
            , (TextView) bindings[16]
            , (TextView) bindings[19]
            , (ConstraintLayout) bindings[17]
            , (TextView) bindings[18]
            );
        // views the base binding does not keep are still type-checked
        CardView benefitsCard = (CardView) bindings[8];
        ImageView crownIcon = (ImageView) bindings[5];
        TextView currencyHint = (TextView) bindings[9];
        ImageView manageBtn = (ImageView) bindings[4];
        TextView proTitle = (TextView) bindings[6];
        ContentLoadingProgressBar progressbar = (ContentLoadingProgressBar) bindings[13];
        TextView tvSocialProof = (TextView) bindings[10];
        ((CoordinatorLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // The field initializer has set mDirtyFlags to all ones by now; this call lowers it to 1
        // and requests the first rebind.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // With no variables there is nothing to write into views, so clearing the flag under
            // the lock is the whole rebind.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        // The flag is set under the lock before requestRebind, so a hasPendingBindings call made
        // in between already returns true.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change never marks this binding dirty.
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
