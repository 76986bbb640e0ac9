/*
 * Function that inserts a new child at a given index of a VML line element and returns it: kind 0
 * inserts a wrap element, and any other kind inserts a bottom border.
 */
package unnamed;

import com.microsoft.schemas.vml.impl.CTLineImpl;

import java.util.function.Function;

public final class LineElementInserter implements Function {

    public final int kind;

    public final CTLineImpl line;

    public LineElementInserter(CTLineImpl line, int kind) {
        this.kind = kind;
        this.line = line;
    }

    @Override
    public final Object apply(Object index) {
        switch(this.kind) {
            case 0: {
                // The boxed index is unboxed here, so a null argument throws NullPointerException.
                return this.line.insertNewWrap(((int)(((Integer)index))));
            }
            default: {
                return this.line.insertNewBorderbottom(((int)(((Integer)index))));
            }
        }
    }
}
