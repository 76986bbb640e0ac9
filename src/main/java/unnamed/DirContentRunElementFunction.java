/*
 * Adapts a CTDirContentRunImpl into an index-to-element Function. apply unboxes the Integer
 * argument, and the kind fixed at construction picks the array: kind 0 reads the moveFrom array,
 * and any other kind reads the permStart array.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTDirContentRunImpl;

public final class DirContentRunElementFunction implements Function {
    public final int kind;
    public final CTDirContentRunImpl impl;

    public DirContentRunElementFunction(CTDirContentRunImpl impl, int kind) {
        this.kind = kind;
        this.impl = impl;
    }

    @Override
    public final Object apply(Object value) {
        int kind = this.kind;
        CTDirContentRunImpl cTDirContentRunImpl = this.impl;
        // A null argument fails here with a NullPointerException when it is unboxed.
        int index = (Integer)value;
        switch (kind) {
            case 0: {
                return cTDirContentRunImpl.getMoveFromArray(index);
            }
            default: {
                break;
            }
        }
        return cTDirContentRunImpl.getPermStartArray(index);
    }
}
