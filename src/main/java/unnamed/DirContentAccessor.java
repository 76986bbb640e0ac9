/*
 * Function from a boxed Integer index to a child of the stored dir-content run, chosen by kind: 0
 * reads a bdo element, 1 inserts and returns a new proofErr element, and any other value reads a
 * dir element. Only kind 1 changes the run.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTDirContentRunImpl;

public final class DirContentAccessor implements Function {
    public final int kind;
    public final CTDirContentRunImpl run;

    public DirContentAccessor(CTDirContentRunImpl dir, int idx) {
        this.kind = idx;
        this.run = dir;
    }

    @Override
    public final Object apply(Object obj) {
        int idx = this.kind;
        CTDirContentRunImpl dir = this.run;
        int index = ((Integer) obj).intValue();
        if (idx == 0) return dir.getBdoArray(index);
        if (idx == 1) return dir.insertNewProofErr(index);
        return dir.getDirArray(index);
    }
}
