/*
 * Binding base class that keeps a layout's LinearLayout container and RecyclerView as final
 * fields, passing the root, 0 and the component to BaseBinding.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBindingBase extends BaseBinding {
   public final LinearLayout container;
   public final RecyclerView recyclerView;

   public RecyclerBindingBase(DataBindingComponent component, View root, LinearLayout container, RecyclerView recyclerView) {
      super(root, 0, component);
      this.container = container;
      this.recyclerView = recyclerView;
   }
}
