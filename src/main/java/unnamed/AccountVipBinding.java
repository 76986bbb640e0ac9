/*
 * Data-binding class for a ConstraintLayout-rooted layout that declares no variables, so binding
 * work comes down to one dirty flag. The static table pairs seventeen view IDs with indexes.
 * invalidateAll marks the binding dirty and requests a rebind, hasPendingBindings reports the
 * flag, and executeBindings clears it without touching any view.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.mg.yurao.R;

public final class AccountVipBinding extends ConstraintRootBindingBase {

  /**
   * Filled once by the static block when the class is initialized; each key is a view resource ID
   * and its value that view's index, 1 to 17.
   */
  public static final SparseIntArray viewsWithIds = new SparseIntArray();

  static {
    viewsWithIds.put(R.id.ivMyAccelerationTimeCenter, 1);
    viewsWithIds.put(R.id.iv_avatar, 2);
    viewsWithIds.put(R.id.vip_flag_end_view, 3);
    viewsWithIds.put(R.id.nickname, 4);
    viewsWithIds.put(R.id.vip_open_flag_imagview, 5);
    viewsWithIds.put(R.id.time_tips_textview, 6);
    viewsWithIds.put(R.id.recyclerview, 7);
    viewsWithIds.put(R.id.progressbar, 8);
    viewsWithIds.put(R.id.zidongxufei, 9);
    viewsWithIds.put(R.id.radioButton, 10);
    viewsWithIds.put(R.id.radioText, 11);
    viewsWithIds.put(R.id.viw_space01, 12);
    viewsWithIds.put(R.id.ivVipContent, 13);
    viewsWithIds.put(R.id.viw_space02, 14);
    viewsWithIds.put(R.id.viw_space03, 15);
    viewsWithIds.put(R.id.buy_btn, 16);
    viewsWithIds.put(R.id.huiyuanxieyi_textview, 17);
  }

  /**
   * Zero means nothing is pending; invalidateAll writes 1 and executeBindings writes 0, each while
   * holding this instance's lock.
   */
  public long dirtyFlags;
  public AccountVipBinding(final DataBindingComponent bindingComponent, final View root, final ConstraintLayout rootLayout) {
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
  public void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }}

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(final int localFieldId, final Object obj, final int fieldId) {
    // No observable fields are registered, so a field change never marks this binding dirty.
    return false;
  }

    /** The layout declares no variables. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id even though nothing is stored, so setting a variable never
        // reports failure.
        return true;
    }
}
