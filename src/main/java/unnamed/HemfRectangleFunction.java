/*
 * A stateless Function that casts its argument to Rectangle2D and returns HemfPicture.f applied to
 * it.
 */
package unnamed;

import java.awt.geom.Rectangle2D;
import java.util.function.Function;

import org.apache.poi.hemf.usermodel.HemfPicture;

public final class HemfRectangleFunction implements Function {
	@Override
	public final Object apply(Object o) {
		return HemfPicture.f((Rectangle2D) o);
	}
}
