/*
 * Function that takes an Integer index into a CTTcImpl and, by kind, reads or inserts an element
 * there.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTcImpl;

public final class TcArrayFunction implements Function {
    public final int kind;
    public final CTTcImpl target;

    @Override
    public final Object apply(Object index) {
        // Kind 0 reads a customXmlMoveFromRangeStart element, kind 1 inserts a new bookmarkEnd,
        // and any other kind inserts a new moveFrom.
        switch (this.kind) {
            default: {
                return this.target.insertNewMoveFrom(((Integer)index).intValue());
            }
            case 0: {
                return this.target.getCustomXmlMoveFromRangeStartArray(((Integer)index).intValue());
            }
            case 1: 
        }
        return this.target.insertNewBookmarkEnd(((Integer)index).intValue());
    }

    public TcArrayFunction(CTTcImpl impl, int kind) {
        this.kind = kind;
        this.target = impl;
    }
}
