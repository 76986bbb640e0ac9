/*
 * Data binding holder that keeps a layout's ProgressBar and RelativeLayout container as final
 * fields; construction hands the root view, the value 0 and the binding component to BaseBinding.
 */
package unnamed;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import androidx.databinding.DataBindingComponent;

public abstract class AccessibilityEdittextViewBinding extends BaseBinding {
   public final ProgressBar progressBar;
   public final RelativeLayout container;

   public AccessibilityEdittextViewBinding(
      DataBindingComponent component, View view, ProgressBar progressBar, RelativeLayout container
   ) {
      super(view, 0, component);
      this.progressBar = progressBar;
      this.container = container;
   }
}
