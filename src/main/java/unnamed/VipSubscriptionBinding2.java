package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.mg.yurao.R;

public final class VipSubscriptionBinding2 extends BaseViewBinding2 {
  /**
   * Maps each layout view id to its slot in the bindings array. Slot 0 is the root, so 19 ids plus
   * the root make the 20 slots passed to mapBindings.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long mDirtyFlags = -1;

  static {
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

  public VipSubscriptionBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // the views are looked up once and handed to the base binding
    this(bindingComponent, root, DataBindingUtil.mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
  }

  /**
   * Array indexes match the values in sViewsWithIds; for example, slot 15 is cbAutoRenew cast to
   * CheckBox. Two base slots get null, and slots 1, 4–6, 8–10 and 13 are not passed on.
   */
  private VipSubscriptionBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (LinearLayout) bindings[14], (CheckBox) bindings[15]
        , (ImageView) bindings[3], null
        , (FrameLayout) bindings[12], (TextView) bindings[7]
        , (RecyclerView) bindings[11], null
        , (FrameLayout) bindings[2], (TextView) bindings[16]
        , (TextView) bindings[19], (ConstraintLayout) bindings[17]
        , (TextView) bindings[18]);
    ((CoordinatorLayout) bindings[0]).setTag(null);
    attachRoot(root);
    // Marks the binding dirty and schedules the first bind once the root is attached.
    requestRebind();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero value counts as pending, including the initial -1.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void requestRebind() {
    synchronized(this) {
      mDirtyFlags = 1;
    }
    scheduleRebind();
  }

  @Override
  public boolean onFieldChange(final int localFieldId, final int switchPrimaryColor, final Object pageIndex) {
    // No observable fields are bound, so a field change never causes a rebind.
    return false;
  }
}
