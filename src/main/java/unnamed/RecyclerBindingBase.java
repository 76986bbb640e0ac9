package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBindingBase extends df9 {
   public final LinearLayout container;
   public final RecyclerView recyclerView;

   /**
    * Both views are stored exactly as passed, with no null check.
    */
   public RecyclerBindingBase(cq3 component, View root, LinearLayout container, RecyclerView recyclerView) {
      super(root, 0, component);
      this.container = container;
      this.recyclerView = recyclerView;
   }
}
