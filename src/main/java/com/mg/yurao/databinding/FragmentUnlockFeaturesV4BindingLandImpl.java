/*
 * Holds the views of another layout of the same fragment in the FragmentUnlockFeaturesV4Binding
 * fields and keeps the same flag-only rebind cycle. Its only constructor takes every view already
 * resolved and hands them, in order, to the base class; it does not call mapBindings, tag the root
 * or call invalidateAll. As a result mDirtyFlags starts at 0, so hasPendingBindings returns false
 * until invalidateAll sets the flag and requestRebind schedules executeBindings, which clears it
 * again.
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

public class FragmentUnlockFeaturesV4BindingLandImpl extends FragmentUnlockFeaturesV4Binding  {

    /**
     * Maps 31 view ids to slots 1 through 31 and leaves slot 0 for the root.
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
        sViewsWithIds.put(R.id.autoRenewContainer, 28);
        sViewsWithIds.put(R.id.cbAutoRenew, 29);
        sViewsWithIds.put(R.id.tvAutoRenewTip, 30);
        sViewsWithIds.put(R.id.tvMemberAgreement, 31);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so resetting the flag under the lock is all a rebind does here.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        // The flag is set before requestRebind so that the pending state is visible as soon as the
        // rebind is scheduled.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never cause a rebind.
        return false;
    }

    /**
     * The views are passed to the base class unchanged and in the same order. Other variants pass
     * null for views their layout lacks, so a caller may do the same for absent views.
     */
    public FragmentUnlockFeaturesV4BindingLandImpl(Object bindingComponent, View root, LinearLayout autoRenewContainer,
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
