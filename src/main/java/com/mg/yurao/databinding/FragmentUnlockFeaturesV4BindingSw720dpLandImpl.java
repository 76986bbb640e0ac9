/*
 * Binds a two-panel layout of the same fragment to the FragmentUnlockFeaturesV4Binding fields and
 * runs the dirty-flag cycle. The public constructor has mapBindings walk the view tree into a
 * 28-slot array indexed by the static id table. The private constructor then casts those slots
 * into the base fields, using null for base fields the layout does not provide, and finishes with
 * root tagging and invalidateAll. executeBindings only clears the flag, since no variables are
 * bound.
 */
package com.mg.yurao.databinding;

import android.util.SparseIntArray;
import android.view.View;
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

import com.mg.base.view.SafeNestedScrollView;
import com.mg.yurao.R;

public class FragmentUnlockFeaturesV4BindingSw720dpLandImpl extends FragmentUnlockFeaturesV4Binding  {

    /**
     * The ids take slots 1 through 27 and the root takes slot 0, which gives the count of 28
     * passed to mapBindings; adding an id means raising that count.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.leftPanel, 2);
        sViewsWithIds.put(R.id.leftPanelToolbar, 3);
        sViewsWithIds.put(R.id.close_btn, 4);
        sViewsWithIds.put(R.id.manage_btn, 5);
        sViewsWithIds.put(R.id.leftPanelContent, 6);
        sViewsWithIds.put(R.id.crownIcon, 7);
        sViewsWithIds.put(R.id.proTitle, 8);
        sViewsWithIds.put(R.id.proSubtitle, 9);
        sViewsWithIds.put(R.id.benefitsCard, 10);
        sViewsWithIds.put(R.id.divider, 11);
        sViewsWithIds.put(R.id.rightPanel, 12);
        sViewsWithIds.put(R.id.rightPanelContent, 13);
        sViewsWithIds.put(R.id.currency_hint, 14);
        sViewsWithIds.put(R.id.tvSocialProof, 15);
        sViewsWithIds.put(R.id.recyclerview, 16);
        sViewsWithIds.put(R.id.loadingContainer, 17);
        sViewsWithIds.put(R.id.progressbar, 18);
        sViewsWithIds.put(R.id.vip_buy_layout, 19);
        sViewsWithIds.put(R.id.vip_buy_text, 20);
        sViewsWithIds.put(R.id.trialBanner, 21);
        sViewsWithIds.put(R.id.tvTrialTitle, 22);
        sViewsWithIds.put(R.id.chinese_vip_btn, 23);
        sViewsWithIds.put(R.id.tvSubscriptionTerms, 24);
        sViewsWithIds.put(R.id.termsBtn, 25);
        sViewsWithIds.put(R.id.privacyBtn, 26);
        sViewsWithIds.put(R.id.topGradientBg, 27);
    }

    public FragmentUnlockFeaturesV4BindingSw720dpLandImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, null, sViewsWithIds));
    }
    private FragmentUnlockFeaturesV4BindingSw720dpLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order matches the base constructor. The nulls stand for autoRenewContainer,
        // cbAutoRenew, tvAutoRenewTip and tvMemberAgreement, which have no slot here. For example,
        // toolbar comes from slot 1, as the table maps the toolbar id to 1.
        super(bindingComponent, root
            , null
            , null
            , (ImageView) bindings[4]
            , (View) bindings[11]
            , (LinearLayout) bindings[3]
            , (FrameLayout) bindings[17]
            , (TextView) bindings[9]
            , (RecyclerView) bindings[16]
            , (LinearLayout) bindings[13]
            , (FrameLayout) bindings[1]
            , (View) bindings[27]
            , null
            , null
            , (ConstraintLayout) bindings[19]
            , (TextView) bindings[20]
            );
        // views the base binding does not keep are still type-checked
        CardView benefitsCard = (CardView) bindings[10];
        TextView chineseVipBtn = (TextView) bindings[23];
        ImageView crownIcon = (ImageView) bindings[7];
        TextView currencyHint = (TextView) bindings[14];
        LinearLayout leftPanel = (LinearLayout) bindings[2];
        LinearLayout leftPanelContent = (LinearLayout) bindings[6];
        ImageView manageBtn = (ImageView) bindings[5];
        TextView privacyBtn = (TextView) bindings[26];
        TextView proTitle = (TextView) bindings[8];
        ContentLoadingProgressBar progressbar = (ContentLoadingProgressBar) bindings[18];
        // Slot 12 has to be a SafeNestedScrollView, or the cast throws ClassCastException and the
        // binding is never built.
        SafeNestedScrollView rightPanel = (SafeNestedScrollView) bindings[12];
        TextView termsBtn = (TextView) bindings[25];
        LinearLayout trialBanner = (LinearLayout) bindings[21];
        TextView tvSocialProof = (TextView) bindings[15];
        TextView tvSubscriptionTerms = (TextView) bindings[24];
        TextView tvTrialTitle = (TextView) bindings[22];
        ((CoordinatorLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // The initializer has set mDirtyFlags to all ones; this call reduces it to 1 and queues
        // the first rebind.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // The layout has no variables, so the rebind only resets the flag under the lock.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        // Setting the flag before requestRebind keeps hasPendingBindings true from the moment the
        // rebind is queued.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Both the all-ones initial value and 1 report pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this returns false and no rebind follows.
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
