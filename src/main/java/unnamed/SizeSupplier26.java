/*
 * Supplier that reports a count from a directional content run as a boxed Integer: kind 0 gives
 * the number of FldSimple elements, any other kind the number of OMath elements. Each call reads
 * the current size, so the result follows later edits.
 */
package unnamed;

import java.util.function.Supplier;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTDirContentRunImpl;

public final class SizeSupplier26 implements Supplier {

    public final int kind;
    public final CTDirContentRunImpl run;

    public SizeSupplier26(CTDirContentRunImpl cTDirContentRunImpl, int i) {
        this.kind = i;
        this.run = cTDirContentRunImpl;
    }

    @Override
    public final Object get() {
        int i = this.kind;
        CTDirContentRunImpl cTDirContentRunImpl = this.run;
        switch (i) {
            case 0:
                return Integer.valueOf(cTDirContentRunImpl.sizeOfFldSimpleArray());
            default:
                return Integer.valueOf(cTDirContentRunImpl.sizeOfOMathArray());
        }
    }
}
