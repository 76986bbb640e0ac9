/*
 * Supplier returning a count from a math run XML bean, boxed as Integer: footnoteRef entries for
 * kind 0 and contentPart entries for any other kind.
 */
package unnamed;

import java.util.function.Supplier;

import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTRImpl;

public final class RunCountSupplier implements Supplier {

	public final int kind;
	public final CTRImpl target;

	public RunCountSupplier(CTRImpl r, int i) {
		kind = i;
		target = r;
	}

	@Override
	public final Object get() {
		switch (kind) {
			case 0:
				return target.sizeOfFootnoteRefArray();
		}

		return target.sizeOfContentPartArray();
	}
}
