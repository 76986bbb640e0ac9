/*
 * Data-binding class over a ConstraintLayout root that tracks pending work in one dirty-flag word
 * guarded by the object's monitor. requestRebuild marks that word dirty and then runs the bindings
 * straight away. clearDirtyFlags resets the same word and hasPendingUpdates reads it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.mg.yurao.R;

public final class CheckItemBinding2 extends ConstraintRootBindingBase
{
  /**
   * Static table from four layout view ids to integer slots, filled once in the static initializer
   * below.
   */
  public static final SparseIntArray sViewsWithIds;
  public long mDirtyFlags;
  public CheckItemBinding2(cq3 bindingComponent, View root, ConstraintLayout layout)
  {
    super(bindingComponent, root, layout);
  }
  
  @Override
  public final void clearDirtyFlags()
  {
    synchronized (this)
    {
      this.mDirtyFlags = 0L;
      return;
    }
  }
  
  @Override
  public final boolean hasPendingUpdates()
  {
    synchronized (this)
    {
      if (this.mDirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }
  
  @Override
  public final void requestRebuild()
  {
    synchronized (this)
    {
      // The flag is set under the lock, and executeBindings is then called after the lock is
      // released.
      this.mDirtyFlags = 1L;
    }
    executeBindings();
  }

	@Override
	public final boolean onFieldChange(int localFieldId, int fieldId, Object obj)
	{
		// Always reports that the field change was not handled.
		return false;
	}

  static
  {
    SparseIntArray localSparseIntArray = new SparseIntArray();
    sViewsWithIds = localSparseIntArray;
    localSparseIntArray.put(R.id.check_flag_view, 4);
    
    sViewsWithIds.put(R.id.content_textview, 3);
    
    sViewsWithIds.put(R.id.mode_icon, 1);
    
    sViewsWithIds.put(R.id.textview, 2);
  }
}
