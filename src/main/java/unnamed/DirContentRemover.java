/*
 * Consumer that removes the entry at a given Integer index from the wrapped bean: id 0 removes a
 * customXml entry, and any other id removes an oMathPara entry.
 */
package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTDirContentRunImpl;

public final class DirContentRemover implements Consumer {
    public final int id;
    public final CTDirContentRunImpl obj;

    public DirContentRemover(CTDirContentRunImpl cTDirContentRunImpl, int index) {
        this.id = index;
        this.obj = cTDirContentRunImpl;
    }

    @Override
    public final void accept(Object obj) {
        // The index is unboxed first, so a null argument throws before anything is removed.
        int intValue = ((Integer) obj).intValue();
        switch (this.id) {
            case 0:
                this.obj.removeCustomXml(intValue);
                return;
            default:
                this.obj.removeOMathPara(intValue);
                return;
        }
    }
}
