/*
 * BiFunction whose op picks between a CpBands static helper taking a CPClass and an Integer, and
 * MapUtils.getBoolean, which looks up the second argument as a key in a Map.
 */
package unnamed;

import java.util.Map;
import java.util.function.BiFunction;

import org.apache.commons.collections4.MapUtils;
import org.apache.commons.compress.harmony.pack200.CPClass;
import org.apache.commons.compress.harmony.pack200.CpBands;

public final class CpBandsOrMapFunction implements BiFunction {
	public final int op;

	public CpBandsOrMapFunction(int op) {
		this.op = op;
	}

	public final Object apply(Object v1, Object v2) {
		switch (this.op) {
			case 0:
				return CpBands.g((CPClass)v1, (Integer)v2);
			// Every op other than 0 takes this branch.
			default:
				return MapUtils.getBoolean((Map) v1, v2);
		}
	}
}
