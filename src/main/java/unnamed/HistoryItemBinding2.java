package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds no views or variables of its own, so a single dirty bit is all it tracks.
 */
public final class HistoryItemBinding2 extends RecyclerViewBindingBase {

  // dirty flags
  public long dirtyFlags;

  public HistoryItemBinding2(cq3 _bindingComponent, View _root, RecyclerView recyclerView0) {
    super(_bindingComponent, _root, recyclerView0);
  }

  // Clears all dirty flags.
  @Override
  public final void resetDirtyFlags() {
    synchronized(this) {
      dirtyFlags = 0L;
    }
  }

  @Override
  public final boolean hasDirtyFlags() {
    synchronized(this) {
      return dirtyFlags != 0L;
    }
  }

  // Marks the binding dirty and schedules a rebind.
  @Override
  public final void invalidate() {
    synchronized(this) {
      // Any nonzero value counts as dirty. Invalidate sets the single bit 1.
      dirtyFlags = 1L;
    }
    // The rebind is scheduled outside the lock, so this binding's monitor is not held while it
    // runs.
    scheduleRebind();
  }

  // No observed fields to react to.
  @Override
  public final boolean onChange(int localFieldId, int fieldId, Object object) {
    return false;
  }

}
