/*
 * Puts six index-based writes on an Excel client-data XML bean behind a BiConsumer, with the kind
 * fixed at construction choosing the write. The index is unboxed to int and the value is cast to
 * the type that write takes, so a mismatched value throws ClassCastException when accept runs.
 */
package unnamed;

import com.microsoft.schemas.office.excel.impl.CTClientDataImpl;

import java.math.BigInteger;
import java.util.function.BiConsumer;

import org.apache.xmlbeans.XmlInteger;
import org.openxmlformats.schemas.officeDocument.x2006.sharedTypes.STTrueFalseBlank;

public final class ClientDataSetter8 implements BiConsumer {
	public final int kind;
	public final CTClientDataImpl target;

	public ClientDataSetter8(final CTClientDataImpl target, final int kind) {
		this.kind = kind;
		this.target = target;
	}

	@Override
	public final void accept(final Object i, final Object v) {
		final int idx = (int)i;
		// Kinds 0 to 4 each have their own write, and any other kind sets a Default entry; kind 3
		// inserts a new entry at the index instead of replacing one.
		switch (kind) {
		case 0: target.setAnchorArray(idx, (String)v);
			break;
		case 1: target.xsetRowHiddenArray(idx, (STTrueFalseBlank)v);
			break;
		case 2: target.setDxArray(idx, (BigInteger)v);
			break;
		case 3: target.insertFmlaTxbx(idx, (String)v);
			break;
		case 4: target.xsetMaxArray(idx, (XmlInteger)v);
			break;
		default: target.xsetDefaultArray(idx, (STTrueFalseBlank)v);
		}
	}
}
