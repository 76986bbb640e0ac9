/*
 * Two-argument function picked by index: 0 builds an EscherShapePathProperty from a Short and an
 * Integer, and any other index reads an Integer from map a under key b through MapUtils.
 */
package unnamed;

import java.util.Map;
import java.util.function.BiFunction;

import org.apache.commons.collections4.MapUtils;
import org.apache.poi.ddf.EscherShapePathProperty;

public final class ShapePropertyFunction implements BiFunction
{
	public final int index;
	
	public ShapePropertyFunction(int index)
	{
		this.index = index;
	}

	@Override
	public Object apply(Object a, Object b)
	{
		switch (this.index)
		{
			case 0:
				return new EscherShapePathProperty((Short) a, (Integer) b);
			default:
				return MapUtils.getInteger((Map) a, b);
		}
	}
}
