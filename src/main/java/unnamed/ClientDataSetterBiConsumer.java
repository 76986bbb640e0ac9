/*
 * BiConsumer that takes an index and a value and writes the value into a CTClientDataImpl, either
 * by setting an array slot or by inserting at that index, as the op given at construction decides.
 */
package unnamed;

import com.microsoft.schemas.office.excel.impl.CTClientDataImpl;

import java.math.BigInteger;
import java.util.function.BiConsumer;

import org.openxmlformats.schemas.officeDocument.x2006.sharedTypes.STTrueFalseBlank;

public final class ClientDataSetterBiConsumer implements BiConsumer {
	public final int op;
	public final CTClientDataImpl target;

	public ClientDataSetterBiConsumer(CTClientDataImpl target, int op) {
		this.op = op;
		this.target = target;
	}

	public final void accept(Object v1, Object v2)
	{
		int op = this.op;
		CTClientDataImpl target = this.target;
		// The first argument is the index. The second must match the case: STTrueFalseBlank.Enum
		// for ops 0 and 2 and the default, BigInteger for ops 1, 3 and 4. Otherwise the cast
		// throws ClassCastException.
		int i = (int)v1;
		switch (op) {
			case 0:
				target.setVisibleArray(i, (STTrueFalseBlank.Enum)v2);
				return;
			case 1:
				target.setCheckedArray(i, (BigInteger)v2);
				return;
			case 2:
				target.insertValidIds(i, (STTrueFalseBlank.Enum)v2);
				return;
			case 3:
				target.insertColumn(i, (BigInteger)v2);
				return;
			case 4:
				target.insertAccel2(i, (BigInteger)v2);
				return;
			default:
				target.setDefaultArray(i, (STTrueFalseBlank.Enum)v2);
		}
	}
}
