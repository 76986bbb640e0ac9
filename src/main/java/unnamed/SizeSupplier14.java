/*
 * Exposes a CTDirContentRunImpl element as a java.util.function.Supplier of a boxed count: action
 * 0 gives the number of permEnd children and any other action the number of bookmarkEnd children,
 * read again on every get call.
 */
package unnamed;

import java.util.function.Supplier;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTDirContentRunImpl;

public final class SizeSupplier14 implements Supplier {
    // Selects which array size get() returns
    public final int action;
    public final CTDirContentRunImpl target;

    public SizeSupplier14(CTDirContentRunImpl target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        switch (this.action) {
            case 0:
                return Integer.valueOf(this.target.sizeOfPermEndArray());
            default:
                return Integer.valueOf(this.target.sizeOfBookmarkEndArray());
        }
    }
}
