/*
 * Turns one of two index-based removals on an Excel client-data XML bean into a Consumer whose
 * argument must be a boxed Integer index.
 */
package unnamed;

import com.microsoft.schemas.office.excel.impl.CTClientDataImpl;

import java.util.function.Consumer;

public final class ClientDataRemover2 implements Consumer {
	public final int kind;
	public final CTClientDataImpl target;

	public ClientDataRemover2(final CTClientDataImpl target, final int kind) {
		this.kind = kind;
		this.target = target;
	}

	@Override
	public final void accept(final Object o) {
		// Kind 0 removes an Inc entry; any other kind, such as 1 or 7, removes a Horiz entry.
		switch (kind) {
		case 0:
			target.removeInc((int)o);
			break;
		default:
			target.removeHoriz((int)o);
		}
	}
}
