/*
 * Wraps a CTSdtContentRunImpl as a Function of an Integer index, with kind choosing the call. Kind
 * 0 reads the comment-range-end, 1 inserts and returns a new del element, 2 reads the custom-XML
 * move-to-range-end, and any other value inserts and returns a new simple field.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtContentRunImpl;

public final class ArrayInsertFunction implements Function {
    public final int kind;
    public final CTSdtContentRunImpl target;

    public ArrayInsertFunction(CTSdtContentRunImpl impl, int i) {
        this.kind = i;
        this.target = impl;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        int i = this.kind;
        Object target = this.target;
        int intValue = ((Integer) obj).intValue();
        switch (i) {
            case 0: {
                return ((CTSdtContentRunImpl) target).getCommentRangeEndArray(intValue);
            }
            // Kinds 1 and 3 add an element at the index on each call, so applying one of them
            // twice inserts two.
            case 1: {
                return ((CTSdtContentRunImpl) target).insertNewDel(intValue);
            }
            case 2: {
                return ((CTSdtContentRunImpl) target).getCustomXmlMoveToRangeEndArray(intValue);
            }
            default: {
                return ((CTSdtContentRunImpl) target).insertNewFldSimple(intValue);
            }
        }
    }
}
