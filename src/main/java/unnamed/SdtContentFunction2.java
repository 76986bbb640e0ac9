/*
 * Adapts a CTSdtContentRunImpl to a Function that takes an Integer index. Kind 0 returns the
 * result of insertNewBookmarkStart at that index, and any other kind returns getMoveToArray at
 * that index.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtContentRunImpl;

public final class SdtContentFunction2 implements Function {
    public final int kind;
    public final CTSdtContentRunImpl impl;

    public SdtContentFunction2(CTSdtContentRunImpl impl, int kind) {
        this.kind = kind;
        this.impl = impl;
    }

    @Override
    public final Object apply(Object o) {
        CTSdtContentRunImpl impl = this.impl;
        // Unboxing happens before kind is checked, so a null or non-Integer argument fails in both
        // branches.
        int index = (Integer)o;
        switch(this.kind) {
            case 0:
                return impl.insertNewBookmarkStart(index);
            default:
                return impl.getMoveToArray(index);
        }
    }
}
