package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.mg.yurao.R;

public final class AccountVipBinding extends ConstraintViewHolder {

  /**
   * Maps each view id to a fixed index from 1 to 17. A SparseIntArray lookup of an unmapped id
   * returns 0, so 0 means "not mapped".
   */
  public static final SparseIntArray idToIndex = new SparseIntArray();

  static {
    idToIndex.put(R.id.ivMyAccelerationTimeCenter, 1);
    idToIndex.put(R.id.iv_avatar, 2);
    idToIndex.put(R.id.vip_flag_end_view, 3);
    idToIndex.put(R.id.nickname, 4);
    idToIndex.put(R.id.vip_open_flag_imagview, 5);
    idToIndex.put(R.id.time_tips_textview, 6);
    idToIndex.put(R.id.recyclerview, 7);
    idToIndex.put(R.id.progressbar, 8);
    idToIndex.put(R.id.zidongxufei, 9);
    idToIndex.put(R.id.radioButton, 10);
    idToIndex.put(R.id.radioText, 11);
    idToIndex.put(R.id.viw_space01, 12);
    idToIndex.put(R.id.ivVipContent, 13);
    idToIndex.put(R.id.viw_space02, 14);
    idToIndex.put(R.id.viw_space03, 15);
    idToIndex.put(R.id.buy_btn, 16);
    idToIndex.put(R.id.huiyuanxieyi_textview, 17);
  }

  /**
   * Nonzero means a rebind is pending. Every read and write holds this object's monitor.
   */
  public long dirtyFlags;
  public AccountVipBinding(final cq3 bindingComponent, final View root, final ConstraintLayout rootLayout) {
    super(bindingComponent, root, rootLayout);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if(this.dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void clearDirtyFlags() {
    synchronized(this) {
      dirtyFlags = 0;
    }}

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 1 is the only flag ever set. requestRebind runs outside the lock.
      dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(final int localFieldId, final int fieldId, final Object obj) {
    // Nothing is observed, so a field change never marks this binding dirty.
    return false;
  }

}
