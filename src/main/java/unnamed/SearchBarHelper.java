/*
 * Sets only the SearchBar's left and right handwriting bounds offsets and always sets top and
 * bottom to zero.
 */
package unnamed;

import com.google.android.material.search.SearchBar;

public final class SearchBarHelper {
   public static void setHandwritingOffsets(SearchBar bar, float left, float right) {
      bar.setHandwritingBoundsOffsets(left, 0.0F, right, 0.0F);
   }
}
