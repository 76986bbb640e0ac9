/*
 * Adapts a CTSdtContentRowImpl into a Function from an Integer index to one of its array elements,
 * with kind fixed at construction: kind 0 returns the comment-range-end at that index, and any
 * other kind returns the bookmark-end.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtContentRowImpl;

public final class ArrayEndGetterFunction implements Function {
    public final int kind;
    public final CTSdtContentRowImpl target;

    public ArrayEndGetterFunction(CTSdtContentRowImpl impl, int i) {
        this.kind = i;
        this.target = impl;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        int i = this.kind;
        Object target = this.target;
        // A null argument throws NullPointerException when unboxed, and a non-Integer argument
        // throws ClassCastException.
        int intValue = ((Integer) obj).intValue();
        switch (i) {
            case 0: {
                return ((CTSdtContentRowImpl) target).getCommentRangeEndArray(intValue);
            }
            default: {
                return ((CTSdtContentRowImpl) target).getBookmarkEndArray(intValue);
            }
        }
    }
}
