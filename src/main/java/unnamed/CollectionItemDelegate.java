/*
 * Fills the accessibility node of one GroupedListView row with collection item info, so that index
 * counts only items of other types than 2 and 3, and passes on the heading flag and the host's
 * selected state.
 */
package unnamed;

import android.view.View;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

public final class CollectionItemDelegate extends AccessibilityDelegateCompat {
   public final GroupedListView.ItemViewHolder holder;
   public final int position;
   public final boolean heading;

   public CollectionItemDelegate(GroupedListView.ItemViewHolder holder, int position, boolean heading) {
      this.holder = holder;
      this.position = position;
      this.heading = heading;
   }

   @Override
   public final void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
      super.onInitializeAccessibilityNodeInfo(host, info);
      GroupedListView list = this.holder.this$0;
      int position = this.position;
      int index = position;

      // Earlier items of type 2 or 3 are not counted in the collection index.
      for(int i = 0; i < position; ++i) {
         if (list.adapter.getItemType(i) == 2 || list.adapter.getItemType(i) == 3) {
            // For example, at position 5 with items of type 2 or 3 at positions 1 and 3, index
            // ends at 3.
            --index;
         }
      }

      boolean selected = host.isSelected();
      // Row index is the adjusted position, and row span, column index and column span are each
      // passed as 1.
      info.setCollectionItemInfo(AccessibilityNodeInfoCompat.CollectionItemInfoCompat.obtain(index, 1, 1, 1, this.heading, selected));
   }
}
