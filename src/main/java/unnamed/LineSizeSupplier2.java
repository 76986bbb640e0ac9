/*
 * Supplies the current element count of one array of a VML line element, boxed as an Integer: kind
 * 0 counts wrap elements and any other kind counts bottom-border elements.
 */
package unnamed;

import com.microsoft.schemas.vml.impl.CTLineImpl;

import java.util.function.Supplier;

public final class LineSizeSupplier2 implements Supplier {
    public final int kind;
    public final CTLineImpl impl;

    public LineSizeSupplier2(CTLineImpl impl, int kind) {
        this.kind = kind;
        this.impl = impl;
    }

    @Override
    public final Object get() {
        // The count is read again on every call, so it follows later additions and removals.
        switch (this.kind) {
            case 0:
                return this.impl.sizeOfWrapArray();
            default:
                return this.impl.sizeOfBorderbottomArray();
        }
    }
}
