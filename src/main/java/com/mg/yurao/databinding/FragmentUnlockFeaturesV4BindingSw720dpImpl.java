/*
 * Holds another layout's views in the FragmentUnlockFeaturesV4Binding fields with the flag-only
 * rebind cycle. The constructor receives views the caller has already found and forwards them in
 * order to the base class. It neither tags the root nor schedules a rebind, so mDirtyFlags starts
 * at 0. invalidateAll sets it to 1 and calls requestRebind, and executeBindings sets it back to 0,
 * because no variables are bound.
 */
package com.mg.yurao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.mg.yurao.R;

public class FragmentUnlockFeaturesV4BindingSw720dpImpl extends FragmentUnlockFeaturesV4Binding  {

    /**
     * Assigns 28 view ids to slots 1 through 28, leaving slot 0 for the root.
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
        sViewsWithIds.put(R.id.vip_buy_layout, 14);
        sViewsWithIds.put(R.id.vip_buy_text, 15);
        sViewsWithIds.put(R.id.trialBanner, 16);
        sViewsWithIds.put(R.id.tvTrialTitle, 17);
        sViewsWithIds.put(R.id.chinese_vip_btn, 18);
        sViewsWithIds.put(R.id.tvSubscriptionTerms, 19);
        sViewsWithIds.put(R.id.termsBtn, 20);
        sViewsWithIds.put(R.id.privacyBtn, 21);
        sViewsWithIds.put(R.id.autoRenewContainer, 22);
        sViewsWithIds.put(R.id.cbAutoRenew, 23);
        sViewsWithIds.put(R.id.divider, 24);
        sViewsWithIds.put(R.id.leftPanelToolbar, 25);
        sViewsWithIds.put(R.id.rightPanelContent, 26);
        sViewsWithIds.put(R.id.tvAutoRenewTip, 27);
        sViewsWithIds.put(R.id.tvMemberAgreement, 28);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Because no variables are bound, clearing the flag under the lock is the entire
            // rebind.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        // The flag is set before requestRebind so that pending work is visible once the rebind is
        // scheduled.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a rebind has been requested but has not yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so a field change never marks the binding dirty.
        return false;
    }

    /**
     * The arguments are forwarded unchanged and in order, so a null passed for an absent view ends
     * up in the matching base field.
     */
    public FragmentUnlockFeaturesV4BindingSw720dpImpl(Object bindingComponent, View root, LinearLayout autoRenewContainer,
            CheckBox cbAutoRenew, ImageView closeBtn, View divider, LinearLayout leftPanelToolbar,
            FrameLayout loadingContainer, TextView proSubtitle, RecyclerView recyclerview,
            LinearLayout rightPanelContent, FrameLayout toolbar, View topGradientBg, TextView tvAutoRenewTip,
            TextView tvMemberAgreement, ConstraintLayout vipBuyLayout, TextView vipBuyText) {
        super(bindingComponent, root, autoRenewContainer, cbAutoRenew, closeBtn, divider, leftPanelToolbar,
                loadingContainer, proSubtitle, recyclerview, rightPanelContent, toolbar, topGradientBg,
                tvAutoRenewTip, tvMemberAgreement, vipBuyLayout, vipBuyText);
    }

    // dirty flag
    public long mDirtyFlags;
}
