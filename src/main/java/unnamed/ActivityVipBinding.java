/*
 * Data-binding class for the VIP screen that tracks whether a rebind is pending. A static table
 * gives each view ID in the layout its own index. All views go to the base class. A single
 * dirty-flag word is guarded by the instance lock: invalidateAll sets it and then asks for a
 * rebind, hasPendingBindings reads it, and clearDirtyFlags resets it to zero.
 */
package unnamed;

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

public final class ActivityVipBinding extends ActivityVipBindingBase {

  /**
   * Maps each layout view ID to an index from 1 to 25, filled once when the class is loaded.
   */
  public static final SparseIntArray sViewIds = new SparseIntArray();

  /**
   * Nonzero means bindings are pending. It is read and written only inside synchronized(this), so
   * threads see the same value.
   */
  public long mDirtyFlags;

  static {
    sViewIds.put(R.id.topGradientBg, 1);
    sViewIds.put(R.id.toolbar, 2);
    sViewIds.put(R.id.close_btn, 3);
    sViewIds.put(R.id.manage_btn, 4);
    sViewIds.put(R.id.crownIcon, 5);
    sViewIds.put(R.id.proTitle, 6);
    sViewIds.put(R.id.proSubtitle, 7);
    sViewIds.put(R.id.benefitsCard, 8);
    sViewIds.put(R.id.currency_hint, 9);
    sViewIds.put(R.id.tvSocialProof, 10);
    sViewIds.put(R.id.recyclerview, 11);
    sViewIds.put(R.id.loadingContainer, 12);
    sViewIds.put(R.id.progressbar, 13);
    sViewIds.put(R.id.autoRenewContainer, 14);
    sViewIds.put(R.id.cbAutoRenew, 15);
    sViewIds.put(R.id.tvAutoRenewTip, 16);
    sViewIds.put(R.id.vip_buy_layout, 17);
    sViewIds.put(R.id.vip_buy_text, 18);
    sViewIds.put(R.id.tvMemberAgreement, 19);
    sViewIds.put(R.id.trialBanner, 20);
    sViewIds.put(R.id.tvTrialTitle, 21);
    sViewIds.put(R.id.chinese_vip_btn, 22);
    sViewIds.put(R.id.tvSubscriptionTerms, 23);
    sViewIds.put(R.id.termsBtn, 24);
    sViewIds.put(R.id.privacyBtn, 25);
  }

  public ActivityVipBinding(final Object _bindingComponent, final View _root,
      final LinearLayout autoRenewContainer, final CheckBox cbAutoRenew,
      final ImageView crownIcon, final LinearLayout benefitsCard,
      final FrameLayout loadingContainer, final TextView proSubtitle,
      final RecyclerView recyclerview, final LinearLayout toolbar,
      final FrameLayout progressbar, final TextView tvAutoRenewTip,
      final TextView tvMemberAgreement, final TextView tvSocialProof,
      final ConstraintLayout trialBanner,
      final TextView tvTrialTitle) {
    super(_bindingComponent, _root, autoRenewContainer, cbAutoRenew, crownIcon, benefitsCard,
        loadingContainer, proSubtitle, recyclerview, toolbar, progressbar, tvAutoRenewTip,
        tvMemberAgreement, tvSocialProof, trialBanner, tvTrialTitle);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Setting the flag under the lock before calling requestRebind means any
        // hasPendingBindings call after this returns true until clearDirtyFlags runs.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
    // Always returns false, so a change reported for any observed field never marks this binding
    // dirty.
    return false;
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
  public final void clearDirtyFlags() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
