/*
 * Maps an integer index to a child element of a wrapped CTBdoContentRunImpl, and the kind code
 * fixed at construction decides which list is used and whether a new element is inserted or an
 * existing one is read.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTBdoContentRunImpl;

/**
 * Adapter for CTBdoContentRunImpl function methods.
 */
public final class BdoContentRunFunction implements Function {
    public final int kind;
    public final CTBdoContentRunImpl target;

    public BdoContentRunFunction(CTBdoContentRunImpl target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object apply(Object index) {
        int idx = (Integer) index;
        CTBdoContentRunImpl t = target;

        // Kinds 0 to 2 insert a new element at idx and return it, which changes the bean. Kind 3
        // and every other value only read the element already at idx.
        switch (kind) {
            case 0: return t.insertNewCustomXmlMoveFromRangeEnd(idx);
            case 1: return t.insertNewCustomXmlInsRangeStart(idx);
            case 2: return t.insertNewSubDoc(idx);
            case 3: return t.getBookmarkEndArray(idx);
            default: return t.getCustomXmlInsRangeEndArray(idx);
        }
    }
}
