/*
 * Pads a view's left and right margins by the window insets of the system bars and the display
 * cutout. The base margins are captured when the listener is created and added to the matching
 * inset each time insets arrive, so margins never accumulate across repeated callbacks.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.search.SearchView;

public final class MarginInsetsListener implements OnApplyWindowInsetsListener {

   public final int leftMarginBase;
   public final int rightMarginBase;
   public final ViewGroup.MarginLayoutParams layoutParams;

   public MarginInsetsListener(final ViewGroup.MarginLayoutParams layoutParams, final int leftMarginBase, final int rightMarginBase) {
      this.layoutParams = layoutParams;
      this.leftMarginBase = leftMarginBase;
      this.rightMarginBase = rightMarginBase;
   }

   @Override
   public final WindowInsetsCompat onApplyWindowInsets(final View v, final WindowInsetsCompat windowInsets) {
      int i = SearchView.J;
      Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.displayCutout());
      int left = insets.left;
      // Example: a base of 16 px plus a 48 px left inset gives a left margin of 64 px.
      int leftMargin = this.leftMarginBase + left;
      ViewGroup.MarginLayoutParams layoutParams = this.layoutParams;
      layoutParams.leftMargin = leftMargin;
      int right = insets.right;
      layoutParams.rightMargin = this.rightMarginBase + right;
      // Returns the insets unconsumed, so other listeners and children still receive them.
      return windowInsets;
   }
}
