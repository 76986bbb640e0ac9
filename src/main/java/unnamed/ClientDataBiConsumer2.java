/*
 * Adapts one indexed CTClientDataImpl setter or inserter to a BiConsumer whose first argument is
 * an Integer index and whose second is the value. kind picks the method and is fixed at
 * construction.
 */
package unnamed;

import com.microsoft.schemas.office.excel.impl.CTClientDataImpl;

import java.math.BigInteger;
import java.util.function.BiConsumer;

import org.openxmlformats.schemas.officeDocument.x2006.sharedTypes.STTrueFalseBlank;

public final class ClientDataBiConsumer2 implements BiConsumer {
	public final CTClientDataImpl impl;
	/**
	 * Cases 0 to 5 name specific methods; any other value falls through to the vertical scroll
	 * array setter.
	 */
	public final int kind;

	public ClientDataBiConsumer2(CTClientDataImpl cTClientDataImpl, int i) {
		this.kind = i;
		this.impl = cTClientDataImpl;
	}

	@Override
	public final void accept(Object obj, Object value) {
		int i = this.kind;
		CTClientDataImpl cTClientDataImpl = this.impl;
		// The index arrives boxed; a non-Integer first argument throws before any call is made.
		int intValue = ((Integer) obj).intValue();
		switch (i) {
			case 0:
				cTClientDataImpl.xsetNoThreeDArray(intValue, (STTrueFalseBlank) value);
				return;
			case 1:
				cTClientDataImpl.setLockTextArray(intValue, (STTrueFalseBlank.Enum) value);
				return;
			case 2:
				// Cases 2 and 3 insert a new entry at the index instead of replacing one.
				cTClientDataImpl.insertSel(intValue, (BigInteger) value);
				return;
			case 3:
				cTClientDataImpl.insertFmlaPict(intValue, (String) value);
				return;
			case 4:
				cTClientDataImpl.xsetDismissArray(intValue, (STTrueFalseBlank) value);
				return;
			case 5:
				cTClientDataImpl.xsetMoveWithCellsArray(intValue, (STTrueFalseBlank) value);
				return;
			default:
				cTClientDataImpl.xsetVScrollArray(intValue, (STTrueFalseBlank) value);
		}
	}
}
