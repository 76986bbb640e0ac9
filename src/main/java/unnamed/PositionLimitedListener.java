/*
 * Wraps a RecyclerView prefetch registry and drops positions outside a fixed bound.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Forwards only positions in the range [0, limit) to the delegate.
 */
public final class PositionLimitedListener implements RecyclerView.LayoutManager.LayoutPrefetchRegistry {
   public final RecyclerView.LayoutManager.LayoutPrefetchRegistry delegate;
   public final int limit;


   public PositionLimitedListener(int limit, RecyclerView.LayoutManager.LayoutPrefetchRegistry delegate) {
      this.limit = limit;
      this.delegate = delegate;
   }


   @Override
   public final void addPosition(int position, int distance) {
      // For example, with limit 5, positions 0 to 4 pass through while 5 and -1 are dropped; a
      // limit of 0 or less drops all.
      if(position >= 0 && position < this.limit) {
         this.delegate.addPosition(position, distance);
      }

   }
}
