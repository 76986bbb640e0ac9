/*
 * Passes each Rectangle2D argument to a static EmfPlusFillRects helper and returns its result;
 * other argument types fail the cast.
 */
package unnamed;

import java.awt.geom.Rectangle2D;
import java.util.function.Function;

import org.apache.poi.hemf.record.emfplus.HemfPlusDraw;

/**
 * 将 Rectangle2D 交给 EmfPlusFillRects 处理。
 */
public final class FillRectsFunction implements Function {
	@Override
	public Object apply(Object t) {
		return HemfPlusDraw.EmfPlusFillRects.b((Rectangle2D) t);
	}
}
