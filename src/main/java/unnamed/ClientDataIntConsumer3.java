/*
 * Consumer that removes the element at the given index from one of five CTClientDataImpl lists,
 * picked by op. Any op outside 0 to 3 removes from the Cancel list.
 */
package unnamed;

import com.microsoft.schemas.office.excel.impl.CTClientDataImpl;

import java.util.function.Consumer;

public final class ClientDataIntConsumer3 implements Consumer {
	public final int op;
	public final CTClientDataImpl target;

	public ClientDataIntConsumer3(CTClientDataImpl target, int op) {
		this.op = op;
		this.target = target;
	}

	public final void accept(Object v) {
		int op = this.op;
		CTClientDataImpl target = this.target;
		// A null or non-Integer argument fails here, before anything is removed.
		int i = (int)v;
		switch (op) {
			case 0:
				target.removeMapOCX(i);
				return;
			case 1:
				target.removeMultiLine(i);
				return;
			case 2:
				target.removeSel(i);
				return;
			case 3:
				target.removeVal(i);
				return;
			default:
				target.removeCancel(i);
		}
	}
}
