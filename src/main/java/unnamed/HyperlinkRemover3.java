/*
 * Consumer bound to a hyperlink element that removes the child at the given Integer index: a
 * move-from entry for kind 0, a sub-document entry for any other kind.
 */
package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTHyperlinkImpl;

public final class HyperlinkRemover3 implements Consumer {

    public final int kind;
    public final CTHyperlinkImpl hyperlink;

    public HyperlinkRemover3(CTHyperlinkImpl cTHyperlinkImpl, int i) {
        this.kind = i;
        this.hyperlink = cTHyperlinkImpl;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.kind;
        CTHyperlinkImpl cTHyperlink = this.hyperlink;
        int intValue = ((Integer) obj).intValue();
        switch (i) {
            case 0:
                // After each removal, later entries of that array move down one index.
                cTHyperlink.removeMoveFrom(intValue);
                return;
            default:
                cTHyperlink.removeSubDoc(intValue);
                return;
        }
    }
}
