/*
 * RunFunction2 wraps a math-run bean as a function from an Integer index to a child element. The
 * constant kind chooses between inserting a new element and reading an existing one.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTRImpl;

public final class RunFunction2 implements Function {
    public final int kind;
    public final CTRImpl data;

    public RunFunction2(CTRImpl data, int kind) {
        this.kind = kind;
        this.data = data;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        int index;
        // Kind 0 inserts a new endnote reference at the index, and kind 1 inserts a new separator.
        // Any other kind reads the existing ruby element there. Each branch returns the element it
        // touched.
        switch (this.kind) {
            case 0:
                index = ((Integer) obj).intValue();
                return this.data.insertNewEndnoteReference(index);
            case 1:
                index = ((Integer) obj).intValue();
                return this.data.insertNewSeparator(index);
            default:
                index = ((Integer) obj).intValue();
                return this.data.getRubyArray(index);
        }
    }
}
