/*
 * Adapts a CTDirContentRunImpl into a Function that inserts a new child at the given Integer index
 * and returns that child. Kind 0 inserts a subDoc, and every other kind inserts a moveTo.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTDirContentRunImpl;

public final class DirContentRunInserter implements Function {
    public final int kind;
    public final CTDirContentRunImpl impl;

    public DirContentRunInserter(CTDirContentRunImpl cTDirContentRunImpl, int kind) {
        this.kind = kind;
        this.impl = cTDirContentRunImpl;
    }

    @Override
    public final Object apply(Object value) {
        int kind = this.kind;
        CTDirContentRunImpl cTDirContentRunImpl = this.impl;
        int index = (Integer)value;
        switch (kind) {
            case 0: {
                return cTDirContentRunImpl.insertNewSubDoc(index);
            }
            // Kind 1 has no branch of its own, so it takes the same moveTo path as the default.
            case 1: {
                break;
            }
            default: {
                break;
            }
        }
        return cTDirContentRunImpl.insertNewMoveTo(index);
    }
}
