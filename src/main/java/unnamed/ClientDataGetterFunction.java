/*
 * Function from an int index to one of six CTClientDataImpl accessor or insert calls, chosen by
 * the op fixed at construction. Any op outside 0 to 4, including negative ones, falls through to
 * insertNewValidIds.
 */
package unnamed;

import com.microsoft.schemas.office.excel.impl.CTClientDataImpl;

import java.util.function.Function;

public final class ClientDataGetterFunction implements Function {
	public final int op;
	public final com.microsoft.schemas.office.excel.impl.CTClientDataImpl target;

	public ClientDataGetterFunction(CTClientDataImpl target, int op) {
		this.op = op;
		this.target = target;
	}

	public final Object apply(Object v) {
		int op = this.op;
		CTClientDataImpl target = this.target;
		// Unboxes the argument, so a null input throws NullPointerException and a non-Integer
		// input throws ClassCastException before the target is touched.
		int i = (int)v;
		switch (op) {
			case 0:
				return target.xgetVTEditArray(i);
			case 1:
				return target.xgetFirstButtonArray(i);
			case 2:
				return target.xgetSelTypeArray(i);
			case 3:
				return target.getDDEArray(i);
			case 4:
				return target.insertNewDx(i);
			default:
				return target.insertNewValidIds(i);
		}
	}
}
