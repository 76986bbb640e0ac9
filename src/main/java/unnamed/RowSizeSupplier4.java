/*
 * Supplies, as a boxed Integer, a table row's count of one repeated child: kind 0 counts custom
 * XML move-from range ends, and any other kind counts custom XML insert range ends.
 */
package unnamed;

import java.util.function.Supplier;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRowImpl;

public final class RowSizeSupplier4 implements Supplier {

	public final int kind;
	public final CTRowImpl myInstance;

    public RowSizeSupplier4(CTRowImpl instance, int index) {
        this.kind = index;
        this.myInstance = instance;
    }

    @Override
    public final Object get() {
        return kind != 0 ? myInstance.sizeOfCustomXmlInsRangeEndArray() : myInstance.sizeOfCustomXmlMoveFromRangeEndArray();
    }

}
