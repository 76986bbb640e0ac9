/*
 * Abstract view-binding base that keeps a progress bar and a relative layout as public final
 * fields, passing a local field count of zero to BaseBinding.
 */
package unnamed;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import androidx.databinding.DataBindingComponent;

public abstract class AccessibilityViewBindingBase extends BaseBinding {
   public final ProgressBar progressBar;
   public final RelativeLayout layout;

   public AccessibilityViewBindingBase(DataBindingComponent bindingComponent, View itemView, ProgressBar progressBar, RelativeLayout layout) {
      super(itemView, 0, bindingComponent);
      this.progressBar = progressBar;
      this.layout = layout;
   }
}
