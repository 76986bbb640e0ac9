/*
 * Supplier bound to one CTSmartTagRunImpl that reports an array size as a boxed Integer: selector
 * 0 counts customXmlMoveToRangeStart entries, and any other value counts moveFrom entries.
 */
package unnamed;

public final class SmartTagRunSizeSupplier2 implements java.util.function.Supplier {

	public final int selector;
	public final org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSmartTagRunImpl smartTagRun;

	public SmartTagRunSizeSupplier2(final org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSmartTagRunImpl smartTagRun, final int selector) {
		this.selector = selector;
		this.smartTagRun = smartTagRun;
	}

	@Override
	public final java.lang.Object get() {
		switch (selector) {
		case 0:
			return this.smartTagRun.sizeOfCustomXmlMoveToRangeStartArray();
		default:
			return this.smartTagRun.sizeOfMoveFromArray();
		}
	}
}
