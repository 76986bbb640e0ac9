package unnamed;

import androidx.databinding.DataBindingComponent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerViewBindingBase extends BaseBinding {
   public final RecyclerView recyclerView;

   /**
    * Passes 0 as the second argument to BaseBinding for every subclass.
    */
   public RecyclerViewBindingBase(DataBindingComponent component, View root, RecyclerView recyclerView) {
      super(root, 0, component);
      this.recyclerView = recyclerView;
   }
}
