/*
 * Groups child widgets under one widget. Reset empties the child list before resetting itself.
 * Update refreshes this widget first, then each child with the same store. releaseChildren walks
 * nested containers depth first.
 */
package unnamed;

import java.util.ArrayList;

public class ChildContainer extends LayoutWidget {
   public ArrayList<LayoutWidget> children = new ArrayList();

   @Override
   public void reset() {
      this.children.clear();
      super.reset();
   }

   @Override
   public final void update(SettingsStore store) {
      super.update(store);
      // The size is read once, so children added during the loop are not updated in this pass.
      int size = this.children.size();

      for(int i = 0; i < size; ++i) {
         ((LayoutWidget)this.children.get(i)).update(store);
      }

   }

   // 递归处理作为子项的容器
   public void releaseChildren() {
      ArrayList children = this.children;
      if(children != null) {
         int size = children.size();

         for(int i = 0; i < size; ++i) {
            LayoutWidget widget = (LayoutWidget)this.children.get(i);
            if(widget instanceof ChildContainer) {
               ((ChildContainer)widget).releaseChildren();
            }
         }
      }

   }
}
