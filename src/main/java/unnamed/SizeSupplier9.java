/*
 * Supplies a boxed element count from a structured document tag cell: kind 0 counts
 * CustomXmlMoveFromRangeEnd elements and any other kind counts OMathPara elements.
 */
package unnamed;

import java.util.function.Supplier;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtContentCellImpl;

public final class SizeSupplier9 implements Supplier {
    public final int kind;
    public final CTSdtContentCellImpl target;

    public SizeSupplier9(CTSdtContentCellImpl target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0: return target.sizeOfCustomXmlMoveFromRangeEndArray();
            default: return target.sizeOfOMathParaArray();
        }
    }
}
