/*
 * Adapts the static HemfPicture.c, which takes a Rectangle2D, to a Function. Any other argument
 * type throws ClassCastException.
 */
package unnamed;

import java.awt.geom.Rectangle2D;
import java.util.function.Function;

import org.apache.poi.hemf.usermodel.HemfPicture;

public final class RectangleToPictureFunction implements Function {
   public final Object apply(Object rectangle) {
      return HemfPicture.c((Rectangle2D)rectangle);
   }
}
