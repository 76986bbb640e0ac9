/*
 * Supplies a boxed element count from one wrapped CTSdtContentRunImpl, read anew at each get call.
 * Kind 0 counts oMathPara elements and any other kind counts moveToRangeEnd elements.
 */
package unnamed;

import java.util.function.Supplier;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtContentRunImpl;

public final class SdtRunCountSupplier implements Supplier {
    public final int kind;
    public final CTSdtContentRunImpl sdtRun;

    public SdtRunCountSupplier(CTSdtContentRunImpl sdtRun, int kind) {
        this.kind = kind;
        this.sdtRun = sdtRun;
    }

    @Override
    public final Object get() {
        int kind = this.kind;
        CTSdtContentRunImpl sdtContentRunImpl = this.sdtRun;
        switch (kind) {
            case 0: return sdtContentRunImpl.sizeOfOMathParaArray();
            default: return sdtContentRunImpl.sizeOfMoveToRangeEndArray();
        }
    }
}
