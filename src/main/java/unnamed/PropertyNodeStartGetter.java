/*
 * A ToIntFunction that maps each PropertyNode to its getStart value; any other argument throws
 * ClassCastException.
 */
package unnamed;

import java.util.function.ToIntFunction;

import org.apache.poi.hwpf.model.PropertyNode;

public final class PropertyNodeStartGetter implements ToIntFunction {
	@Override
	public final int applyAsInt(Object PropertyNode) {
		return ((PropertyNode) PropertyNode).getStart();
	}
}
