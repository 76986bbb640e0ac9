/*
 * Consumer that removes one child at the given Integer index from a directional content run: kind
 * 0 removes a bdo element, any other kind removes a dir element. A null argument throws on
 * unboxing before anything is removed.
 */
package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTDirContentRunImpl;

public final class RunContentRemover2 implements Consumer {

    public final int kind;
    public final CTDirContentRunImpl run;

    public RunContentRemover2(CTDirContentRunImpl cTDirContentRunImpl, int i) {
        this.kind = i;
        this.run = cTDirContentRunImpl;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.kind;
        CTDirContentRunImpl cTDirContentRunImpl = this.run;
        int intValue = ((Integer) obj).intValue();
        switch (i) {
            case 0:
                cTDirContentRunImpl.removeBdo(intValue);
                return;
            default:
                cTDirContentRunImpl.removeDir(intValue);
                return;
        }
    }
}
