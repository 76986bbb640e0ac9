package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerViewHolder extends df9 {
   public final RecyclerView recyclerView;

   /**
    * Passes 0 as the second argument to df9 for every subclass.
    */
   public RecyclerViewHolder(cq3 component, View root, RecyclerView recyclerView) {
      super(root, 0, component);
      this.recyclerView = recyclerView;
   }
}
