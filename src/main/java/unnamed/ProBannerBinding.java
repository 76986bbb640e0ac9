/*
 * Generated binding for a pro banner constraint layout that declares no variables or observable
 * fields.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.mg.yurao.R;

public final class ProBannerBinding extends ConstraintRootBindingBase {
  /**
   * Maps five view ids to the numbers 1 to 5; it is filled once, in the static block.
   */
  public static final SparseIntArray idMap = new SparseIntArray();

  static {
    idMap.put(R.id.tv, 1);
    idMap.put(R.id.tips_tv, 2);
    idMap.put(R.id.pro_flag, 3);
    idMap.put(R.id.pay_month, 4);
    idMap.put(R.id.download_view, 5);
  }

  /**
   * Instantiates a new ProBanner binding.
   *
   * @param bindingComponent the binding component
   * @param view the view
   * @param viewTypedArray the root layout
   */
  public ProBannerBinding(cq3 bindingComponent, View view,
      ConstraintLayout viewTypedArray) {
    super(bindingComponent, view, viewTypedArray);
  }

  @Override
  public void resetDirtyFlags() {
    // Each access to dirtyFlags is synchronized on this binding, so resets and checks from
    // different threads do not race.
    synchronized(this) {
            dirtyFlags = 0;
    }
  }

  @Override
  public boolean hasDirtyFlags() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public void markAllDirty() {
    synchronized(this) {
      // Sets the single dirty bit, then schedules a rebind outside the lock.
      dirtyFlags = 1L;
    }
    scheduleRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, int variableId, Object variable) {
    // Returning false means no field change ever triggers a rebind.
    return false;
  }
  public long dirtyFlags;
}
