/*
 * Consumer that removes one child of a CTDirContentRunImpl at the Integer index it receives. Mode
 * 0 removes a hyperlink, and any other mode removes a custom XML move-to range start.
 */
package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTDirContentRunImpl;

public final class RunContentRemover implements Consumer {
    public final int mode;
    public final CTDirContentRunImpl impl;

    public RunContentRemover(CTDirContentRunImpl impl, int mode) {
        this.mode = mode;
        this.impl = impl;
    }

    @Override
    public final void accept(Object o) {
        int mode = this.mode;
        CTDirContentRunImpl impl = this.impl;
        // The argument must be an Integer; null fails on unboxing and any other type fails the
        // cast.
        int position = (Integer)o;
        switch (mode) {
            case 0:
                impl.removeHyperlink(position);
                return;
            default:
                impl.removeCustomXmlMoveToRangeStart(position);
                return;
        }
    }
}
