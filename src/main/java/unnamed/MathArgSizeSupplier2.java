/*
 * Supplies, as a boxed Integer, the size of one of a math argument's element arrays. Any nonzero
 * kind counts OMath elements; kind 0 counts customXml move-to range ends.
 */
package unnamed;

import java.util.function.Supplier;

import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTOMathArgImpl;

public final class MathArgSizeSupplier2 implements Supplier {
    public final int kind;
    public final CTOMathArgImpl mathArg;

    public MathArgSizeSupplier2(CTOMathArgImpl mathArg, int kind) {
        this.kind = kind;
        this.mathArg = mathArg;
    }

    @Override
    public final Object get() {
        int kind = this.kind;
        CTOMathArgImpl mathArg = this.mathArg;
        return Integer.valueOf(kind != 0 ? mathArg.sizeOfOMathArray() : mathArg.sizeOfCustomXmlMoveToRangeEndArray());
    }
}
