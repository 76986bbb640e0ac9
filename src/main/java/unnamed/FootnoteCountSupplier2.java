/*
 * Supplier that reports a count from a wrapped footnote element, chosen by mode: mode 0 returns
 * the size of the deletion array, and any other mode the size of the custom XML move-to range-end
 * array.
 */
package unnamed;

import java.util.function.Supplier;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTFtnEdnImpl;

public final class FootnoteCountSupplier2 implements Supplier
{
    public final int mode;
    public final CTFtnEdnImpl footnoteImpl;

    public FootnoteCountSupplier2(final CTFtnEdnImpl footnoteImpl, final int mode) {
        this.mode = mode;
        this.footnoteImpl = footnoteImpl;
    }

    @Override
    public final Object get() {
        switch (this.mode) {
			default: {
				return this.footnoteImpl.sizeOfCustomXmlMoveToRangeEndArray();
			}
			case 0: {
				// Breaking out reaches the deletion-array count after the switch.
				break;
			}
		}
        return this.footnoteImpl.sizeOfDelArray();
    }
}
