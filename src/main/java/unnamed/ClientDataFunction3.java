/*
 * Wraps one index-taking CTClientDataImpl call as a Function from an Integer index to that call's
 * result, with kind choosing the call. Some kinds read an existing entry at the index, while
 * others insert a new element there and return it.
 */
package unnamed;

import com.microsoft.schemas.office.excel.impl.CTClientDataImpl;

import java.util.function.Function;

public final class ClientDataFunction3 implements Function {
	public final CTClientDataImpl impl;
	/**
	 * Values 0 to 7 pick named calls; any other value inserts a new Cancel element.
	 */
	public final int kind;

	public ClientDataFunction3(CTClientDataImpl cTClientDataImpl, int i) {
		this.kind = i;
		this.impl = cTClientDataImpl;
	}

	@Override
	public final Object apply(Object obj) {
		int i = this.kind;
		CTClientDataImpl cTClientDataImpl = this.impl;
		int intValue = ((Integer) obj).intValue();
		switch (i) {
			case 0:
				return cTClientDataImpl.xgetFmlaLinkArray(intValue);
			case 1:
				// Kinds 1, 2, 3, 6 and the default change the element by inserting, so they are
				// not pure lookups.
				return cTClientDataImpl.insertNewAutoLine(intValue);
			case 2:
				return cTClientDataImpl.insertNewAutoPict(intValue);
			case 3:
				return cTClientDataImpl.insertNewScriptExtended(intValue);
			case 4:
				return cTClientDataImpl.getDropStyleArray(intValue);
			case 5:
				return cTClientDataImpl.xgetUIObjArray(intValue);
			case 6:
				return cTClientDataImpl.insertNewAccel2(intValue);
			case 7:
				return cTClientDataImpl.getDefaultArray(intValue);
			default:
				return cTClientDataImpl.insertNewCancel(intValue);
		}
	}
}
