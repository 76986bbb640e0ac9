/*
 * Abstract binding that holds three text views of a title layout, and passes the root and
 * component to its parent with 0 as the second argument.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

public abstract class TitleBinding extends BaseBinding {
   public final TextView titleView;
   public final TextView subtitleView;
   public final TextView actionView;
   public static final int NO_ID = 0;

   public TitleBinding(DataBindingComponent bindingComponent, View root, TextView titleView,
         TextView subtitleView, TextView actionView) {
      super(root, 0, bindingComponent);
      this.titleView = titleView;
      this.subtitleView = subtitleView;
      this.actionView = actionView;
   }
}
