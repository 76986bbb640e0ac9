/*
 * Forwards a menu item click to the wrapped button by calling performClick on it.
 */
package unnamed;

import android.view.MenuItem;
import android.widget.Button;

import com.google.android.material.button.MaterialButtonGroup;

public final class ButtonClickMenuListener implements MenuItem.OnMenuItemClickListener {
   public final Button button;

   public ButtonClickMenuListener(Button button) {
      this.button = button;
   }

   @Override
   public final boolean onMenuItemClick(MenuItem item) {
      int t = MaterialButtonGroup.t;
      this.button.performClick();
      // Returning true tells the menu that the click is consumed.
      return true;
   }
}
